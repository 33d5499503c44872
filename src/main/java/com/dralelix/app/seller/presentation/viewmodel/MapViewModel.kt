/*
 * Looks up geocoding results for a latitude/longitude string and publishes them to observers
 * through LiveData. Callers first obtain the holders through the two getters, then call
 * fetchGeocodeList. That call runs the lookup in a main-dispatcher coroutine and writes either the
 * result list or the caught exception. The ObservableFields hold address, region and coordinate
 * values for data binding.
 */
package com.dralelix.app.seller.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.geocode.GetAddressByLatLng
import com.dralelix.app.module.biz.entities.geocode.GeocodeResult
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class MapViewModel @Inject constructor(
    private val getGeocodeListInteractor: GetAddressByLatLng
) : BaseViewModel() {
    private var geocodeListLiveData: MutableLiveData<List<GeocodeResult>>? = null
    private var errorLiveData: MutableLiveData<Exception>? = null

    private val isLoading = ObservableField<Boolean>(true)

    val address = ObservableField<String>()
    val text = ObservableField<String>()
    val region = ObservableField<String>()
    val latitude = ObservableField<Double>()
    val longitude = ObservableField<Double>()

    /**
     * Creates the error holder lazily on the first call and returns the same instance afterwards.
     */
    fun getErrorLiveData(): LiveData<Exception> {
        if (errorLiveData == null) {
            errorLiveData = MutableLiveData()
        }
        return errorLiveData!!
    }

    fun getGeocodeList(): LiveData<List<GeocodeResult>> {
        if (geocodeListLiveData == null) {
            geocodeListLiveData = MutableLiveData()
        }
        return geocodeListLiveData!!
    }

    /**
     * Results and errors are written with safe calls, so they reach observers only if
     * getGeocodeList or getErrorLiveData was called beforehand; otherwise the value is dropped.
     */
    fun fetchGeocodeList(latlng: String, key: String) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val params = GetAddressByLatLng.LatLngParams(latlng, key)
                val response = getGeocodeListInteractor.execute(params)
                // Only the results list of the response is published, and a later fetch replaces
                // the earlier list.
                geocodeListLiveData?.value = response.results
            } catch (e: Exception) {
                errorLiveData?.value = e
            }
        }
    }
}
