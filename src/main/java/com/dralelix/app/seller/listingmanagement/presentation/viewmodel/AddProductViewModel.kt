/*
 * Holds the state of a product add/edit form and runs the server requests behind it. Views bind to
 * the ObservableField properties, and results come back through LiveData that each getter creates
 * on its first call. Each request method records an Operation and sets loading to true. It then
 * launches a coroutine that calls one interactor (two for the take rate), sets loading to false,
 * and publishes either the result or the caught exception. Anything published before its LiveData
 * getter has been called is dropped.
 */
package com.dralelix.app.seller.listingmanagement.presentation.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.dralelix.app.module.biz.entities.product3.ActionResult as DeleteProductImageResult
import com.dralelix.app.module.biz.entities.product3.EditMode
import com.dralelix.app.module.biz.entities.product3.ProductDetail
import com.dralelix.app.module.biz.entities.product3.ProductImage
import com.dralelix.app.module.biz.entities.product3.ProductOptions as ProductProperties
import com.dralelix.app.module.biz.entities.product3.ShelfFilter as SubmitProductResult
import com.dralelix.app.module.biz.entities.product3.TakeRate
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemCountInteractor
import com.dralelix.app.module.biz.interactors.catalog.GetCategoryItemInteractor
import com.dralelix.app.module.biz.interactors.catalog.GetImageInteractor
import com.dralelix.app.module.biz.interactors.catalog.GetItemInteractor
import com.dralelix.app.module.biz.interactors.catalog.GetPictureInteractor
import com.dralelix.app.module.biz.interactors.catalog.GetProductDetailInteractor
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.coroutine.MainDispatcherHolder
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each interactor is named for the call site that uses it. For example, getProductDetailInteractor
 * is a GetItemInteractor, and uploadProductInteractor is a GetProductDetailInteractor.
 */
