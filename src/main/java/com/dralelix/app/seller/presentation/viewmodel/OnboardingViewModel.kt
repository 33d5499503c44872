/*
 * Reports through firstOpen whether HasTokenInteractor finds a token, and passes the flag given to
 * setFirstOpen to SetOpenInteractor wrapped in SetOpenParams. The token check runs synchronously
 * each time firstOpen is read. loadRegionFromServer calls checkAvailable in a coroutine on the
 * dispatcher held by MainDispatcherHolder and discards both its outcome and any exception.
 */
package com.dralelix.app.seller.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.interactors.preferences.HasTokenInteractor
import com.dralelix.app.module.biz.interactors.preferences.SetOpenInteractor
import com.dralelix.app.module.biz.interactors.region.GetRegionFromServerInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OnboardingViewModel @Inject constructor(
        private val isFirstOpenInteractor: HasTokenInteractor,
        private val setFirstOpenInteractor: SetOpenInteractor,
        private val getRegionFromServerInteractor: GetRegionFromServerInteractor
) : BaseViewModel() {

    private var firstOpenLiveData: MutableLiveData<Boolean>? = null

    /**
     * Every read of this getter re-runs the token check and sets the LiveData value again.
     * Observers are therefore notified on each access, not just the first.
     */
    val firstOpen: LiveData<Boolean>
        get() {
            if (firstOpenLiveData == null) firstOpenLiveData = MutableLiveData()
            refreshFirstOpen()
            return firstOpenLiveData as LiveData<Boolean>
        }

    private fun refreshFirstOpen() {
        this.firstOpenLiveData?.value = this.isFirstOpenInteractor.hasToken()
    }

    fun setFirstOpen(value: Boolean) {
        this.setFirstOpenInteractor.setOpen(SetOpenInteractor.SetOpenParams(value ))
    }

    val progressVisible: ObservableField<Boolean> = ObservableField<Boolean>()
    fun loadRegionFromServer(){
        val self=this
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
          try {
              self.getRegionFromServerInteractor.checkAvailable()
          }catch (e:Exception){
              // failures are ignored
          }
        }
    }
    val regionName:ObservableField<String> = ObservableField<String>()

}
