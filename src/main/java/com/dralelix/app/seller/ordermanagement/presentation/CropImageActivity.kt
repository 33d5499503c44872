/*
 * Lets the seller crop an image given as a path or URI string, writes the crop as a JPEG into the
 * public Downloads directory and returns the file's path to the caller. The companion start puts
 * the source path into the launching intent. onCreate reads that path and loads it into the crop
 * view, or cancels at once if it is blank. onClickSave crops, compresses and writes the file, then
 * sets the result on the same incoming intent and finishes. viewModelFactory is lateinit and
 * filled through injectComponent, so injection has to happen before viewModel is first read.
 */
package com.dralelix.app.seller.ordermanagement.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.dralelix.app.module.base.component.ModuleGraph
import com.dralelix.app.seller.ordermanagement.R
import com.dralelix.app.seller.ordermanagement.databinding.CropImageBinding
import com.dralelix.app.seller.ordermanagement.component.CropImageComponent
import com.dralelix.app.seller.ordermanagement.component.DaggerCropImageComponent
import com.dralelix.app.seller.ordermanagement.presentation.handler.EditFormView
import com.dralelix.app.seller.ordermanagement.presentation.viewmodel.CropImageViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showLongToast
import com.dralelix.framework.core.common.message.showShortToast
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class CropImageActivity : BaseActivity(), EditFormView, Loggable, ViewBindingHost<CropImageBinding>,
  ViewModelOwner<CropImageViewModel> {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  override lateinit var binding: CropImageBinding
  /**
   * Null until onCreate reads the extra; Uri.parse turns it into the URI the crop view loads.
   */
  private var selectedImagePath: String? = null
  /**
   * Path of the written JPEG, set only after the bytes are written and the stream is closed.
   */
  private var resultImagePath: String? = null
  /**
   * Lazy, so the factory is read only on first access, by which time injection must have filled
   * it.
   */
  override val viewModel: CropImageViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory).get(CropImageViewModel::class.java)
  }

  override fun createComponent(): BaseComponent = DaggerCropImageComponent.builder()
    .appComponent(appComponent)
    .moduleGraph(getProvidedComponent(ModuleGraph::class.java))
    .build()

  override fun getViewLayoutResId(): Int = R.layout.activity_crop_image_ordermanagement

  override fun injectComponent() = componentAs(CropImageComponent::class.java).inject(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Same key that start writes, so both sides must change together.
    selectedImagePath = intent.getStringExtra("SELECTED_IMAGE_PARAMS")
    // A missing or blank path reports RESULT_CANCELED and closes without loading anything.
    if (!selectedImagePath.isNullOrBlank()) {
      binding.cropImageView.setImageUriAsync(Uri.parse(selectedImagePath))
    } else {
      setResult(Activity.RESULT_CANCELED)
      showLongToast("Gagal memproses foto. Silakan coba lagi.")
      finish()
    }
  }

  override fun onClickCancel(view: View) {
    finish()
  }

  override fun onClickSave(view: View) {
    // Asks the library for a 500 by 500 target using SAMPLING resizing.
    val bitmapAfterCropping = binding.cropImageView.getCroppedImage(500, 500, CropImageView.RequestSizeOptions.SAMPLING)
    // Disabled to stop repeat saves while writing; only the IOException branch turns it back on,
    // because the other outcomes finish the activity.
    view.isEnabled = false
    try {
      // Then save the processed bitmap
      val file = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "dralelix${System.currentTimeMillis()}.jpg"
      )
      // The millisecond timestamp gives each save its own name, such as dralelix<millis>.jpg, and
      // mkdirs creates Downloads if it is absent.
      file.parentFile.mkdirs()
      val fOut = FileOutputStream(file)
      val baos = ByteArrayOutputStream()
      // Compresses to JPEG at quality 80 in memory first, then copies the bytes to the file in one
      // write.
      bitmapAfterCropping.compress(Bitmap.CompressFormat.JPEG, 80, baos)
      val byteArray = baos.toByteArray()
      fOut.write(byteArray)
      fOut.close()
      resultImagePath = file.toString()
      bitmapAfterCropping?.recycle()
      // The result reuses the incoming intent, so the caller gets SELECTED_IMAGE_PARAMS back
      // alongside the new path.
      setResult(Activity.RESULT_OK, intent.putExtra("SELECTED_IMAGE_RESULT_PARAMS", resultImagePath))
      finish()
    } catch (e: IOException) {
      // The screen stays open so the user can retry, and the toast shows the raw exception
      // message.
      view.isEnabled = true
      showShortToast(e.message.toString())
    } catch (e: NullPointerException) {
      // Unlike an IOException, this case cancels and closes instead of allowing a retry.
      setResult(Activity.RESULT_CANCELED)
      showLongToast("Gagal menyimpan foto. Silakan coba lagi.")
      finish()
    }
  }

  companion object {
    // Opens the crop screen for the given image; the result is delivered with request code 3.
    fun start(
      activity: Activity,
      imagePath: String
    ) {
      // Carries the source path under the key onCreate reads.
      val intent = Intent(activity, CropImageActivity::class.java).apply {
        putExtra("SELECTED_IMAGE_PARAMS", imagePath)
      }
      activity.startActivityForResult(intent, 3)
    }
  }
}
