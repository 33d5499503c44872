/*
 * Holds the bound form state for the first seller registration step and runs its server requests:
 * checking registration data, submitting it, uploading a shop image and loading region lists. Each
 * request except the region lookup records itself in currentAction and raises loading. It then
 * runs the use case in a coroutine on the main dispatcher, clears loading and posts either the
 * result or the exception. Results reach a LiveData only if its public getter was read first,
 * because the backing fields start null and every write goes through a safe call. A successful
 * submit also sends two events on EventBus.
 */
package com.dralelix.app.seller.member.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.account.RegisterInteractor
import com.dralelix.app.module.biz.account.RegisterResultUseCase
import com.dralelix.app.module.biz.account.UploadImageUseCase
import com.dralelix.app.module.biz.entities.member.RegisterResult
import com.dralelix.app.module.biz.entities.member.UploadedImage as UploadFotoResult
import com.dralelix.app.module.biz.entities.region.Region
import com.dralelix.app.module.biz.entities.region.RegionType
import com.dralelix.app.module.biz.interactors.region.GetRegionsInteractor
import com.dralelix.app.seller.member.presentation.event.StepChangedEvent
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * ViewModel for Seller Registration Step 1
 */
class RegisterSellerStep1ViewModel @Inject constructor(
    private val registerInteractor: RegisterInteractor,
    private val regionsByParentIdInteractor: GetRegionsInteractor,
    private val submitDataRegisterInteractor: RegisterResultUseCase,
    private val uploadFotoInteractor: UploadImageUseCase
) : BaseViewModel() {

    
    // Form field data
    val bTextShopName = ObservableField<String>()
    val bTextName = ObservableField<String>()
    val bTextShopAddress = ObservableField<String>()
    val bTextShopDescription = ObservableField<String>()
    val bTextPostalCode = ObservableField<String>()
    val bTextPhoneNumber = ObservableField<String>()
    val bTextShopUrl = ObservableField<String>()
    val bTextButtonPicture = ObservableField<String>()
    val bErrorShopName = ObservableField<String>()
    val bErrorName = ObservableField<String>()
    val bErrorPhoneNumber = ObservableField<String>()
    val bErrorShopUrl = ObservableField<String>()
    val bErrorShopAddress = ObservableField<String>()
    val bErrorShopDescription = ObservableField<String>()
    val bErrorState = ObservableField<String>()
    val bErrorCity = ObservableField<String>()
    val bErrorDistrict = ObservableField<String>()
    /**
     * The three selection flags start as false, while the text fields start with a null value.
     */
    val bStateSelected = ObservableField<Boolean>(false)
    val bCitySelected = ObservableField<Boolean>(false)
    val bDistrictSelected = ObservableField<Boolean>(false)
    val street = ObservableField<String>()
    val stateId = ObservableField<String>()
    val cityId = ObservableField<String>()
    val districtId = ObservableField<String>()
    val zipCode = ObservableField<String>()
    val bankName = ObservableField<String>()
    val accountNumber = ObservableField<String>()
    val accountHolder = ObservableField<String>()
    val termsAccepted = ObservableField<Boolean>(false)
    val imagePath = ObservableField<String>()
    val imageUploaded = ObservableField<Boolean>(false)
    val shopName = ObservableField<String>()
    
    // States for UI
    val showLoading = ObservableField<Boolean>(false)
    val formEnabled = ObservableField<Boolean>(true)
    
    // LiveData backing fields, created on first access
    private var _stateRegions: MutableLiveData<List<Region>>? = null
    private var _cityRegions: MutableLiveData<List<Region>>? = null
    private var _districtRegions: MutableLiveData<List<Region>>? = null
    private var _registerResult: MutableLiveData<RegisterResult>? = null
    private var submitResult: MutableLiveData<RegisterResult>? = null
    private var _uploadFotoResult: MutableLiveData<UploadFotoResult>? = null
    private var _error: MutableLiveData<Exception>? = null
    private var _loading: MutableLiveData<Boolean>? = null



    /**
     * Each getter returns the stored LiveData or creates and stores one on first read. Until that
     * read, the matching backing field is null and any value posted to it is dropped; for example,
     * if only error is observed, a successful check result is lost.
     */
    val stateRegions: LiveData<List<Region>>
        get() = _stateRegions ?: MutableLiveData<List<Region>>().also { _stateRegions = it }
    val cityRegions: LiveData<List<Region>>
        get() = _cityRegions ?: MutableLiveData<List<Region>>().also { _cityRegions = it }
    val districtRegions: LiveData<List<Region>>
        get() = _districtRegions ?: MutableLiveData<List<Region>>().also { _districtRegions = it }
    val registerResult: LiveData<RegisterResult>
        get() = _registerResult ?: MutableLiveData<RegisterResult>().also { _registerResult = it }
    val uploadFotoResult: LiveData<UploadFotoResult>
        get() = _uploadFotoResult ?: MutableLiveData<UploadFotoResult>().also { _uploadFotoResult = it }
    val error: LiveData<Exception>
        get() = _error ?: MutableLiveData<Exception>().also { _error = it }
    val loading: LiveData<Boolean>
        get() = _loading ?: MutableLiveData<Boolean>().also { _loading = it }
    
    // Currently running action
    var currentAction: PendingAction = PendingAction.CHECK_DATA
        private set
    

    
    enum class PendingAction {
        UPLOAD_IMAGE, CHECK_DATA, SUBMIT_DATA
    }
    
    // Checks the registration data with the server
    fun checkRegisterToServer() {
        currentAction = PendingAction.CHECK_DATA
        // setLoading writes with setValue, which LiveData accepts only on the main thread. Once
        // loading has been read, the request methods must therefore be called from the main
        // thread.
        setLoading(true)

        // The coroutine is launched in GlobalScope, so it is not cancelled along with this
        // ViewModel; the method itself returns before the request runs.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try  {
                val result = registerInteractor.executeAsync()
                setLoading(false)
                // setLoading(false) takes effect at once, while postValue delivers later on the
                // main thread, so observers see loading cleared before the result arrives.
                _registerResult?.postValue(result)
            } catch (exception: Exception) {
                // On failure loading is cleared before the error is posted.
                setLoading(false)
                _error?.postValue(exception)
            }
        }
    }
    
    // Method for form submission
    fun registerToServer(data:  RegisterResult) {
        currentAction = PendingAction.SUBMIT_DATA
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // The caller's data is wrapped in the use case's params; the object returned by
                // the server, not the input, is what gets forwarded below.
                val registerResult = submitDataRegisterInteractor.execute(RegisterResultUseCase.RegisterResultParams(data))
                val passData = registerResult
                submitResult?.postValue(passData)
                // RegisterFormEvent carrying the server result is sent before StepChangedEvent,
                // and both go out before loading is cleared.
                com.dralelix.framework.core.bus.EventBus.send(com.dralelix.app.seller.member.presentation.event.RegisterFormEvent(passData))
                com.dralelix.framework.core.bus.EventBus.send(StepChangedEvent(1))
                // Loading is cleared only after both events are sent; on failure it is cleared
                // before the error is posted.
                setLoading(false)
            } catch (exception: Exception) {
                setLoading(false)
                _error?.postValue(exception)
            }
        }
    }
    
    // Method for image upload
    fun uploadImageToServer(imagePath: String) {
        currentAction = PendingAction.UPLOAD_IMAGE
        setLoading(true)
        // The File is built on the calling thread before the coroutine starts; whether the path
        // exists is left to the upload use case.
        val fotoFile = File(imagePath)

        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val uploadParam = UploadImageUseCase.UploadImageParams(fotoFile)
                val uploadResult = uploadFotoInteractor.execute(uploadParam)
                setLoading(false)
                _uploadFotoResult?.postValue(uploadResult)
            } catch (e: Exception) {
                // As with the other two requests, an upload failure clears loading before the error
                // is posted.
                setLoading(false)
                _error?.postValue(e)
            }
        }
    }

    /**
     * Before the loading getter has been read this does nothing; afterwards it sets the value
     * synchronously.
     */
    fun setLoading(loading: Boolean) {
        _loading?.setValue(loading)
    }
    
    /**
     * Get regions by parent ID and type
     * @param parentId Parent region ID
     * @param type Region type (STATE, CITY, DISTRICT)
     */
    fun getRegionsList(parentId: Int, type: RegionType) {
        // Region lookups neither raise loading nor change currentAction, so they can run alongside
        // the other requests.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            // A failed lookup posts to neither the region lists nor error, so each list keeps
            // whatever value it last held.
            try {
                val regions = regionsByParentIdInteractor.execute(GetRegionsInteractor.RegionsParams(parentId, type))
                // The type picks the target list; for example, CITY fills cityRegions. Any type
                // other than the three named ones falls through to stateRegions.
                when (type) {
                    RegionType.STATE -> _stateRegions?.postValue(regions)
                    RegionType.CITY -> _cityRegions?.postValue(regions)
                    RegionType.DISTRICT -> _districtRegions?.postValue(regions)
                    else -> _stateRegions?.postValue(regions)
                }
            } catch (e: Exception) {
                // Errors are ignored here
            }
        }
    }
    
    /**
     * Enable form fields
     */
    fun enableForm() {
        // Only formEnabled changes here, and nothing in this class calls enableForm or disableForm
        // around its requests.
        formEnabled.set(true)
    }
    
    /**
     * Disable form fields
     */
    fun disableForm() {
        formEnabled.set(false)
    }
}
