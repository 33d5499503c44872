/*
 * Shows one local image file on its own screen. start() puts the file path into the launch intent
 * under "IMAGE_PATH_PARAMS", and onCreate reads it back, turns it into a file Uri and has Glide
 * load it into the photoView ImageView.
 */
package com.dralelix.app.module.base.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.dralelix.app.module.base.R
import com.dralelix.framework.core.base.BaseActivity
import com.bumptech.glide.Glide
import java.io.File

class ImageViewer : BaseActivity() {
    override fun getViewLayoutResId(): Int = R.layout.activity_image_viewer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This key matches the one start() writes; if the extra is missing this is null and the !!
        // below throws.
        val params =
            intent.getStringExtra("IMAGE_PATH_PARAMS")

        val mImageView = findViewById<ImageView>(R.id.photoView)!!

        val file = File(params!!)

        Glide.with(this)
            .load(Uri.fromFile(file))
            .into(mImageView)
    }

    companion object {
        fun start(context: Context, imagePath: String) {
            val intent = Intent(context, ImageViewer::class.java).apply {
                putExtra("IMAGE_PATH_PARAMS", imagePath)
            }
            context.startActivity(intent)
        }
    }
}
