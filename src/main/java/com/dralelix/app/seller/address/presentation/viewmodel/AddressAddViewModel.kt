/*
 * Backs an add or edit address screen. Form state lives in data-binding ObservableFields, and
 * results of background work reach observers through lazily created LiveData holders. Each request
 * (load detail, delete, save, load regions) launches a GlobalScope coroutine on the main
 * dispatcher, calls an interactor and posts either the result or the caught exception. Before a
 * request, the matching LiveData getter must have been called, because results are posted with a
 * safe call onto fields that stay null until then.
 */
package com.dralelix.app.seller.address.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.address.interactor.GetAddressInteractor
import com.dralelix.app.module.biz.address.interactor.GetShopAddressInteractor
import com.dralelix.app.module.biz.address.interactor.SaveAddressInteractor
import com.dralelix.app.module.biz.entities.address.AddressDetail
import com.dralelix.app.module.biz.entities.address.AddressSave
import com.dralelix.app.module.biz.entities.address.SuccessResult as AddressResult
import com.dralelix.app.module.biz.entities.region.Region
import com.dralelix.app.module.biz.entities.region.RegionType
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor
import com.dralelix.app.seller.address.presentation.model.MessageResult
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddressAddViewModel @Inject constructor(
        private val getAddressDetailInteractor: GetShopAddressInteractor,
        private val sendAddressDeleteInteractor: GetAddressInteractor,
        private val sendAddressSaveInteractor: SaveAddressInteractor,
        private val regionsByParentIdInteractor: GetRegionsInteractor) : BaseViewModel() {

    /**
     * Every holder stays null until its getter creates it, so any value posted before that call is
     * skipped by the safe-call postValue and never reaches an observer.
     */
    private var loadingData: MutableLiveData<Boolean>? = null
    private var errorData: MutableLiveData<Exception>? = null
    private var addressDetailData: MutableLiveData<AddressDetail>? = null
    private var submitResultData: MutableLiveData<AddressResult>? = null
    private var stateListData: MutableLiveData<List<Region>>? = null
    private var cityListData: MutableLiveData<List<Region>>? = null
    private var districtListData: MutableLiveData<List<Region>>? = null

    /**
     * Bindable form state read and written by the layout; most carry no logic here beyond their
     * initial values.
     */
    val bStateEnabled = ObservableField<Boolean>(true)
    val bProgressVisible = ObservableField<Boolean>(true)
    val bShowFormError = ObservableField<Boolean>(false)
    val bFormErrorMessage = ObservableField<String>()

    val bTextFullName = ObservableField<String>()
    val bTextPhone = ObservableField<String>()
    val bIsDefault = ObservableField<Boolean>(false)
    val bTotalAddress = ObservableField<Int>()

    /**
     * Starts as an empty string rather than null, so the non-null assertion in deleteAddress
     * passes unless the field is later set to null.
     */
    val bAddressId = ObservableField<String>("")

    val bProvinceId = ObservableField<String>("")
    val bCityId = ObservableField<String>("")

    val bIsPrimary = ObservableField<Boolean>(false)
    val bIsRefundAddress = ObservableField<Boolean>(false)

    val bTextPostal = ObservableField<String>()
    val bTextAddress = ObservableField<String>()
    val bTextNote = ObservableField<String>()

    val bIsSellerAddress = ObservableField<Boolean>(false)
    val bAddressSellerId = ObservableField<String>()

    val bRefundVisible = ObservableField<Boolean>(false)
    val bAddressRefundId = ObservableField<String>("")

    val bDistrictId = ObservableField<String>()

    val bSellerVisible = ObservableField<Boolean>(false)

    val bStateName = ObservableField<String>()
    val bCityName = ObservableField<String>()
    val bDistrictName = ObservableField<String>("")
    val bSellerName = ObservableField<String>()
    val bSellerPhone = ObservableField<String>()
    val bRefundName = ObservableField<String>("")
    val bRefundPhone = ObservableField<String>("")
    val bTextMapArea = ObservableField<String>()
    val bTextPinPoint = ObservableField<String>("")
    val bLatitude = ObservableField<String>("")
    val bLongitude = ObservableField<String>("")
    val bUsePinPoint = ObservableField<Boolean>(false)
    val bRefundCity = ObservableField<String>()

    val bTextCompany = ObservableField<String>()
    val bTextArea = ObservableField<String>()
    val bIsEdit = ObservableField<Boolean>(false)
    val bIsLoading = ObservableField<Boolean>(false)
    val bIsCityEnabled = ObservableField<Boolean>(false)
    val bIsDistrictEnabled = ObservableField<Boolean>(false)
    val bIsAreaEnabled = ObservableField<Boolean>(false)
    val textTitleDialog = ObservableField<String>()
    val textDescriptionDialog = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val errorFullName = ObservableField<String>()
    val errorPhone = ObservableField<String>()
    val errorAddress = ObservableField<String>()
    val errorProvince = ObservableField<String>()
    val errorCity = ObservableField<String>()
    val errorDistrict = ObservableField<String>()
    /**
     * Passing errorProvince as a dependency makes this field notify whenever errorProvince
     * changes, and get derives the flag: setting errorProvince to "required" makes it true, and
     * setting it back to null makes it false.
     */
    val errorProvinceShown = object : ObservableField<Boolean>(errorProvince) {
        override fun get(): Boolean = errorProvince.get() != null
    }
    val errorCityShown = object : ObservableField<Boolean>(errorCity) {
        override fun get(): Boolean = errorCity.get() != null
    }
    val errorDistrictShown = object : ObservableField<Boolean>(errorDistrict) {
        override fun get(): Boolean = errorDistrict.get() != null
    }


    /**
     * Set before each load, delete or save request, so error and result observers can read which
     * request produced the value; region loads leave it unchanged.
     */
    var operation = AddressOperation.NONE
        private set

    /**
     * Uses postValue, so it works from any thread, and it does nothing until loadingLiveData has
     * been called.
     */
    private fun setLoading(value : Boolean) { loadingData?.postValue(value) }

    fun showProgress() { bProgressVisible.set(true) }

    fun hideProgress() { bProgressVisible.set(false) }

    /**
     * Creates the holder on first call and returns the same instance on later calls, so repeated
     * observers share one stream.
     */
    fun loadingLiveData() : LiveData<Boolean> {
        if (loadingData == null) {
            loadingData = MutableLiveData()
        }
        return loadingData as LiveData<Boolean>
    }

    fun errorLiveData() : LiveData<Exception> {
        if (errorData == null) {
            errorData = MutableLiveData()
        }
        return errorData as LiveData<Exception>
    }

    /**
     * Unlike errorLiveData, this shows a message through binding fields only; nothing here clears
     * bShowFormError again.
     */
    fun showError(message: String) {
        bFormErrorMessage.set(message)
        bShowFormError.set(true)
    }

    fun addressDetailLiveData() : LiveData<AddressDetail> {
        if (addressDetailData == null) {
            addressDetailData = MutableLiveData()
        }
        return addressDetailData as LiveData<AddressDetail>
    }

    /**
     * The result goes to addressDetailLiveData and any exception goes to errorLiveData; in both
     * paths loading is reset before the value is posted.
     */
    fun loadAddressDetail(addressId : String) {
        operation = AddressOperation.LOAD_DATA
        setLoading(true)
        // Runs on the main dispatcher, so a suspending execute decides itself whether the work
        // leaves the main thread; a cancelled or long request isn't tied to the ViewModel
        // lifecycle.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val addressDetail = getAddressDetailInteractor.execute(
                        GetShopAddressInteractor.ShopAddressParams(addressId))
                setLoading(false)
                addressDetailData?.postValue(addressDetail)
            } catch (e: Exception) {
                setLoading(false)
                errorData?.postValue(e)
            }
        }
    }

    /**
     * Shares submitResultData with saveAddress and sets the same SUBMIT_DATA operation, so
     * observers can't tell delete from save by these values alone.
     */
    fun deleteAddress() {
        operation = AddressOperation.SUBMIT_DATA
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // The non-null assertion runs inside the try, so a null bAddressId becomes a
                // NullPointerException posted to errorLiveData rather than a crash.
                val successResult = sendAddressDeleteInteractor.execute(
                        GetAddressInteractor.DeleteAddressParams(bAddressId.get()!!))
                setLoading(false)
                submitResultData?.postValue(successResult)
            } catch (e: Exception) {
                setLoading(false)
                errorData?.postValue(e)
            }
        }
    }

    fun submitResultLiveData() : LiveData<AddressResult> {
        if (submitResultData == null) {
            submitResultData = MutableLiveData()
        }
        return submitResultData as LiveData<AddressResult>
    }

    /**
     * Arguments are passed positionally into AddressSave, so their order here must stay aligned
     * with that constructor; nullable map and note values are forwarded as given.
     */
    fun saveAddress(id : String,
                    name : String,
                    provinceId : String,
                    cityId : String,
                    districtId : String,
                    address : String,
                    postal : String,
                    phone : String,
                    latitude: String?, longitude: String?, mapAddress: String?,
                    mapDetail: String?, storeNote: String?,
                    isSeller : Boolean, isRefund: Boolean,
                    addressSellerId : String, addressRefundId : String) {
        // Built before the coroutine starts, so the saved values are the ones passed at call time,
        // not later field edits.
        val addressSave = AddressSave(id, name, provinceId, cityId, districtId, address, postal, phone,
                latitude, longitude, mapAddress, mapDetail, storeNote, isSeller, isRefund, addressSellerId, addressRefundId)
        operation = AddressOperation.SUBMIT_DATA
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // On success the interactor's result is posted to submitResultLiveData; any
                // exception is posted to errorLiveData instead.
                val successResult = sendAddressSaveInteractor.execute(SaveAddressInteractor.SaveAddressParams(addressSave))
                setLoading(false)
                submitResultData?.postValue(successResult)
            } catch (e: Exception) {
                setLoading(false)
                errorData?.postValue(e)
            }
        }
    }

    /**
     * Doesn't touch loading state or operation, and any exception is swallowed, so a failed fetch
     * leaves the previous list in place with no signal.
     */
    fun loadRegions(parentId : Int, type : RegionType) {
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val regions = regionsByParentIdInteractor.execute(GetRegionsInteractor.RegionsParams(parentId, type))
                // The requested type picks the target list; any other RegionType falls back to the
                // state list, for example a request for an unlisted type still updates
                // stateListLiveData.
                when(type) {
                    RegionType.STATE -> { stateListData?.postValue(regions) }
                    RegionType.CITY -> { cityListData?.postValue(regions) }
                    RegionType.DISTRICT -> { districtListData?.postValue(regions) }
                    else -> { stateListData?.postValue(regions) }
                }
            } catch (e: Exception) {
                // Failures while loading regions are ignored
            }
        }
    }

    /**
     * Same lazy pattern as the other getters; the city and district getters below behave alike,
     * each fed only by loadRegions.
     */
    fun stateListLiveData() : LiveData<List<Region>> {
        if (stateListData == null) { stateListData = MutableLiveData() }
        return stateListData as LiveData<List<Region>>
    }

    fun cityListLiveData() : LiveData<List<Region>> {
        if (cityListData == null) { cityListData = MutableLiveData() }
        return cityListData as LiveData<List<Region>>
    }

    fun districtListLiveData() : LiveData<List<Region>> {
        if (districtListData == null) { districtListData = MutableLiveData() }
        return districtListData as LiveData<List<Region>>
    }

    /**
     * Sends the message through the app-wide EventBus instead of LiveData, so any subscriber can
     * receive it, not just this screen's observers.
     */
    fun sendMessage(success: Boolean, message: String) {
        EventBus.send(MessageResult(success, message))
    }

    /**
     * Stores the picked coordinates and address text together and sets bUsePinPoint to true;
     * nothing in this class resets that flag to false.
     */
    fun setMapLocation(latitude : String, longitude : String, address : String, mapDetail: String?) {
        bLatitude.set(latitude)
        bLongitude.set(longitude)
        bTextPinPoint.set(address)
        bTextMapArea.set(mapDetail)
        bUsePinPoint.set(true)
    }

    /**
     * Values the screen can check through operation; within this class only LOAD_DATA, SUBMIT_DATA
     * and the NONE default are ever assigned.
     */
    enum class AddressOperation {
        DELETE_ADDRESS, REPLACE_SELLER_ADDRESS, REPLACE_REFUND_ADDRESS, SUBMIT_DATA, LOAD_DATA, MAP_NOT_MATCH, NONE
    }
}
