/*
 * Crops an image whose path arrives as an intent extra and returns the saved file's path to the
 * caller. start launches the screen for a result from a fragment. onCreate either cancels and
 * finishes when the path is missing, or loads the image into the crop view. Save asks for a 500 by
 * 500 crop with SAMPLING, writes it as a JPEG into the public Downloads directory and returns
 * RESULT_OK with the path. Cancel only finishes, so the caller gets the Activity default,
 * RESULT_CANCELED.
 */
package com.dralelix.app.seller.member.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v4.app.Fragment
import android.view.View
import com.dralelix.app.module.base.component.ModuleGraph
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.CropImageBaseBinding
import com.dralelix.app.seller.member.component.CropImageComponent
import com.dralelix.app.seller.member.component.DaggerCropImageComponent
import com.dralelix.app.seller.member.presentation.view.CancelSaveView
import com.dralelix.app.seller.member.presentation.viewmodel.CropImageViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.di.components.FeatureComponent
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showLongToast
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class CropImageActivity : BaseActivity(),
    CancelSaveView,
    Loggable,
    ViewBindingHost<CropImageBaseBinding>,
    ViewModelOwner<CropImageViewModel> {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var binding: CropImageBaseBinding
    override val viewModel: CropImageViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(CropImageViewModel::class.java)
    }

    /**
     * Source image string read from SELECTED_IMAGE_PARAMS.
     */
    private var imagePath: String? = null
    /**
     * Path of the written JPEG, set only after the bytes are written and the stream is closed.
     */
    private var resultPath: String? = null

    override fun createComponent(): Any =
        buildFeatureComponent()

    override fun injectComponent() {
        componentAs(CropImageComponent::class.java)
            .inject(this)
    }

    fun buildFeatureComponent(): FeatureComponent =
        DaggerCropImageComponent.builder()
            .appComponent(appComponent)
            .mainGraph(getProvidedComponent(ModuleGraph::class.java))
            .build()

    override fun getViewLayoutResId(): Int = R.layout.activity_crop_image_member

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imagePath = intent.getStringExtra("SELECTED_IMAGE_PARAMS")
        // A missing or whitespace-only extra ends the screen at once with RESULT_CANCELED and a
        // toast.
        if (imagePath.isNullOrBlank()) {
            setResult(Activity.RESULT_CANCELED)
            this.showLongToast("Gagal memproses foto. Silakan coba lagi.")
            finish()
        } else {
            // The string is parsed as a URI and loaded asynchronously by the crop view.
            binding.cropImageView.setImageUriAsync(Uri.parse(imagePath))
        }
    }

    override fun onClickCancel(view: View) {
        finish()
    }

    override fun onClickSave(view: View) {
        val croppedImage = binding.cropImageView.getCroppedImage(500, 500, CropImageView.RequestSizeOptions.SAMPLING)
        // Disabled to stop repeated taps during the write; only the IOException branch re-enables
        // it, because the other paths finish the activity.
        view.isEnabled = false
        try {
            // The millisecond timestamp makes names differ between saves; a time of 123 would give
            // dralelix123.jpg.
            val fileSave =
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "dralelix" + System.currentTimeMillis() + ".jpg"
                )

            // Creates Downloads if absent; if the directory still cannot be used, FileOutputStream
            // throws FileNotFoundException, an IOException.
            fileSave.parentFile.mkdirs()
            val out = FileOutputStream(fileSave)

            val bao = ByteArrayOutputStream()
            // Encodes to memory at JPEG quality 80, then writes the whole array to the file in one
            // call.
            croppedImage.compress(Bitmap.CompressFormat.JPEG, 80, bao)
            val byteArray = bao.toByteArray()
            out.write(byteArray)
            out.close()

            resultPath = fileSave.toString()

            // Frees the bitmap's pixels once its bytes are on disk.
            croppedImage?.recycle()

            // putExtra returns the launching intent itself, so the result also carries the
            // original SELECTED_IMAGE_PARAMS extra.
            setResult(Activity.RESULT_OK, intent.putExtra("SELECTED_IMAGE_RESULT_PARAMS", resultPath))
            finish()
        } catch (e: IOException) {
            view.isEnabled = true
            showLongToast(e.message.toString())
        } catch (ex: NullPointerException) {
            setResult(Activity.RESULT_CANCELED)
            this.showLongToast("Gagal menyimpan foto. Silakan coba lagi.")
            finish()
        }
    }

    companion object {
        // The result comes back to the fragment with request code 3.
        fun start(fragment: Fragment, imagePath: String) {
            val intent =
                Intent(fragment.context, CropImageActivity::class.java).apply {
                    // Same key onCreate reads back.
                    putExtra("SELECTED_IMAGE_PARAMS", imagePath)
                }
            fragment.startActivityForResult(intent, 3)
        }
    }
}