class AddProductViewModel @Inject constructor(
    private val getProductDetailInteractor: GetItemInteractor,
    private val getTakeRateInteractor: GetCategoryItemCountInteractor,
    private val uploadProductInteractor: GetProductDetailInteractor,
    private val uploadProductImageInteractor: GetImageInteractor,
    private val deleteProductImageInteractor: GetPictureInteractor,
    private val getProductPropertiesInteractor: GetCategoryItemInteractor) : BaseViewModel() {

    /**
     * These stay null until their getters run. Every publish below goes through a null check, so a
     * value that arrives before its getter was called is discarded, not queued for later.
     */
    private var _loadingLiveData: MutableLiveData<Boolean>? = null
    private var _errorLiveData: MutableLiveData<Exception>? = null
    private var _productDetailLiveData: MutableLiveData<ProductDetail>? = null
    private var _productPropertiesLiveData: MutableLiveData<ProductProperties>? = null
    private var _takeRateLiveData: MutableLiveData<TakeRate>? = null
    private var _submitResultLiveData: MutableLiveData<SubmitProductResult>? = null
    private var _productImageLiveData: MutableLiveData<ProductImage>? = null
    private var _deleteImageResultLiveData: MutableLiveData<DeleteProductImageResult>? = null

    /**
     * Records which kind of request was started most recently. Callers read it through
     * getOperation().
     */
    enum class Operation { UPLOAD_IMAGE, DELETE_IMAGE, SUBMIT_DATA, LOAD_DATA, NONE }

    /**
     * Starts as LOAD_DATA, so getOperation() reports a load before any request has been made. Each
     * request method overwrites it synchronously before launching. With overlapping requests it
     * therefore names the later one, even while an earlier request's result or error is still
     * being delivered.
     */
    private var eOperation = Operation.LOAD_DATA

    val productName = ObservableField<String>()
    val productDescription = ObservableField<String>()
    val sku = ObservableField<String>()
    val brand = ObservableField<String>()
    val category = ObservableField<String>()
    /**
     * condition, unit and configureLabel start with a preset label instead of null, so the bound
     * views show text before any data is set.
     */
    val condition = ObservableField<String>("Pilih")
    val price = ObservableField<String>()
    val insurance = ObservableField<String>()
    val stock = ObservableField<String>()
    val minOrder = ObservableField<String>()
    val length = ObservableField<String>()
    val width = ObservableField<String>()
    val height = ObservableField<String>()
    val weightUnit = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val videoUrl = ObservableField<String>()
    val unit = ObservableField<String>("Pilih")
    val notes = ObservableField<String>()
    val configureLabel = ObservableField<String>("Atur")
    val variant = ObservableField<String>()

    /**
     * Starts true and changes only through showProgress() and hideProgress(). The request methods
     * drive the loading LiveData instead and never touch this field.
     */
    val showProgress = ObservableField(true)
    val hasVariant = ObservableField(false)
    val hasWholesale = ObservableField(false)
    val isFeatured = ObservableField(false)
    val isPreorder = ObservableField(false)
    val barcode = ObservableField<String>()

    val isDraft = ObservableField(false)

    val isVisible = ObservableField(true)

    val isEnabled = ObservableField(true)

    val isSaveEnabled = ObservableField(true)

    val isDeleteVisible = ObservableField(false)

    // fields the form's binding (AddProductBindingImpl) reads
    val categoryInfo = ObservableField<String>()
    val categoryText = ObservableField<String>()
    val heightError = ObservableField<String>()
    val infoText = ObservableField<String>()
    val minOrderError = ObservableField<String>()
    val productNameError = ObservableField<String>()
    val shippingInfo = ObservableField<String>()
    val shippingText = ObservableField<String>()
    val skuError = ObservableField<String>()
    val specificationNote = ObservableField<String>()
    val specificationSummary = ObservableField<String>()
    val specificationText = ObservableField<String>()
    /**
     * This is the same ObservableField instance as configureLabel, so a set() through either name
     * notifies views bound to both.
     */
    val submitText = configureLabel // the save button shows the label the screen sets
    val variantInfo = ObservableField<String>()
    val variantText = ObservableField<String>()
    val conditionHidden = ObservableField<Boolean>(false)
    val extraInputsHidden = ObservableField<Boolean>(false)
    val heightEnabled = ObservableField<Boolean>(true)
    val infoVisible = ObservableField<Boolean>(false)
    /**
     * listEmpty and isSaveEnabled are one object. Setting one changes the other.
     */
    val listEmpty = isSaveEnabled // the photo adapter sets it (setLoading) while the product has no photo
    val loadingVisible = ObservableField<Boolean>(false)
    val shippingEnabled = ObservableField<Boolean>(true)
    val specificationVisible = ObservableField<Boolean>(false)
    val submitEnabled = ObservableField<Boolean>(true)
    val variantVisible = ObservableField<Boolean>(false)

    /**
     * Returns the last Operation stored by a request method. It is NONE after a take-rate request.
     */
    fun getOperation() = eOperation

    /**
     * This getter must be called before a request starts; otherwise setLoading has no LiveData to
     * update and the loading states of that request are lost. The same holds for each result
     * getter below.
     */
    fun getLoadingLiveData(): LiveData<Boolean> {
        if (_loadingLiveData == null) {
            _loadingLiveData = MutableLiveData()
        }
        return _loadingLiveData!!
    }

    fun getErrorLiveData(): LiveData<Exception> {
        if (_errorLiveData == null) {
            _errorLiveData = MutableLiveData()
        }
        return _errorLiveData!!
    }

    fun getProductDetailLiveData(): LiveData<ProductDetail> {
        if (_productDetailLiveData == null) {
            _productDetailLiveData = MutableLiveData()
        }
        return _productDetailLiveData!!
    }

    fun getProductPropertiesLiveData(): LiveData<ProductProperties> {
        if (_productPropertiesLiveData == null) {
            _productPropertiesLiveData = MutableLiveData()
        }
        return _productPropertiesLiveData!!
    }

    fun getTakeRateLiveData(): LiveData<TakeRate> {
        if (_takeRateLiveData == null) {
            _takeRateLiveData = MutableLiveData()
        }
        return _takeRateLiveData!!
    }

    fun getSubmitResultLiveData(): LiveData<SubmitProductResult> {
        if (_submitResultLiveData == null) {
            _submitResultLiveData = MutableLiveData()
        }
        return _submitResultLiveData!!
    }

    fun getProductImageLiveData(): LiveData<ProductImage> {
        if (_productImageLiveData == null) {
            _productImageLiveData = MutableLiveData()
        }
        return _productImageLiveData!!
    }

    fun getDeleteImageResultLiveData(): LiveData<DeleteProductImageResult> {
        if (_deleteImageResultLiveData == null) {
            _deleteImageResultLiveData = MutableLiveData()
        }
        return _deleteImageResultLiveData!!
    }

    /**
     * Does nothing while _loadingLiveData is still null. Assigning value is accepted by LiveData
     * only on the main thread.
     */
    fun setLoading(loading: Boolean) {
        _loadingLiveData?.apply {
            value = loading
        }
    }

    fun showProgress() {
        showProgress.set(true)
    }

    fun hideProgress() {
        showProgress.set(false)
    }

    /**
     * Loads product detail from the server
     */
    fun getProductDetailById(id: Int) {
        eOperation = Operation.LOAD_DATA
        setLoading(true)
        // Results are assigned with value rather than postValue, which needs
        // MainDispatcherHolder.mainDispatcher to be the main thread. A GlobalScope job keeps
        // running after the view model is cleared.
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {

            try {
                val detail = getProductDetailInteractor.execute(GetItemInteractor.ItemIdParams(id))
                // Loading is cleared before the detail is published, so observers see
                // loading=false first and then the detail.
                setLoading(false)
                _productDetailLiveData?.let {
                    _productDetailLiveData!!.value = detail
                }
            }catch (ex: Exception) {
                setLoading(false)
                _errorLiveData?.apply {
                    _errorLiveData!!.value = ex
                }
            }
        }
    }

    /**
     * Makes two requests in sequence inside one coroutine, and loading stays true across both. The
     * results go to separate LiveData in order: take rate first, then properties.
     */
    fun getTakeRateAndProductPropertiesToServer(categoryId: Int, itemId: Int) {
        // NONE means getOperation() cannot tell this request apart from no request at all.
        eOperation = Operation.NONE
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // If this call throws, the properties request is never made. If it succeeds but
                // the properties call throws, observers get the take rate first and then the
                // error.
                val takeRate = getTakeRateInteractor.execute(
                    GetCategoryItemCountInteractor.CategoryItemCountParams(categoryId, itemId))
                _takeRateLiveData?.let {
                    _takeRateLiveData!!.value = takeRate
                }

                val productOptions = getProductPropertiesInteractor.execute(
                    GetCategoryItemInteractor.CategoryItemParams(categoryId, itemId))
                setLoading(false)
                _productPropertiesLiveData?.let {
                    _productPropertiesLiveData!!.value = productOptions
                }
            }catch (ex: Exception) {
                setLoading(false)
                _errorLiveData?.apply {
                    _errorLiveData!!.value = ex
                }
            }
        }
    }

    /**
     * Uploads the product detail to the server
     */
    fun uploadProductToServer(productDetail: ProductDetail, type: EditMode) {
        eOperation = Operation.SUBMIT_DATA
        setLoading(true)
        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                // productDetail and type are passed through unchanged. Building the request from
                // the form fields is left to the caller.
                val submitResult = uploadProductInteractor.execute(
                    GetProductDetailInteractor.ProductDetailParams(productDetail, type))
                setLoading(false)
                _submitResultLiveData?.let {
                    _submitResultLiveData?.value = submitResult
                }
            }catch (ex: Exception) {
                setLoading(false)
                _errorLiveData?.apply {
                    _errorLiveData?.value = ex
                }
            }
        }
    }

    /**
     * Uploads the photo at imagePath and publishes the ProductImage the interactor returns.
     */
    fun uploadImageToServer(imagePath: String) {
        eOperation = Operation.UPLOAD_IMAGE
        setLoading(true)
        // Constructing a File does not touch the disk, so a missing or unreadable path is not
        // detected here. It surfaces only as an exception from the interactor, if it surfaces at
        // all.
        val file = File(imagePath)

        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val imageUrl = uploadProductImageInteractor.execute(GetImageInteractor.ImageParams(file))
                setLoading(false)
                _productImageLiveData?.let {
                    _productImageLiveData!!.value = imageUrl
                }
            }catch (ex: Exception) {
                setLoading(false)
                _errorLiveData?.apply {
                    _errorLiveData!!.value = ex
                }
            }
        }

    }

    /**
     * Deletes the photo at url. messageCode is not sent to the interactor; it only tags the result
     * that observers receive.
     */
    fun deleteImageToServer(url: String, messageCode: Int) {
        eOperation = Operation.DELETE_IMAGE
        setLoading(true)

        GlobalScope.launch(MainDispatcherHolder.mainDispatcher) {
            try {
                val result = deleteProductImageInteractor.execute(GetPictureInteractor.PictUrlParams(url))
                // The interactor's own message in result is replaced by messageCode in decimal
                // form. For example, messageCode 7 arrives as "7". This holds only on success; on
                // failure the code is not delivered at all.
                setLoading(false)
                // hands messageCode back to observers through the result's message
                result.message = messageCode.toString()
                _deleteImageResultLiveData?.let {
                    _deleteImageResultLiveData!!.value = result
                }
            }catch (ex: Exception) {
                // Failures publish only the exception. Observers cannot recover messageCode from
                // it and can identify the request only through getOperation().
                setLoading(false)
                _errorLiveData?.apply {
                    _errorLiveData!!.value = ex
                }
            }
        }

    }
}
