package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.region.Region
import com.dralelix.app.module.biz.entities.region.RegionType
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Provinces and the cities of the chosen province, for the store location of a product.
 */
class StoreLocationViewModel @Inject constructor(
    private val getRegionsInteractor: GetRegionsInteractor
) : BaseViewModel() {

    /** the province and city errors; null hides them */
    val state = ObservableField<String>()
    val city = ObservableField<String>()
    /** whether a province (a city) other than the placeholder is chosen */
    val stateVisible = ObservableField(false)
    val cityVisible = ObservableField(false)

    val states = MutableLiveData<List<Region>>()
    val cities = MutableLiveData<List<Region>>()

    fun loadRegions(parentId: Int, type: RegionType) {
        // GlobalScope is not tied to this view model, so a load started before the screen closes
        // still completes and sets its list.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            val regions = try {
                getRegionsInteractor.executeAsync(GetRegionsInteractor.RegionsParams(parentId, type))
            } catch (e: Exception) {
                emptyList<Region>()
            }
            // Any type other than STATE fills cities, and each call replaces the previous list.
            if (type == RegionType.STATE) states.value = regions else cities.value = regions
        }
    }
}
