/*
 * Image view that loads URLs through Glide with stored request options. Callers set placeholder
 * resources, then call resetRequestOptions to fold them into the stored options. setImageUrl then
 * applies those options, plus an optional corner transform, to each load. Setting a placeholder
 * alone has no effect on loads until resetRequestOptions runs.
 */
package com.dralelix.framework.core.image

import android.content.Context
import android.support.annotation.DrawableRes
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * ImageView that loads an image URL with Glide, showing the loading placeholder while it loads
 * and the error placeholder when it fails.
 */
open class ImageOptions @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class CornerStyle {
        NONE,
        ROUNDED_CORNER,
        CIRCLE
    }

    @DrawableRes
    private var loadingPlaceHolder: Int = 0

    @DrawableRes
    private var errorPlaceHolder: Int = 0

    /**
     * Starts with no placeholders, so loads made before resetRequestOptions show none.
     */
    private var requestOptions = RequestOptions()

    fun setLoadingPlaceHolder(@DrawableRes resId: Int) {
        loadingPlaceHolder = resId
    }

    fun setErrorPlaceHolder(@DrawableRes resId: Int) {
        errorPlaceHolder = resId
    }

    /**
     * Rebuilds the request options from the placeholders set so far.
     */
    fun resetRequestOptions() {
        var options = RequestOptions()
        // Zero marks an unset placeholder, so it is skipped instead of being handed to Glide; the
        // same holds for the error resource below.
        if (loadingPlaceHolder != 0) options = options.placeholder(loadingPlaceHolder)
        if (errorPlaceHolder != 0) options = options.error(errorPlaceHolder)
        requestOptions = options
    }

    fun setImageUrl(url: String) {
        setImageUrl(url, CornerStyle.NONE)
    }

    fun setImageUrl(url: String, cornerStyle: CornerStyle) {
        val options = when (cornerStyle) {
            CornerStyle.NONE -> requestOptions
            // The radius is 8 dp converted to pixels. At density 1.5 it is 12 px.
            CornerStyle.ROUNDED_CORNER -> requestOptions.transform(RoundedCorners(ROUNDED_CORNER_RADIUS_DP.dpToPx()))
            CornerStyle.CIRCLE -> requestOptions.circleCrop()
        }
        // into(this) ties the load to this view, and Glide replaces any earlier request still
        // running for the same view.
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(this)
    }

    /**
     * Truncates toward zero and then raises the result to at least 1 px. At density 2.0, 8 dp
     * becomes 16 px, and any product below 1 becomes 1.
     */
    private fun Int.dpToPx(): Int = Math.max(1, (this * resources.displayMetrics.density).toInt())

    companion object {
        private const val ROUNDED_CORNER_RADIUS_DP = 8
    }
}
