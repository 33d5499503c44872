/*
 * Image view whose shape comes from the "shape" XML attribute. The constructor reads the attribute
 * into mode, sets the loading and error placeholders for that shape through ImageOptions' setters,
 * then calls resetRequestOptions. onMeasure forces the three non-RECT shapes to be square.
 */
package com.dralelix.app.module.base.widget

import android.content.Context
import android.util.AttributeSet
import com.dralelix.app.module.base.R
import com.dralelix.framework.core.image.ImageOptions

class DralelixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageOptions(context, attrs, defStyleAttr) {
    enum class ImageShape(val intValue: Int) {
        RECT(0),
        SQUARE(1),
        SQUARE_ICON(2),
        CIRCLE_ICON(3);

        companion object {
            /**
             * Maps the XML integer back to a shape; an unknown value such as 4 throws
             * IllegalArgumentException, which makes the constructor, and so inflation, fail.
             */
            fun valueOf(intValue: Int): ImageShape {
                return values().firstOrNull { it.intValue == intValue }
                    ?: throw IllegalArgumentException()
            }
        }
    }

    var mode: ImageShape

    init {
        val typedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.DralelixImageView, 0, 0)

        // A missing attribute falls back to RECT (0).
        mode = ImageShape.valueOf(
            typedArray.getInt(
                R.styleable.DralelixImageView_shape,
                ImageShape.RECT.intValue
            )
        )


        when (mode) {
            ImageShape.RECT -> {
                setLoadingPlaceHolder(R.drawable.ic_placeholder)
                setErrorPlaceHolder(R.drawable.ic_error_placeholder_rectangle)
            }
            ImageShape.SQUARE -> {
                setLoadingPlaceHolder(R.drawable.ic_placeholder)
                setErrorPlaceHolder(R.drawable.ic_error_placeholder_square)
            }
            ImageShape.SQUARE_ICON -> {
                setLoadingPlaceHolder(R.drawable.ic_placeholder)
                setErrorPlaceHolder(R.drawable.ic_error_placeholder_square)
            }
            ImageShape.CIRCLE_ICON -> {
                setLoadingPlaceHolder(R.drawable.ic_placeholder)
                setErrorPlaceHolder(R.drawable.ic_error_placeholder_circle)
            }
        }

        // This call comes after the placeholder calls in every branch, so any new placeholder
        // setup belongs above it.
        resetRequestOptions()

        typedArray?.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Square shapes take their height from the measured width
        if (mode == ImageShape.SQUARE || mode == ImageShape.SQUARE_ICON || mode == ImageShape.CIRCLE_ICON) {
            // Uses the size from the width spec, not the width super measured; for example a 300px
            // width spec gives a 300×300 view whatever the height spec says.
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(widthSize, widthSize)
        }
    }
}
