/*
 * Lets a seller mark a digital-product order as shipped by entering a receipt code and,
 * optionally, attaching a photo. onCreate reads the order id from the launching intent and
 * subscribes to the view model's error, loading, result and uploaded-image streams. The photo goes
 * through a chain of steps: a chooser sheet, then the camera (request 1) or the gallery (request
 * 2), then CropImageActivity (request 3). The cropped file path is uploaded, and the returned URL
 * is kept in serialNumber. Confirm validates the note and shows an agreement dialog whose positive
 * button calls consignOrder.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import android.os.Bundle
import android.os.Environment.DIRECTORY_PICTURES
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.presentation.ImageViewer
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.ConsignDigitalProductBinding
import com.dralelix.app.seller.ordermanagement.component.ConsignDigitalProductComponent
import com.dralelix.app.seller.ordermanagement.component.DaggerConsignDigitalProductComponent
import com.dralelix.app.seller.ordermanagement.presentation.handler.ConsignPhotoView
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.ConsignDigitalProductViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.message.showToast
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import java.io.File
import java.io.IOException
import javax.inject.Inject
import org.apache.commons.io.FileUtils
import permissions.dispatcher.PermissionRequest

class ConsignDigitalProductActivity : BaseActivity(), ConsignPhotoView,
    ViewBindingHost<ConsignDigitalProductBinding>, ViewModelOwner<ConsignDigitalProductViewModel> {

  /**
   * The lazy viewModel initializer reads this factory, so it must be injected before viewModel is
   * first accessed.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Set only from the ORDER_ID_PARAMS extra in onCreate, so it is null when the extra is missing.
   * It can be read from outside but not reassigned.
   */
  var orderId: String? = null
    private set
  /**
   * Holds the URL returned by the image upload rather than typed input. It stays null when no
   * photo was uploaded and is passed unchanged to consignOrder.
   */
  var serialNumber: String? = null
  private var progressDialog: AppBottomSheetDialog? = null
  private var photoChooserDialog: AppBottomSheetDialog? = null
  private var photoUri: Uri? = null
  private var photoFile: File? = null
  /**
   * The path returned by the cropper. It is used to decode the preview and to open the full-size
   * viewer.
   */
  private var selectedImagePath: String? = null

  override val viewModel: ConsignDigitalProductViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory)[ConsignDigitalProductViewModel::class.java]
  }

  private var receiptNumberFilter: InputFilter = ReceiptNumberFilter

  override lateinit var binding: ConsignDigitalProductBinding

  private object CloseDialogListener : DialogInterface.OnClickListener {
    override fun onClick(
      p0: DialogInterface?,
      p1: Int
    ) {
      p0!!.dismiss()
    }
  }
  private class ProceedPermissionListener(private val request: PermissionRequest)
      : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
      request.proceed()
    }
  }

  private class CancelPermissionListener(private val request: PermissionRequest)
      : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
      request.cancel()
    }
  }

  private object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(
      p0: DialogInterface?,
      p1: Int
    ) {
      p0?.dismiss()
    }
  }

  override fun injectComponent() {
    componentAs<ConsignDigitalProductComponent>().inject(this)
  }

  /**
   * The component is built from appComponent and the provided AccountGraph, and injectComponent
   * later casts it back to ConsignDigitalProductComponent.
   */
  override fun createComponent() = DaggerConsignDigitalProductComponent.builder()
      .appComponent(appComponent)
      .accountGraph(getProvidedComponent(AccountGraph::class.java))
      .build()

  override fun getViewLayoutResId() = R.layout.activity_consign_product_digital

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    title = getString(R.string.page_title_consign_digital)
    setHomeAsUpIndicator(R.drawable.ic_close_white)
    orderId = intent.getStringExtra("ORDER_ID_PARAMS")

    observeErrors()
    observeLoading()
    observeResults()
    observeUploadedImage()

    // Sets the initial button label; observeUploadedImage switches it to the change-picture text
    // after an upload succeeds.
    viewModel.deliverySecondary.set(getString(R.string.text_btn_take_picture))
    // Assigning the array replaces any filters the field already had, such as a maxLength from the
    // layout, leaving only ReceiptNumberFilter.
    binding.noteInput.filters = arrayOf(receiptNumberFilter)
  }

  override fun onResume() {
    super.onResume()
    AnalyticsManager.getInstance().tracker
        ?.logScreenView(this, "OrderManagement/SendDigitalProduct")
  }

  private fun observeErrors() {
    observeData(viewModel.getErrors()) { errorname: Exception? ->
      errorname?.let {
        // Null emissions are skipped, and each exception is shown through the same info layout as
        // failed results.
        showInfoLayout(it.getErrorMessage(this))
      }
    }
  }

  private fun observeLoading() {
    // A null loading value is ignored, so the dialog keeps its current state.
    observeData(viewModel.getLoading()) { loading ->
      loading?.also {
        if (it) showLoadingDialogInternal()
        else if (!it) hideLoadingDialogInternal()
      }
    }
  }

  private fun observeResults() {
    observeData(viewModel.getResults()) { results ->
      results?.also {
        if (it.success){
          AnalyticsManager.getInstance().tracker
            ?.logEvent("Success_Shipped_Digital_Product")
          // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
          // OrderManagementActivity in the task, this one included. The extras select the
          // consigned-orders page and carry the success text.
          val intent = Intent(this, OrderManagementActivity::class.java)
          val bundle = Bundle().apply {
            putString(
              "PAGE_SELECTION_PARAMS",
              ConsignedOrdersFragment::class.java.simpleName
            )
            putString(
              "INFORMATION_PARAMS",
              getString(R.string.order_consign_digital_message_success)
            )
          }
          intent.apply {
            putExtras(bundle)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          }
          startActivity(intent)
        } else {
          // An unsuccessful result with a null message shows nothing.
          it.message?.let { message -> showInfoLayout(message) }
        }
      }
    }
  }

  private fun observeUploadedImage() {
    observeData(viewModel.getUploadedImage()) { uploadedimage ->
      uploadedimage?.also {
        it.url?.let { url ->
          serialNumber = url
          viewModel.deliverySecondary.set(getString(R.string.text_btn_change_picture))

          selectedImagePath?.let { path ->
            val bitmap = BitmapFactory.decodeFile(path)
            with(binding) {
              logoImage.setImageBitmap(bitmap)
              logoImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
          }

          // The camera's temporary file is passed to FileUtils.deleteQuietly once the upload has
          // returned a URL.
          photoFile?.let { file-> FileUtils.deleteQuietly(file) }
        }
      }
    }
  }

  private fun showLoadingDialogInternal() {
    // The previous dialog is hidden and its reference dropped before a new one is built, so
    // repeated true emissions do not leave older sheets showing.
    progressDialog?.hide()
    progressDialog = null
    progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
      .withProgressBar(getString(R.string.order_consign_digital_loading))
      .isCancelable(false).build()
    progressDialog?.show()
  }

  private fun hideLoadingDialogInternal() {
    // Only hides the sheet. The reference is replaced on the next showLoadingDialogInternal.
    progressDialog?.hide()
  }

  private fun showInfoLayout(message: String) {
    // The info message is stored in the logisticType field, and submitted toggles the layout;
    // onCloseInfoLayout sets it back to false.
    viewModel.logisticType.set(message)
    viewModel.submitted.set(true)
  }

  override fun onCloseInfoLayout(view: View?) {
    viewModel.submitted.set(false)
  }

  override fun onClickConfirm(view: View) {
    // Clears any earlier message before validation can post a new one.
    onCloseInfoLayout(null)
    validateInput()
  }

  override fun onClickTakePhoto(view: View?) {
    requestPermissionsWithCheck()
  }

  private fun validateInput(){
    // An empty or null orderId fails validation silently. Only a blank note sets an error text;
    // for example, a note of three spaces counts as blank.
    var isValidate = !TextUtils.isEmpty(orderId)

    viewModel.error.set(null)
    if (viewModel.note.get().isNullOrBlank()) {
      viewModel.error.set(getString(R.string.consign_digital_info_error))
      isValidate = false
    }

    if (isValidate) showAgreementDialog()
  }

  private fun showAgreementDialog() {
    AlertDialog.Builder(this)
      .setMessage(R.string.input_invoice_agreement_digital)
      .setPositiveButton(R.string.button_txt_next) { p0, p1 ->
        viewModel.consignOrder(
          orderId = orderId!!,
          receiptCode = viewModel.note.get()!!,
          serialNumber = serialNumber
        )
        p0.dismiss()
      }
      .setNegativeButton(R.string.button_txt_cancel, CloseDialogListener)
      .create()
      .apply {
        show()
        // The message view is looked up after show(), because the dialog's content views are
        // created when it is shown. The plain message text is then replaced by the HTML version
        // with rewired links.
        findViewById<TextView>(android.R.id.message)!!.let { it ->
          val html = getString(R.string.input_invoice_agreement_digital)
          setHtmlWithClickableLinks(it, html)
        }
      }
  }

  private fun setHtmlWithClickableLinks(textView: TextView, html: String) {
    // API 24 and above take the flags overload; older versions fall back to the single-argument
    // fromHtml.
    val spanned = if (SDK_INT >= N) {
      Html.fromHtml(html, FROM_HTML_MODE_LEGACY)
    } else {
      Html.fromHtml(html)
    }
    val builder = SpannableStringBuilder(spanned)
    val urls = builder.getSpans(0, spanned.length, URLSpan::class.java)
    for (span in urls) {
      replaceLinkWithClickableSpan(builder, span)
    }
    textView.text = builder
    // LinkMovementMethod is needed for the ClickableSpans to receive taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun replaceLinkWithClickableSpan(builder: SpannableStringBuilder, span: URLSpan) {
    val start = builder.getSpanStart(span)
    val end = builder.getSpanEnd(span)
    val flags = builder.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
      override fun onClick(view: View) {
        showSellerAgreementDialog()
      }
    }
    // The new span copies the link's start, end and flags but ignores its URL, so every link opens
    // the seller agreement dialog. Removing the URLSpan stops it from also opening the address.
    builder.setSpan(clickable, start, end, flags)
    builder.removeSpan(span)
  }

  private fun showSellerAgreementDialog() {
    AlertDialog.Builder(this)
      .setTitle(getString(R.string.seller_agreement_title))
      .setMessage(Html.fromHtml(getString(R.string.seller_agreement)))
      .setPositiveButton(getString(R.string.button_txt_close), DismissDialogListener)
      .create()
      ?.apply { show() }
  }

  private fun showPhotoChooserDialogInternal() {
    // The keyboard is hidden first so the bottom sheet is not covered. Each option dismisses the
    // sheet before launching its picker.
    KeyboardHelper.hideKeyboard(this, binding.root)
    photoChooserDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
      .setTitle(getString(R.string.add_evidence_title))
      .withText1AndAction(getString(R.string.add_photo_text_camera)) {
        photoChooserDialog?.dismiss()
        openCamera()
      }
      .withText2AndAction(getString(R.string.add_photo_text_galery)) {
        photoChooserDialog?.dismiss()
        openGallery()
      }
      .isCancelable(true)
      .build()
    photoChooserDialog?.show()
  }

  fun showPhotoChooser() {
    showPhotoChooserDialogInternal()
  }

  fun showCameraPermissionDenied() {
    showToast(R.string.error_permission_denied_camera)
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    // Passes the request code and grant results on to onPermissionsResult.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    onPermissionsResult(requestCode, grantResults)
  }

  private object ReceiptNumberFilter: InputFilter {
    override fun filter(
      source: CharSequence?, //character baru ketikan
      start: Int, //awal karakter baru masukan
      end: Int, //akhir karakter baru masukan
      target: Spanned?, //spasi yang dimasuki
      dstart: Int, //start dari spasi yang dimasuki, marker akhir text sebelum ketikan
      dend: Int //end dari spasi yang dimasuki, biasanya sama dengan dstart
    ): CharSequence? {
      return filterSpecialCharacters(source, start, end, target, dstart, dend)
    }

    // Rejects the input when it contains surrogate or other-symbol characters such as emoji
    fun filterSpecialCharacters(
      source: CharSequence?,
      start: Int,
      end: Int,
      target: Spanned?,
      dstart: Int,
      dend: Int
    ): CharSequence? {
      // Returning an empty string drops the whole insertion, while null accepts it unchanged. For
      // example, pasting "AB" followed by an emoji is rejected entirely, "AB" included, because
      // the emoji's UTF-16 chars are surrogates.
      for (i in start until end) {
        val type = Character.getType(source!![i])

        if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
          return ""
        }
      }

      return null
    }
  }

  fun showCameraRationale(request: PermissionRequest) {
    applicationContext?.also {
      // The positive button lets the pending permission request proceed, and the negative one
      // cancels it.
      AlertDialog.Builder(this)
        .setMessage(R.string.permission_camera_rationale)
        .setPositiveButton(R.string.button_allow, ProceedPermissionListener(request))
        .setNegativeButton(R.string.button_deny, CancelPermissionListener(request))
        .show()
    }
  }

  private fun openCamera() {
    val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // When no app can handle the capture intent, nothing happens. createPhotoUri may return null,
    // in which case EXTRA_OUTPUT is null.
    if (i.resolveActivity(packageManager) != null) {
      i.putExtra(MediaStore.EXTRA_OUTPUT, createPhotoUri())
      i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      startActivityForResult(i, 1);
    }
  }

  private fun openGallery() {
    val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    startActivityForResult(i, 2)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or failed results from the camera, the gallery or the cropper are all ignored.
    if (RESULT_OK != resultCode) return

    // 1: camera capture, 2: gallery pick, 3: cropped image
    when (requestCode) {
      1 -> {
        photoUri?.let {
          CropImageActivity.start(this, it.toString())
        }
      }
      2 -> {
        data?.data?.also {
          CropImageActivity.start(this, it.toString())
        }
      }
      3 -> {
        data?.also {it ->
          selectedImagePath = it.extras?.getString("SELECTED_IMAGE_RESULT_PARAMS")
          viewModel.uploadImage(orderId!!, selectedImagePath!!)
        }
      }
    }
  }

  private fun createPhotoUri(): Uri? {
    try {
      // A fixed file name is used, so every capture overwrites the same file in the app's external
      // pictures directory. mkdirs creates that directory when it is missing.
      photoFile = File(getExternalFilesDir(DIRECTORY_PICTURES), "dralelixImage.jpg")
      photoFile?.parentFile?.mkdirs()
      photoUri = Uri.fromFile(photoFile!!)

      return FileProvider.getUriForFile(
        this,
        packageName + ".provider",
        photoFile!!
      )
    } catch (e: IOException) {
      e.printStackTrace()
      return null
    }
  }

  override fun onClickOpenPhoto(view: View?) {
    // Before any photo exists, tapping the image starts the same permission and photo flow as the
    // take-photo button.
    if (selectedImagePath.isNullOrBlank()) {
      onClickTakePhoto(view)
    } else {
      selectedImagePath?.let {
        ImageViewer.start(this, it)
      }
    }
  }

  companion object Starter {
    fun start(
      context: Context,
      orderId: String
    ) {
      val intent = Intent(context, ConsignDigitalProductActivity::class.java)
        .apply {
          // Uses the same extra key that onCreate reads the order id from.
          putExtra("ORDER_ID_PARAMS", orderId)
        }
      context.startActivity(intent)
    }
  }

}
