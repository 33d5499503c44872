/*
 * Shows an order's status history and lets the seller download a digital-product evidence file and
 * then open it. `start` puts the history section and order id into the intent extras. `onCreate`
 * copies them into the view model and the adapter, then subscribes to error, loading and download
 * live data. `onResume` places the evidence file in the public Downloads folder and shows the
 * download button only while that file is missing. A button tap goes through runtime
 * storage-permission checks; the downloaded body from `downloadLiveData` is written to that file
 * by `saveDownloadedFile`, and an unreadable body is parsed as a JSON `BaseDto` error.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import com.dralelix.app.module.base.component.AccountGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.util2.getFileExtensionOr
import com.dralelix.app.module.base.presentation.ImageViewer
import com.dralelix.app.module.base.util.MimeTypes
import com.dralelix.app.module.biz.entities.keyvalue.DownloadBody
import com.dralelix.app.module.biz.entities.order.OrderDetail
import com.dralelix.app.module.data.datasource.webapi.dto.BaseDto
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.OrderHistoryBinding
import com.dralelix.app.seller.ordermanagement.component.DaggerOrderManagementComponent
import com.dralelix.app.seller.ordermanagement.component.OrderManagementComponent
import com.dralelix.app.seller.ordermanagement.presentation.handler.EvidenceView
import com.dralelix.app.seller.ordermanagement.presentation.adapter.OrderHistoryAdapter
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.OrderHistoryViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showToast
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.google.gson.Gson
import okhttp3.MediaType
import okio.BufferedSink
import okio.Okio
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.io.File
import javax.inject.Inject

@RuntimePermissions
class OrderHistoryActivity : BaseActivity(),
    DownloadBody.DownloadListener,
    EvidenceView,
    Loggable,
    ViewBindingHost<OrderHistoryBinding>,
    ViewModelOwner<OrderHistoryViewModel> {

    companion object {
        /**
         * The two extra keys written here must match the ones `onCreate` reads; the section goes
         * in as a Serializable.
         */
        fun start(
            context: Context,
            orderId: String,
            historySection: OrderDetail.HistorySection
        ) {
            val intent = Intent(context, OrderHistoryActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("ORDER_HISTORY_PARAMS", historySection)
            bundle.putString("ORDER_ID_PARAMS", orderId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Filled in by `injectComponent`; `getAdapter` hands it out and `onCreate` feeds it the order
     * status list.
     */
    @field:[Inject]
    lateinit var listAdapter: OrderHistoryAdapter

    @field:[Inject]
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: OrderHistoryBinding
    private var orderId: String? = null
    /**
     * Set in `onResume` from `bTextFileName`. It stays null when there is no file name, and then
     * saving and opening do nothing.
     */
    private var evidenceFile: File? = null
    /**
     * Written by `saveDownloadedFile` from the response and again by `openEvidence` from the file
     * extension; only `openEvidence` reads it.
     */
    private var mediaType: MediaType? = null

    /**
     * Lazy so that `viewModelFactory` is already injected on first access, which happens in
     * `onCreate` after `super.onCreate`.
     */
    override val viewModel: OrderHistoryViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OrderHistoryViewModel::class.java)
    }

    override fun getAdapter(): OrderHistoryAdapter {
        return listAdapter
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun injectComponent() {
        componentAs(OrderManagementComponent::class.java).injectOrderHistory(this)
    }

    /**
     * The built component needs the app component and a provided `AccountGraph`.
     */
    override fun createComponent(): BaseComponent = DaggerOrderManagementComponent.builder()
        .appComponent(appComponent)
        .accountGraph(getProvidedComponent(AccountGraph::class.java))
        .build()

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_order_history
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Riwayat Pesanan"
        setHomeAsUpIndicator(R.drawable.ic_close_white)

        // Extras are optional: if a key is missing, `orderId` stays null and the view model fields
        // stay unset. A blank evidence name such as "  " hides the downloading section.
        intent.extras?.apply {
            if (containsKey("ORDER_ID_PARAMS")) orderId = getString("ORDER_ID_PARAMS")
            if (containsKey("ORDER_HISTORY_PARAMS")) {
                val historySection = getSerializable(
                    "ORDER_HISTORY_PARAMS"
                ) as OrderDetail.HistorySection
                viewModel.evidenceName.set(historySection.digitalProductInfo)
                viewModel.bTextFileName.set(historySection.digitalProductEvidence)
                viewModel.downloadingVisible
                    .set(!historySection.digitalProductEvidence.isNullOrBlank())
                historySection.orderStatusList?.let(getAdapter()::setData)
            }
        }
        // Observers are registered once per creation, after the view model has been seeded.
        observeErrors()
        observeButtonState()
        observeResponse()
    }

    @SuppressLint("MissingSuperCall")
    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, so a file deleted outside the app brings the button
        // back. For example, "a.pdf" maps to Downloads/a.pdf; if it exists, the download button is
        // hidden.
        viewModel.bTextFileName.get()?.let {
            evidenceFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                it
            )
            evidenceFile?.let { file ->
                viewModel.showDownloadButton.set(!file.exists())
            }
        }
    }

    private fun observeErrors() {
        // Null errors are ignored; anything else is turned into a message and shown in the retry
        // info layout.
        observeData(viewModel.errorLiveData) {
            it?.let { showInfoLayout(it.getErrorMessage(this)) }
        }
    }

    private fun observeButtonState() {
        // While loading is true, the indicator flag is on and the submit button is disabled; a
        // null value changes nothing.
        observeData(viewModel.loadingLiveData) {
            it?.let { isLoading ->
                viewModel.failureVisible.set(isLoading)
                binding.submitButton.isEnabled = !isLoading
            }
        }
    }

    private fun observeResponse() {
        // The body is wrapped with this activity as the listener, so progress callbacks come back
        // here. After the write, a file that exists triggers the write-permission flow again.
        observeData(viewModel.downloadLiveData) {
            it?.let {
                try {
                    val downloadBody = DownloadBody(it, this)
                    saveDownloadedFile(downloadBody)
                    if (evidenceFile?.exists() == true) requestWritePermissionsWithCheck()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * The info layout reuses `fileNameText` as its message and `retryVisible` as its visibility.
     */
    private fun showInfoLayout(message: String) {
        viewModel.fileNameText.set(message)
        viewModel.retryVisible.set(true)
    }

    override fun onCloseInfoLayout(view: View) {
        viewModel.retryVisible.set(false)
    }

    override fun onDownloadEvidence(view: View) {
        // Replaces the VM policy with one from an empty builder, so no VM checks stay active while
        // the file is later handed to other apps as a file URI.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        // `get()` must not be null here; this class sets it in `onResume` and in the download
        // callbacks.
        val showDownloadButton = viewModel.showDownloadButton.get()!!
        if (showDownloadButton) {
            requestReadPermissionsWithCheck()
        } else {
            requestWritePermissionsWithCheck()
        }
    }

    /**
     * Any update turns the indicator on. At 100 or above, `finished` hides it and `success` hides
     * the download button; a value like 57 only logs.
     */
    override fun onAttachmentDownloadUpdate(percent: Int) {
        viewModel.failureVisible.set(true)
        Log.d("DownloadProgress", percent.toString())
        if (percent >= 100) {
            onAttachmentDownloadedFinished()
            onAttachmentDownloadedSuccess()
        }
    }

    override fun onAttachmentDownloadedError() {
        viewModel.failureVisible.set(false)
    }

    override fun onAttachmentDownloadedFinished() {
        viewModel.failureVisible.set(false)
    }

    override fun onAttachmentDownloadedSuccess() {
        viewModel.showDownloadButton.set(false)
    }

    /**
     * Creates the parent folders and streams the whole source into `evidenceFile`. On failure it
     * closes the sink, deletes the partial file and shows the button again. It then reads the body
     * as a `BaseDto`: an `errorResponse` message is forwarded, and a parse failure posts a generic
     * retry message. The `finally` block closes the sink again on both paths.
     */
    private fun saveDownloadedFile(downloadBody: DownloadBody) {
        mediaType = downloadBody.contentType()
        var sink: BufferedSink? = null
        try {
            evidenceFile?.let {
                it.parentFile.mkdirs()
                sink = Okio.buffer(Okio.sink(it))
                sink?.writeAll(downloadBody.source())
            }
        } catch (e: Exception) {
            Log.d("SaveEvidenceFailed", e.message, e)
            sink?.close()
            evidenceFile?.delete()
            viewModel.showDownloadButton.set(true)
            val responseBodyString = downloadBody.string()
            try {
                val gson = Gson()
                val response = gson.fromJson(
                    responseBodyString,
                    BaseDto::class.java
                )
                response.errorResponse?.let {
                    viewModel.errorSource?.value = Exception(it.message)
                }
            } catch (e: Exception) {
                Log.d("JsonError", e.message, e)
                viewModel.errorSource?.value =
                    Exception("Gagal Mendownload File. Silakan coba lagi.")
            }
        } finally {
            sink?.close()
        }
    }

    /**
     * Requires a non-null `orderId` and file name. It hides the retry layout and asks the view
     * model to fetch; the result arrives through `downloadLiveData`.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun requestDownload() {
        viewModel.retryVisible.set(false)
        viewModel.downloadEvidenceToServer(orderId!!, viewModel.bTextFileName.get()!!)
    }

    @NeedsPermission(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The MIME type comes from the lowercased extension. Images open in `ImageViewer` by absolute
     * path; other types go to a chooser with an `ACTION_VIEW` file URI and a read grant.
     */
    fun openEvidence() {
        evidenceFile?.let {
            val ext = it.getFileExtensionOr().toLowerCase()
            val fileType = MimeTypes.getMimeType(ext)
            mediaType = MediaType.parse(fileType)
            if (mediaType?.type() == "image") {
                ImageViewer.start(this, it.absolutePath)
            } else {
                val newIntent = Intent(Intent.ACTION_VIEW)
                newIntent.setDataAndType(Uri.fromFile(it), fileType)
                newIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val intent = Intent.createChooser(newIntent, "Buka File")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no app handles the type, it searches the Play Store app for the
                    // extension; if that is also missing, nothing happens.
                    try {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(
                            "https://play.google.com/store/search?q=${
                            it.getFileExtensionOr()}&c=apps")
                        i.setPackage("com.android.vending")
                        startActivity(i)
                    } catch (ignored: ActivityNotFoundException) {
                    }
                }
            }
        }
    }

    /**
     * Only a denied write permission shows this toast.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showGalleryPermissionDenied() = showToast(R.string.error_permission_denied_gallery)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the results to the generated handler so the annotated granted, denied and
        // rationale methods run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onPermissionsResult(requestCode, grantResults)
    }

    @OnShowRationale(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Allow continues the pending permission request, and Deny cancels it.
     */
    fun showRationaleDialog(request: PermissionRequest) {
        AlertDialog.Builder(this)
                .setMessage(R.string.permission_storage_rationale)
                .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
                .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
                .show()
    }
}
