/*
 * Lets the user crop an image whose URI string arrives in the SELECTED_IMAGE_PARAMS extra, and
 * returns the path of a JPEG copy of the crop. start launches it for a result. onCreate loads the
 * image into the cropper, or cancels right away when no path was passed. onClickSave writes the
 * crop to the public Downloads directory and hands the path back under
 * SELECTED_IMAGE_RESULT_PARAMS. Injection sets viewModelFactory, which the lazy viewModel needs
 * before its first use.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View

import com.dralelix.app.module.base.component.ModuleGraph
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.CropImageBinding
import com.dralelix.app.seller.listingmanagement.presentation.binding.ListingSaveView
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.CropImageViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showShortToast
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject
import com.dralelix.app.seller.listingmanagement.component.CropImageComponent
import com.dralelix.app.seller.listingmanagement.component.DaggerCropImageComponent

class CropImageActivity :
	BaseActivity()
	,Loggable
	,ViewBindingHost<CropImageBinding>
	,ViewModelOwner<CropImageViewModel>
	,ListingSaveView
{
	@Inject lateinit var viewModelFactory: ViewModelFactory

	override lateinit var binding: CropImageBinding

	// URI string taken from the launching intent; a null or blank value means there is nothing to
	// crop.
	private var imagePath: String? = null
	// Path of the saved JPEG, set only after the file has been written and closed.
	private var resultPath: String? = null

	override val viewModel: CropImageViewModel by lazy {
		ViewModelProviders.of(this,viewModelFactory).get(CropImageViewModel::class.java)
	}

	override fun getViewLayoutResId(): Int {
		return R.layout.activity_crop_image_listing
	}

	override fun createComponent(): ResponseMarker {
		return DaggerCropImageComponent
			.builder()
			.appComponent(appComponent)
			.moduleGraph(getProvidedComponent(ModuleGraph::class.java))
			.build()
	}

	override fun injectComponent() {
		componentAs(CropImageComponent::class.java).inject(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		imagePath = intent.getStringExtra("SELECTED_IMAGE_PARAMS")

		// isNullOrBlank covers both a missing extra and an empty or whitespace-only one, and in
		// either case the caller receives RESULT_CANCELED.
		if (imagePath.isNullOrBlank())
		{
			setResult(RESULT_CANCELED)
			showShortToast("Gagal memproses foto. Silakan coba lagi.")
			finish()
		}
		else
		{
			binding.cropperImage.setImageUriAsync(Uri.parse(imagePath))
		}
	}

	override fun onClickCancel(view: View) {
		finish()
	}

	override fun onClickSave(view: View)
	{
		// Asks the cropper for a 500 by 500 result using its SAMPLING size option.
		val croppedBitmap = binding.cropperImage.getCroppedImage(500, 500, CropImageView.RequestSizeOptions.SAMPLING)
		// Disabled so a second tap cannot start another save; only an IOException turns it back
		// on.
		view.isEnabled = false

		try {
			val rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
			val imageFile = File(rootPath,"dralelix${System.currentTimeMillis()}.jpg")

			// The result of mkdirs is ignored, so a directory that cannot be created only shows up
			// as an IOException when the stream is opened.
			imageFile.parentFile.mkdirs()

			val fileOutputStream = FileOutputStream(imageFile)
			// The bitmap is encoded as JPEG at quality 80 into memory first, then written to the
			// file in one call.
			val bytes = ByteArrayOutputStream()
			// If the cropper returned no bitmap, compress throws NullPointerException, and the
			// second catch turns that into a cancelled result.
			croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bytes)
			fileOutputStream.write(bytes.toByteArray())
			fileOutputStream.close()

			resultPath = imageFile.toString()
			croppedBitmap?.recycle()

			// The path is added to the same intent that launched this activity, so the original
			// SELECTED_IMAGE_PARAMS extra goes back to the caller along with it.
			setResult(RESULT_OK, intent.putExtra("SELECTED_IMAGE_RESULT_PARAMS", resultPath))
			finish()
			System.gc()
		} catch (exception: IOException) {
			// After a write failure the activity stays open with the button enabled again, so the
			// user can retry.
			view.isEnabled = true
			error(exception.message.toString())
		} catch (exception: NullPointerException) {
			setResult(RESULT_CANCELED)
			showShortToast("Gagal memproses foto. Silakan coba lagi.")
			finish()
		}
	}

	companion object{
		fun start(activity: Activity,imagePath: String) {
			val intent = Intent(activity, CropImageActivity::class.java)
			intent.putExtra("SELECTED_IMAGE_PARAMS",imagePath)

			// Request code 3 identifies this launch in the caller's onActivityResult.
			activity.startActivityForResult(intent, 3)
		}
	}
}
