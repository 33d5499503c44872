/*
 * Runs the seller form that either creates a new product or edits an existing one, as chosen by
 * the extras read in onCreate. Edited values live in the view model's observable fields. The
 * activity observes the view model's live data for the loaded product, category options, take
 * rate, image uploads and deletions, loading, errors and the submit result, and copies each result
 * into those fields. Picker screens report the seller's choices as bus events, which onEvent
 * applies; updateButtonLabels then refreshes the section labels that onClickSubmit compares to
 * find unset sections. Text watchers reformat prices and set isDraft when an input differs from
 * the loaded product.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.event.SurveyEvent
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.product3.CategoryType
import com.dralelix.app.module.biz.entities.product3.EditMode
import com.dralelix.app.module.biz.entities.product3.ProductCondition
import com.dralelix.app.module.biz.entities.product3.ProductDetail
import com.dralelix.app.module.biz.entities.product3.ProductImage
import com.dralelix.app.module.biz.entities.product3.ProductOptions
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.module.biz.entities.product3.SpecificationProperty as ProductSpesification
import com.dralelix.app.module.biz.entities.product3.ProductVariant
import com.dralelix.app.module.biz.entities.product3.TakeRate
import com.dralelix.app.seller.listingmanagement.IndonesianLocale
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.AddProductBinding
import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductImageAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.ListingFormView
import com.dralelix.app.seller.listingmanagement.presentation.model.AttributeHolder
import com.dralelix.app.seller.listingmanagement.presentation.model.CategoryItem
import com.dralelix.app.seller.listingmanagement.presentation.model.ImageResource
import com.dralelix.app.seller.listingmanagement.presentation.model.Placeholder
import com.dralelix.app.seller.listingmanagement.presentation.model.SpecificationGroup
import com.dralelix.app.seller.listingmanagement.presentation.model.VariantSelection
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.AddProductViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.common.message.showLongSnackbar
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.common.message.showToast
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.instabug.library.Instabug
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import permissions.dispatcher.PermissionRequest
import com.dralelix.app.seller.listingmanagement.component.AddProductComponent
import com.dralelix.app.seller.listingmanagement.component.DaggerAddProductComponent

class AddProductActivity : BaseActivity(), ListingFormView, Loggable, EventSubscriber<Any>,
    ViewBindingHost<AddProductBinding>, ViewModelOwner<AddProductViewModel> {

    /**
     * The lazy viewModel reads this factory on first access, so that access has to come after
     * injectComponent has filled it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var binding: AddProductBinding

    /**
     * Holds the loaded detail. The watchers compare each input against it, so while it is null any
     * input counts as a change.
     */
    private var product: ProductDetail? = null
    /**
     * 0 means a new product: no detail is loaded, and 0 is the id sent on submit and with property
     * requests.
     */
    private var productId = 0
    private var editMode = false
    private var progressBar: AppBottomSheetDialog? = null
    /**
     * Stays null until a product is loaded or a category is picked. Later property requests
     * dereference it with !!.
     */
    private var categoryId: Int? = null
    /**
     * Variants the seller has picked. They are sent on submit and cleared when the category
     * changes.
     */
    private var variants = ArrayList<ProductVariant>()
    /**
     * Specification values the seller has picked. They are sent on submit and cleared when the
     * category changes.
     */
    private var specifications = ArrayList<ProductSpesification>()
    private var shippingInfo: ProductDetail.ShippingInfo? = null
    private lateinit var productImage: ProductImage
    private var productAdapter: ProductImageAdapter? = null
    /**
     * Specification options returned for the current category by applyOptions. An empty list
     * disables the specification picker, and its mandatory flags drive validation.
     */
    private val selectedSpecifications = ArrayList<ProductSpesification>()
    /**
     * Variant options returned for the current category by applyOptions. An empty list disables
     * the variant picker, and its mandatory flags drive validation.
     */
    private val selectedVariants = ArrayList<ProductProperty>()
    private var selectedVariantProperties: List<Int>? = null
    private var categoryType: CategoryType = CategoryType.DEFAULT
    private var condition: ProductCondition = ProductCondition.NONE

    private var inputFilter: InputFilter = EmojiFilter
    /**
     * The same list instance is handed to the image adapter, so adding to or removing from it
     * changes what the adapter shows.
     */
    private var productImages = ArrayList<ProductImage>()

    override val viewModel: AddProductViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(AddProductViewModel::class.java)
    }

    override fun getViewLayoutResId(): Int = R.layout.activity_add_product

    override fun injectComponent() {
        componentAs(AddProductComponent::class.java).inject(this)
    }

    /**
     * Builds the component from the app component and the user graph; injectComponent later
     * retrieves it through componentAs.
     */
    override fun createComponent(): Any {
        val component = DaggerAddProductComponent.builder()
            .appComponent(appComponent)
            .userGraph(getProvidedComponent(UserGraph::class.java))
            .build()
        return component
    }

    override val layoutManager = LinearLayoutManager(this@AddProductActivity, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Reloads the same product when the seller retries after observeErrors shows a load error in
     * edit mode.
     */
    override val loadingView = object : LoadingView.OnRetryListener {
        override fun onRetry() {
            viewModel.getProductDetailById(productId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Events of these six types are all delivered to onEvent.
        subscribeEvent(this, CategoryItem::class.java)
        subscribeEvent(this, SpecificationGroup::class.java)
        subscribeEvent(this, VariantSelection::class.java)
        subscribeEvent(this, AttributeHolder::class.java)
        subscribeEvent(this, ImageResource::class.java)
        subscribeEvent(this, Placeholder::class.java)
        // Without extras, productId stays 0 and editMode stays false, which gives an empty add
        // form with no load.
        intent.extras?.let {
            productId = it.getInt("PRODUCT_ID_PARAMS")
            editMode = it.getBoolean("EDIT_PRODUCT_PARAMS")
        }
        // Add mode has no load to wait for, so the full-screen progress is hidden and the labels
        // are set at once. In edit mode, populateProduct sets them once the product arrives.
        if (!editMode) {
            viewModel.hideProgress()
            viewModel.configureLabel.set(getString(R.string.button_txt_product_add))
            updateButtonLabels()
        } else {
            viewModel.configureLabel.set(getString(R.string.button_txt_product_edit))
        }
        title = getString(if (editMode) R.string.product_title_edit else R.string.product_title_add)
        // The observers are registered before the detail request below is made.
        observeErrors()
        observeLoading()
        observeProduct()
        observeMessage()
        observeOptions()
        observeSubmitResult()
        observeUploadedImage()
        observeImageRemoval()
        initImageList()
        // block emoji and symbols in name and description
        binding.nameInput.filters = arrayOf(inputFilter)
        binding.descriptionInput.filters = arrayOf(inputFilter)
        // An id of 0 loads nothing, even when editMode is true.
        if (productId != 0) {
            viewModel.getProductDetailById(productId)
        }
        // Clears isDraft 300 ms later, after the watcher callbacks triggered by the values set
        // during creation, which set it to true.
        Handler().postDelayed({
            viewModel.isDraft.set(false)
        }, 300)
    }

    override fun onResume() {
        super.onResume()
        if (!editMode) {
            AnalyticsManager.getInstance().tracker?.logScreenView(this, "AddProduct")
        } else {
            AnalyticsManager.getInstance().tracker?.logScreenView(this, "EditProduct")
        }
    }

    /**
     * Opens the photo source sheet; hasPermissionDenied and showRationale handle the other
     * outcomes of the permission request.
     */
    fun showImageChooser() {
        openImageChooser()
    }

    fun hasPermissionDenied() {
        showToast(R.string.permission_camera_denied)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // onRequestCameraPermissionsResult decides from the grant results which of those callbacks
        // runs.
        onRequestCameraPermissionsResult(requestCode, grantResults)
    }

    /**
     * Lets the pending permission request go on to the system prompt when the seller taps allow.
     */
    private class ProceedClickListener(
        private val request: PermissionRequest
    ) : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface?,
            which: Int
        ) {
            request.proceed()
        }
    }

    /**
     * Abandons the pending permission request when the seller taps deny.
     */
    private class CancelClickListener(
        private val request: PermissionRequest
    ) : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface?,
            which: Int
        ) {
            request.cancel()
        }
    }

    /**
     * Explains why the camera permission is needed; the button tapped either proceeds with or
     * cancels the request.
     */
    fun showRationale(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage(R.string.permission_camera_rationale)
            .setPositiveButton(
                R.string.button_allow,
                ProceedClickListener(request)
            )
            .setNegativeButton(
                R.string.button_deny,
                CancelClickListener(request)
            )
            .show()
    }

    /**
     * The adapter shares productImages, and submitProduct later reads the images back from the
     * adapter. The !! throws if the divider drawable cannot be loaded.
     */
    private fun initImageList() {
        val imageList = productImages
        val productImageAdapter = ProductImageAdapter(imageList, this)
        this.productAdapter = productImageAdapter
        val recyclerView = binding.categoryList
        recyclerView.adapter = productImageAdapter
        val divider = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.horizontal_space_divider)!!)
        binding.categoryList.addItemDecoration(divider)
    }

    /**
     * Writes the argument straight into isSaveEnabled; observeProduct passes whether the loaded
     * image list is empty.
     */
    fun setLoading(loading: Boolean) {
        viewModel.isSaveEnabled.set(loading)
    }

    override fun onClickAdd(view: View) {
        // Goes through the permission check before any image source is offered.
        checkAndRequestPermissions()
    }

    /**
     * Kept in a field so that each row's action can dismiss the sheet it was built in.
     */
    private var imageDialog: AppBottomSheetDialog? = null

    // camera feature
    private fun openImageChooser() {
        KeyboardHelper.hideKeyboard(this, binding.root)
        // A new sheet is built on every call. The first row opens the camera and the second the
        // gallery, and each dismisses the sheet first.
        imageDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .setTitle(getString(R.string.add_photo_title))
            .withText1AndAction(
                getString(R.string.add_photo_text_camera),
                View.OnClickListener {
                    imageDialog?.dismiss()
                    openCamera()
                }
            )
            .withText2AndAction(
                getString(R.string.add_photo_text_galery),
                View.OnClickListener {
                    imageDialog?.dismiss()
                    openGallery()
                }
            )
            .isCancelable(true)
            .build()
        imageDialog?.show()
    }

    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Nothing happens when no app handles image capture. The photo is written to the file from
        // createImageUri, so onActivityResult reads cameraImageUri rather than the returned data.
        if (cameraIntent.resolveActivity(packageManager) != null) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri())
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(cameraIntent, 1)
        }
    }

    private fun openGallery() {
        // Request code 2. If no app handles ACTION_PICK on the media store, it falls back to a
        // chooser over ACTION_GET_CONTENT for any image type.
        try {
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ),
                2
            )
        } catch (e: ActivityNotFoundException) {
            val intent = Intent()
                .apply {
                    type = "image/*"
                    action = Intent.ACTION_GET_CONTENT
                }
            startActivityForResult(
                Intent.createChooser(
                    intent,
                    "Pilih Gambar"
                ),
                2
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. Codes 1 (camera) and 2 (gallery) both pass the
        // image uri string on to CropImageActivity, and code 3 carries the path under
        // SELECTED_IMAGE_RESULT_PARAMS, which is uploaded.
        if (RESULT_OK == resultCode)
            when (requestCode) {
                1 -> {
                    // With EXTRA_OUTPUT set, the photo lands in the file, so the file uri saved by
                    // createImageUri is used instead of the intent data.
                    cameraImageUri?.let {
                        val uri = it
                        CropImageActivity.start(this, uri.toString())
                    }
                }
                2 -> {
                    data?.data?.let {
                        CropImageActivity.start(this, it.toString())
                    }
                }
                3 -> {
                    if (data != null) {
                        data.extras?.getString("SELECTED_IMAGE_RESULT_PARAMS")?.let {
                            viewModel.uploadImageToServer(it)
                        }
                    }
                }
            }
    }

    private var cameraImageUri: Uri? = null
    /**
     * Deleted after an upload succeeds, whether that upload came from the camera or the gallery.
     */
    private var cameraImageFile: File? = null

    // keeps the file uri for cropping and hands the camera a content uri
    private fun createImageUri(): Uri? {
        var item: Uri? = null
        try {
            // The fixed name means each capture overwrites the previous one.
            cameraImageFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dralelixImage.jpg")
            cameraImageFile?.parentFile?.mkdirs()
            cameraImageUri = Uri.fromFile(cameraImageFile)
            // The authority has to match a FileProvider declared for this package, or
            // getUriForFile throws.
            item = FileProvider.getUriForFile(this, "$packageName.provider", cameraImageFile!!)
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        // Returns null when the try block fails, and the camera then receives a null EXTRA_OUTPUT.
        return item
    }

    private fun observeUploadedImage() {
        // Each successful upload appends a ProductImage holding the returned url, refreshes the
        // adapter, marks the form as changed and removes the temporary camera file.
        observeData(viewModel.getProductImageLiveData()) { image ->
            if (image != null) {
                productImage = ProductImage(image.url)
                productImages.add(productImage)
                productAdapter?.notifyDataSetChanged()
                viewModel.isDraft.set(true)
                cameraImageFile?.let { org.apache.commons.io.FileUtils.deleteQuietly(it) }
            }
        }
    }

    private fun observeImageRemoval() {
        observeData(viewModel.getDeleteImageResultLiveData()) { actionResult ->
            if (actionResult != null && actionResult.success) {
                // The result message is read as the list position. For example, "2" removes the
                // third image, and a non-numeric message throws NumberFormatException.
                actionResult.message?.let {
                    val position = it.toInt()
                    productImages.removeAt(position)
                    productAdapter?.setImages(productImages)
                }
            }
        }
    }

    // observer start here
    private fun observeErrors() {
        observeData(viewModel.getErrorLiveData()) { error ->
            if (error != null) {
                // In edit mode, a failed LOAD_DATA shows the error in the full-screen loading
                // view, whose retry reloads the product. Other failed operations get a long
                // snackbar, and add mode always gets a short one.
                if (editMode) {
                    dismissProgress()
                    if (viewModel.getOperation() == AddProductViewModel.Operation.LOAD_DATA) {
                        viewModel.showProgress()
                        binding.loadingView.showError(error)
                    } else {
                        viewModel.hideProgress()
                        showLongSnackbar(binding.root, error.getErrorMessage(this))
                    }
                } else {
                    dismissProgress()
                    showSnackbar(binding.root, error.getErrorMessage(this))
                }
            }
        }
    }

    private fun observeSubmitResult() {
        observeData(viewModel.getSubmitResultLiveData()) {
            // On success, add mode logs whether variants were present. The activity then finishes
            // and posts navigation to the main page with NEXT_ACTION set to the on-shelf or
            // off-shelf listing, according to isOnShelf.
            if (it != null && it.success) {
                if (!editMode) {
                    if (variants.isEmpty()) {
                        AnalyticsManager.getInstance().tracker?.logEvent(
                            "Success_AddProduct_NoVariant"
                        )
                    } else {
                        AnalyticsManager.getInstance().tracker?.logEvent(
                            "Success_AddProduct_Variant"
                        )
                    }
                }
                finish()
                val navigation = NavigationEvent(
                    this,
                    Destination.MAIN_PAGE
                )
                val bundle = Bundle()
                if (it.isOnShelf) {
                    bundle.putString(
                        "NEXT_ACTION",
                        Destination.ON_SHELF_LISTING_MANAGEMENT.name
                    )
                } else {
                    bundle.putString(
                        "NEXT_ACTION",
                        Destination.OFF_SHELF_LISTING_MANAGEMENT.name
                    )
                }
                navigation.extras = bundle
                EventBus.getDefault().post(navigation)
                // Only a new product triggers the survey event.
                if (!editMode) {
                    Instabug.logUserEvent("SuccessAddProduct")
                    EventBus.getDefault()
                        .post(
                            SurveyEvent(
                                getString(R.string.nps_token_addproduct)
                            )
                        )
                } else {
                    Instabug.logUserEvent("SuccessEditProduct")
                }
            }
        }
    }

    private fun observeLoading() {
        // In edit mode, loading for LOAD_DATA uses the full-screen loading view and every other
        // operation uses the bottom sheet. Add mode always uses the sheet, and loading ending
        // hides it.
        observeData(viewModel.getLoadingLiveData()) {
            if (it != null) {
                if (editMode) {
                    if (it) {
                        if (viewModel.getOperation() == AddProductViewModel.Operation.LOAD_DATA) {
                            dismissProgress()
                            viewModel.showProgress()
                            binding.loadingView.showLoading()
                        } else {
                            updateProgressState()
                        }
                    } else {
                        dismissProgress()
                        viewModel.hideProgress()
                    }
                } else if (it) {
                    updateProgressState()
                } else {
                    dismissProgress()
                }
            }
        }
    }

    private fun updateProgressState() {
        // Picks the sheet message for the current operation. LOAD_DATA hides the sheet instead,
        // because the full-screen view covers that case.
        when (viewModel.getOperation()) {
            AddProductViewModel.Operation.SUBMIT_DATA -> {
                showProgressBar("Mengirim data")
            }
            AddProductViewModel.Operation.DELETE_IMAGE -> {
                showProgressBar("Menghapus foto")
            }
            AddProductViewModel.Operation.UPLOAD_IMAGE -> {
                showProgressBar("Mengunggah foto")
            }
            AddProductViewModel.Operation.NONE -> {
                showProgressBar("Memuat Data")
            }
            AddProductViewModel.Operation.LOAD_DATA -> {
                dismissProgress()
            }
            else -> {

            }
        }
    }

    fun setProduct(product: ProductDetail?) {
        this.product = product
    }

    /**
     * Read by the text watchers to compare inputs with the loaded values.
     */
    fun getProduct(): ProductDetail? = this.product

    private fun observeProduct() {
        // populateProduct runs first and fills the fields. The category, selected lists and images
        // are then copied, and finally the take rate and properties are requested, which throws if
        // the product has no categoryId.
        observeData(viewModel.getProductDetailLiveData()) { product ->
            if (product != null) {
                setProduct(product)
                populateProduct(product)
                selectedVariantProperties = product.selectedVariantProperties
                categoryId = product.categoryId
                product.specification?.let {
                    // The cast keeps the product's own list, so the later clear and addAll calls
                    // in onEvent change that list in place.
                    specifications = it as ArrayList<ProductSpesification>
                }
                product.variant?.let {
                    variants = it as ArrayList<ProductVariant>
                }
                product.shippingInfo?.let {
                    shippingInfo = it
                }
                // Local images are replaced only by a non-empty list; an empty list leaves any
                // images already added in place.
                product.images?.let {
                    if (it.isNotEmpty()) {
                        productImages.clear()
                        productImages.addAll(it)
                        productAdapter?.setImages(productImages)
                    }
                    setLoading(it.isEmpty())
                }
                viewModel.getTakeRateAndProductPropertiesToServer(categoryId!!, productId)
            }
        }
    }

    private fun observeMessage() {
        observeData(viewModel.getTakeRateLiveData()) { message ->
            if (message != null) {
                applyMessage(message)
            }
        }
    }

    private fun observeOptions() {
        observeData(viewModel.getProductPropertiesLiveData()) { option ->
            if (option != null) {
                applyOptions(option)
            }
        }
    }

    /**
     * A null specification list leaves hasVariant unchanged but still clears
     * selectedSpecifications. For example, variant options [B] with B not mandatory and no variant
     * label set give isFeatured false and heightEnabled true. A mandatory option keeps isFeatured
     * true.
     */
    private fun applyOptions(options: ProductOptions) {
        selectedSpecifications.clear()
        if (options.specification != null) {
            // hasVariant follows the specification options, and hasWholesale the variant options
            // below.
            viewModel.hasVariant.set(!options.specification.isNullOrEmpty())
            selectedSpecifications.addAll(options.specification!!)
        }
        selectedVariants.clear()
        if (options.variant != null) {
            viewModel.hasWholesale.set(!options.variant.isNullOrEmpty())
            selectedVariants.addAll(options.variant!!)
        }
        viewModel.isFeatured.set(selectedVariants.isNotEmpty())
        if (!mandatoryVariant() && viewModel.videoUrl.get().isNullOrBlank()) {
            viewModel.isFeatured.set(false)
            viewModel.heightEnabled.set(true)
        }
        updateButtonLabels()
    }

    /**
     * True when at least one variant option for the category is mandatory; an empty list gives
     * false.
     */
    private fun mandatoryVariant(): Boolean {
        if (selectedVariants.isEmpty()) return false
        for (variant in selectedVariants) {
            if (variant.mandatory) return true
        }
        return false
    }

    private fun applyMessage(message: TakeRate) {
        if (message.showMessage) {
            // A null value clears the category info text.
            viewModel.categoryInfo.set(message.message)
        } else {
            viewModel.categoryInfo.set(null)
        }
    }

    private fun populateProduct(product: ProductDetail) {
        viewModel.productName.set(product.title)
        // Strips the HTML markup, so the description field holds plain text.
        val description = Html.fromHtml(product.description).toString()
        viewModel.productDescription.set(description)
        viewModel.category.set(product.categoryLabel)
        viewModel.brand.set(product.specificationLabel)
        // "#0" prints no grouping and no decimals. For example, 150000.0 becomes "150000", which
        // priceWatcher then regroups.
        val format = DecimalFormat("#0")
        viewModel.price.set(format.format(product.price).toString())
        product.discountPrice?.let {
            viewModel.insurance.set(format.format(it).toString())
        }
        product.quantity?.let {
            viewModel.stock.set("$it")
        }
        viewModel.sku.set(product.skuLabel)
        viewModel.videoUrl.set(product.variantLabel)
        // isFeatured is true whenever a variant label exists, and videoUrl holds that label.
        viewModel.isFeatured.set(!viewModel.videoUrl.get().isNullOrBlank())
        val weight = product.shippingInfo?.productWeight?.weight
        if (weight != null) {
            // Weight is shown only when present, and a missing payer flag counts as the buyer
            // paying.
            showShippingWeight(
                weight,
                product.shippingInfo?.isFreightPayerBuyer ?: true)
        }
        viewModel.heightEnabled.set(product.canEditQuantity)
        viewModel.shippingEnabled.set(product.canEditShipping)
        setCondition(product.condition)
        categoryType = product.categoryType
        // Digital and phone-pay categories set isPreorder, which exempts them from the condition
        // check in onClickSubmit.
        when (product.categoryType) {
            CategoryType.DIGITAL_PRODUCT, CategoryType.PHONE_PAY -> {
                viewModel.isPreorder.set(true)
            }
            else -> {
                viewModel.isPreorder.set(false)
            }
        }
        updateButtonLabels()
        // Clears isDraft after the watchers have reacted to the values just set.
        Handler().postDelayed({
            viewModel.isDraft.set(false)
        }, 300)
    }

    private fun showShippingWeight(weightInKg: Double, isFreightCostToPayerBuyer: Boolean) {
        val formatter = NumberFormat.getInstance(IndonesianLocale.getLocale())
            as DecimalFormat
        formatter.applyPattern("#,###,###,###.###")
        // For example, 0.25 kg shows as "250 gr, " and 2.5 kg shows in kg with up to three
        // fraction digits, using the separators of IndonesianLocale.
        val weightFormatted = when {
            weightInKg < 1 -> {
                "${formatter.format(weightInKg * 1000)} gr, "
            }
            else -> {
                "${formatter.format(weightInKg)} kg, "
            }
        }
        viewModel.notes.set(
            "Berat pengiriman $weightFormatted" +
                when (isFreightCostToPayerBuyer) {
                    true -> "Ditanggung pembeli"
                    false -> "Ditanggung Penjual"
                }
        )
    }

    override fun onClickCategory(view: View) {
        CategoryActivity.start(this)
    }

    override fun onClickSpesification(view: View) {
        // Tapping does nothing until the category has returned specification options.
        if (selectedSpecifications.isNotEmpty()) {
            ProductSpesificationActivity.start(this, selectedSpecifications, specifications)
        }
    }

    override fun onClickVariant(view: View) {
        // Tapping does nothing until the category has returned variant options.
        if (selectedVariants.isNotEmpty()) {
            ProductVariantListActivity.start(
                this,
                selectedVariants,
                variants,
                selectedVariantProperties
            )
        }
    }

    override fun onClickShipping(view: View) {
        // shippingInfo is null for a new product until the shipping screen reports back.
        ShippingActivity.start(this, shippingInfo)
    }

    // validates every section, highlights the invalid ones and submits when all pass
    override fun onClickSubmit(view: View) {
        // Each section is reset to its normal colour and then recoloured if it fails. Each
        // showInfoError call overwrites the banner text, so the banner names the last failing
        // check and photos are checked last. For example, with no category and no photos, both
        // sections turn red and the banner mentions foto.
        var valid = true
        onCloseInfoLayout(view)
        // When isFeatured is true, stock and sku are cleared and not required; otherwise stock
        // must be filled.
        val isVariants = viewModel.isFeatured.get()
        if (isVariants != null) {
            viewModel.minOrderError.set(null)
            if (!isVariants) {
                if (viewModel.stock.get().isNullOrBlank()) {
                    viewModel.minOrderError.set("Stok produk tidak boleh kosong")
                    valid = false
                }
            } else {
                viewModel.stock.set(null)
                viewModel.sku.set(null)
            }
        }
        // heightError carries the price message, skuError the description message, and
        // minOrderError the stock message.
        viewModel.heightError.set(null)
        if (viewModel.price.get().isNullOrBlank()) {
            viewModel.heightError.set("Harga produk tidak boleh kosong")
            valid = false
        }
        viewModel.skuError.set(null)
        if (viewModel.productDescription.get().isNullOrBlank()) {
            viewModel.skuError.set("Deskripsi produk tidak boleh kosong")
            valid = false
        }
        viewModel.productNameError.set(null)
        if (viewModel.productName.get().isNullOrBlank()) {
            viewModel.productNameError.set("Nama produk tidak boleh kosong")
            valid = false
        }
        binding.shippingCard.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.whiteDralelix
            )
        )
        // Shipping counts as unset while its label is still button_txt_set, which
        // updateButtonLabels keeps until notes has text.
        if (viewModel.shippingText.get().equals(getString(R.string.button_txt_set))) {
            binding.shippingCard.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_error
                )
            )
            showInfoError(getString(R.string.addproduct_info_error, "detail pengiriman"))
            valid = false
        }
        binding.footerCard.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.whiteDralelix
            )
        )
        // Fails only when variant options exist, none has been chosen and at least one option is
        // mandatory. Here `and` evaluates both sides, and !! throws if hasWholesale holds null.
        if (viewModel.hasWholesale.get()!! and
            viewModel.variantText.get().equals(getString(R.string.button_txt_choose))
            && mandatoryVariant()) {
            binding.footerCard.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_error
                )
            )
            showInfoError(getString(R.string.addproduct_info_error, "varian"))
            valid = false
        }
        binding.locationCard.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.whiteDralelix
            )
        )
        // Same rule for specifications, using hasVariant and the specification label.
        if (viewModel.hasVariant.get()!! and
            viewModel.specificationText.get().equals(getString(R.string.button_txt_choose))
            && mandatorySpecification()) {
            binding.locationCard.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_error
                )
            )
            showInfoError(getString(R.string.addproduct_info_error, "spesifikasi"))
            valid = false
        }
        binding.priceCard.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.whiteDralelix
            )
        )
        if (viewModel.categoryText.get().equals(getString(R.string.button_txt_choose))) {
            binding.priceCard.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_error
                )
            )
            showInfoError(getString(R.string.addproduct_info_error, "jenis kategori"))
            valid = false
        }
        binding.conditionGroup.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.whiteDralelix
            )
        )
        // Condition is required only for categories that do not set isPreorder.
        if ((viewModel.isPreorder.get() == false) and (condition == ProductCondition.NONE)) {
            binding.conditionGroup.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_error
                )
            )
            showInfoError(getString(R.string.addproduct_info_error, "kondisi"))
            valid = false
        }
        binding.headerLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.pageBackground
            )
        )
        if (productImages.isEmpty()) {
            binding.headerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.background_error
                )
            )
            showInfoError(getString(R.string.addproduct_info_error, "foto"))
            valid = false
        }
        // Any single failure blocks submission.
        if (valid)
        submitProduct()
    }

    private fun mandatorySpecification(): Boolean {
        if (selectedSpecifications.isEmpty()) return false
        for (specification in selectedSpecifications) {
            if (specification.mandatory) return true
        }
        return false
    }

    private fun submitProduct() {
        // A fresh object is built from the form. A new product carries productId 0, and the images
        // come from the adapter's list.
        val product = ProductDetail(productId)
        product.shippingInfo = shippingInfo
        product.variant = variants
        product.specification = specifications
        product.images = productAdapter?.productImages
        product.title = viewModel.productName.get()
        product.categoryId = categoryId
        product.categoryLabel = viewModel.category.get()
        product.categoryType = categoryType
        // Blank stock leaves quantity unset; non-integer text throws NumberFormatException.
        if (!viewModel.stock.get().isNullOrBlank()) {
            product.quantity = viewModel.stock.get()?.toInt()
        }
        product.skuLabel = viewModel.sku.get()
        product.specificationLabel = viewModel.brand.get()
        product.variantLabel = viewModel.videoUrl.get()
        product.description = viewModel.productDescription.get()
        // A null heightEnabled is sent as true.
        product.canEditQuantity = viewModel.heightEnabled.get() ?: true
        product.condition = condition
        product.selectedVariantProperties = selectedVariantProperties
        // prices are shown with "." as grouping separator
        var price = viewModel.price.get()
        // For example, "150.000" becomes "150000" and then 150000.0. Validation has already
        // rejected a blank price.
        if (price != null && price.contains(".")) {
            price = price.replace(".", "")
        }
        product.price = price?.toDouble()
        var discountPrice = viewModel.insurance.get()
        if (discountPrice != null && discountPrice.contains(".")) {
            discountPrice = discountPrice.replace(".", "")
        }
        // The discount price is optional and is sent only when filled.
        if (!discountPrice.isNullOrBlank()) {
            product.discountPrice = discountPrice?.toDouble()
        }
        val mode = if (editMode) EditMode.EDIT else EditMode.ADD
        viewModel.uploadProductToServer(product, mode)
    }

    private fun setCondition(condition: ProductCondition) {
        this.condition = condition
        // NONE leaves both buttons as they are.
        when (condition) {
            ProductCondition.NEW -> binding.newConditionButton.isChecked = true
            ProductCondition.SECOND -> binding.usedConditionButton.isChecked = true
            else -> {

            }
        }
    }

    /**
     * Checking the first condition button selects NEW; unchecking is ignored.
     */
    override fun setViewSelected(view: View, selected: Boolean) {
        if (selected) {
            this.condition = ProductCondition.NEW
            viewModel.isDraft.set(true)
        }
    }

    /**
     * Checking the second condition button selects SECOND; unchecking is ignored.
     */
    override fun setViewVisible(view: View, checked: Boolean) {
        if (checked) {
            this.condition = ProductCondition.SECOND
            viewModel.isDraft.set(true)
        }
    }

    override fun onEvent(event: Any) {
        // Every event marks the form as changed, including requests to delete an image.
        viewModel.isDraft.set(true)
        if (event is CategoryItem) {
            // Both option flags stay false until applyOptions receives the new category's
            // properties.
            viewModel.hasVariant.set(false)
            viewModel.hasWholesale.set(false)
            viewModel.category.set(event.categoryName)
            // event.level is used as the category id.
            val catId = event.level
            // a different category invalidates the chosen specifications and variants
            if (categoryId == null || catId != categoryId) {
                specifications.clear()
                variants.clear()
                selectedVariantProperties = null
                viewModel.brand.set(null)
                viewModel.videoUrl.set(null)
                viewModel.heightEnabled.set(true)
                viewModel.stock.set(null)
            }
            // A null category type keeps the previous categoryType.
            event.category?.let {
                categoryType = it
                when(it) {
                    CategoryType.DIGITAL_PRODUCT, CategoryType.PHONE_PAY -> {
                        viewModel.isPreorder.set(true)
                        // Resetting to NONE is allowed, since the condition check skips categories
                        // that set isPreorder.
                        setCondition(ProductCondition.NONE)
                    }
                    else -> {
                        viewModel.isPreorder.set(false)
                    }
                }
            }
            viewModel.isFeatured.set(!viewModel.videoUrl.get().isNullOrBlank())
            categoryId = event.level
            viewModel.getTakeRateAndProductPropertiesToServer(categoryId!!, productId)
            updateButtonLabels()
        } else if (event is SpecificationGroup) {
            // The picked specifications replace the previous ones, and a blank name is stored as
            // null so the label reverts to choose.
            specifications.clear()
            specifications.addAll(event.value)
            viewModel.brand.set(event.spesificationsName)
            if (event.spesificationsName.isBlank()) {
                viewModel.brand.set(null)
            }
            updateButtonLabels()
        } else if (event is VariantSelection) {
            // A null list leaves no variants, and a blank name clears the label. Without a
            // mandatory variant or a label, stock becomes editable again.
            variants.clear()
            if (event.variants != null)
                variants.addAll(event.variants)
            viewModel.videoUrl.set(event.variantsName)
            viewModel.isFeatured.set(!viewModel.videoUrl.get().isNullOrBlank())
            if (event.variantsName.isBlank()) {
                viewModel.videoUrl.set(null)
            }
            if (!mandatoryVariant() && viewModel.videoUrl.get().isNullOrBlank()) {
                viewModel.isFeatured.set(false)
                viewModel.heightEnabled.set(true)
            }
            selectedVariantProperties = event.selectedIds
            updateButtonLabels()
        } else if (event is AttributeHolder) {
            // Stores the shipping settings and rewrites notes, which switches the shipping label
            // to change.
            shippingInfo = event.value
            val weight = event.value.productWeight?.weight
            if (weight != null) {
                showShippingWeight(weight, event.value.isFreightPayerBuyer)
            }
            updateButtonLabels()
        } else if (event is ImageResource) {
            // The image list changes only when observeImageRemoval receives a successful result.
            viewModel.deleteImageToServer(event.imageUrl, event.resourceId)
        } else if (event is Placeholder) {
            viewModel.isDraft.set(true)
        }
    }

    /**
     * Each label reads choose or change according to whether its field has text: category, brand
     * for specification, videoUrl for variant and notes for shipping. onClickSubmit relies on
     * these exact labels.
     */
    private fun updateButtonLabels() {
        viewModel.categoryText.set(getString(R.string.button_txt_choose))
        if (!viewModel.category.get().isNullOrBlank()) {
            viewModel.categoryText.set(getString(R.string.button_txt_change))
        }
        viewModel.specificationText.set(getString(R.string.button_txt_choose))
        if (!viewModel.brand.get().isNullOrBlank()) {
            viewModel.specificationText.set(getString(R.string.button_txt_change))
        }
        viewModel.variantText.set(getString(R.string.button_txt_choose))
        if (!viewModel.videoUrl.get().isNullOrBlank()) {
            viewModel.variantText.set(getString(R.string.button_txt_change))
        }
        viewModel.shippingText.set(getString(R.string.button_txt_set))
        if (!viewModel.notes.get().isNullOrBlank()) {
            viewModel.shippingText.set(getString(R.string.button_txt_change))
        }
    }

    private fun showProgressBar(message: String) {
        // Hides any previous sheet before building a new one, so only one progress sheet is
        // visible. It cannot be cancelled.
        progressBar?.hide()
        progressBar = null
        progressBar = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .withProgressBar(message)
            .isCancelable(false)
            .build()
        progressBar?.show()
    }

    private fun dismissProgress() {
        // The reference is kept; the next showProgressBar replaces it.
        progressBar?.hide()
    }

    private fun showInfoError(message: String) {
        viewModel.infoText.set(message)
        viewModel.isEnabled.set(true)
        // Scrolls to the top, where the info banner is shown.
        binding.scrollView.scrollTo(0, 0)
    }

    override fun onCloseInfoLayout(view: View) {
        viewModel.isEnabled.set(false)
    }

    override val priceWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Detached while the formatted text is written back through viewModel.price, so the
            // write does not call this watcher again.
            binding.priceInput.removeTextChangedListener(this)
            try {
                var inputText = s.toString()
                if (inputText.contains("."))
                    inputText = inputText.replace(".", "")
                // For example, "150000" becomes 150000.0 and then "150.000". Empty or non-numeric
                // text throws, is logged by error(), and leaves the field unchanged.
                val mCurrentValue = inputText.toDouble()
                if (getProduct()?.price != mCurrentValue) {
                    viewModel.isDraft.set(true)
                }
                val localeID = IndonesianLocale.getLocale()
                val formatter = NumberFormat.getInstance(localeID)
                    as DecimalFormat
                formatter.applyPattern("#,###,###,###")
                val formattedString = formatter.format(mCurrentValue)
                viewModel.price.set(formattedString)
                binding.priceInput.setSelection(viewModel.price.get()?.length ?: 0)
            } catch (ex: Exception) {
                error(ex.toString())
            }
            // Re-attached outside the try block, so the watcher is restored even after a failure.
            binding.priceInput.addTextChangedListener(this)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // do nothing
        }
    }

    override val weightWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Formats the discount price typed in weightInput and stores it in insurance, using
            // the same steps as priceWatcher.
            binding.weightInput.removeTextChangedListener(this)
            try {
                var inputText = s.toString()
                if (inputText.contains("."))
                    inputText = inputText.replace(".", "")
                val mCurrentValue = inputText.toDouble()
                // Compared with the loaded discount price, so equal values do not mark a change.
                if (getProduct()?.discountPrice != mCurrentValue) {
                    viewModel.isDraft.set(true)
                }
                val localeID = IndonesianLocale.getLocale()
                val formatter = NumberFormat.getInstance(localeID)
                    as DecimalFormat
                formatter.applyPattern("#,###,###,###")
                val formattedString = formatter.format(mCurrentValue)
                viewModel.insurance.set(formattedString)
                binding.weightInput.setSelection(viewModel.insurance.get()?.length ?: 0)
            } catch (ex: Exception) {
                error(ex.toString())
            }
            binding.weightInput.addTextChangedListener(this)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // do nothing
        }
    }

    override val nameWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            // Without a loaded product, any text differs from a null title and marks a change.
            if (s != null &&
                getProduct()?.title != s.toString()
            ) {
                viewModel.isDraft.set(true)
            }
        }
    }

    override val descriptionWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            // Only a loaded product with a description is compared, so description edits in add
            // mode do not set isDraft here.
            if (s != null && product != null &&
                product?.description != null &&
                Html.fromHtml(product!!.description).toString() != s.toString()
            ) {
                viewModel.isDraft.set(true)
            }
        }
    }

    override val stockWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Text that is not an integer, including empty text, is ignored by the catch.
            if (s == null) return
            try {
                val stock = product?.quantity
                val input = s.toString().toInt()
                if (stock == null || stock != input) {
                    viewModel.isDraft.set(true)
                }
            } catch (e: NumberFormatException) {
                // do nothing
            }
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // do nothing
        }
    }

    override val skuWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            // Without a loaded product, any text marks a change.
            if (s != null &&
                getProduct()?.skuLabel != s.toString()
            ) {
                viewModel.isDraft.set(true)
            }
        }

    }

    companion object {
        /**
         * A null productId adds no id extra, so onCreate reads 0 and loads nothing.
         */
        fun start(activity: Activity, productId: Int?, editMode: Boolean, destinationPage: String?) {
            val intent = Intent(activity, AddProductActivity::class.java)
            val bundle = Bundle()
            productId?.let {
                bundle.putInt("PRODUCT_ID_PARAMS", it)
            }
            bundle.putBoolean("EDIT_PRODUCT_PARAMS", editMode)
            bundle.putString("DESTINATION_PAGE_PARAMS", destinationPage)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        /**
         * A null context starts nothing, and a null bundle starts the activity without extras,
         * which gives the add form.
         */
        fun startWithExtras(context: Context?, bundle: Bundle?) {
            val intent = Intent(context, AddProductActivity::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            context?.startActivity(intent)
        }
    }
}
