/*
 * Draws a count badge as a filled circle near the top-right of its bounds, with the count centred
 * in white bold serif text. setCount stores the text, shows the badge unless the text is "0", and
 * calls invalidateSelf so that draw runs again. While the badge is hidden, draw paints nothing.
 * Both circles share one colour, and the outer circle is drawn 2 px larger underneath the inner
 * one. Alpha and colour filters are ignored.
 */
package com.dralelix.app.seller.notification

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.dralelix.app.seller.R

class BadgeDrawable(context: Context) : Drawable() {
    /**
     * Starts false, so nothing is drawn until setCount gets a value other than "0".
     */
    private var visible = false

    private var outerCirclePaint: Paint? = null
    private var innerCirclePaint: Paint? = Paint()
    private var textPaint: Paint? = null

    private var textBounds = Rect()
    private var text = ""

    init {
        innerCirclePaint?.color = ContextCompat.getColor(context.applicationContext, R.color.blackDralelix)
        innerCirclePaint?.isAntiAlias = true
        innerCirclePaint?.style = Paint.Style.FILL

        outerCirclePaint = Paint()
        outerCirclePaint?.color = ContextCompat.getColor(context.applicationContext, R.color.blackDralelix)
        outerCirclePaint?.isAntiAlias = true
        outerCirclePaint?.style = Paint.Style.FILL

        textPaint = Paint()
        textPaint?.color = ContextCompat.getColor(context.applicationContext, R.color.whiteDralelix)
        textPaint?.isAntiAlias = true
        textPaint?.typeface = Typeface.SERIF
        textPaint?.textSize = 18f
        textPaint?.isFakeBoldText = true
        textPaint?.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        if (!visible) {
            return
        }
        // Only width and height are used, not bounds.left or bounds.top, so positions are taken
        // from the canvas origin.
        val width = bounds.right - bounds.left
        val height = bounds.bottom - bounds.top

        // Position the badge in the top-right quadrant of the icon.

        /*Using Math.max rather than Math.min */
        val radius = Math.max(width, height) / 2 / 2

        // This uses integer maths on the larger side. For example, 48×48 bounds give radius 48/2/2
        // = 12 and a centre at (48-12-1+5, 12-5) = (40, 7). A short count then has an outer radius
        // of 19.5, which reaches past the top and right edges.
        val centerX = width - radius - 1 + 5
        val centerY = radius - 5

        // One- or two-character text gets the smaller circles, and longer text gets circles 1 px
        // larger to fit "99+".
        if (text.length <= 2) {
            // Draw badge circle.
            canvas?.drawCircle(centerX.toFloat(), centerY.toFloat(),
                    (radius + 7.5).toFloat(), outerCirclePaint!!)
            canvas?.drawCircle(centerX.toFloat(), centerY.toFloat(),
                    (radius + 5.5).toFloat(), innerCirclePaint!!)
        } else {
            // Draw badge circle.
            canvas?.drawCircle(centerX.toFloat(), centerY.toFloat(),
                    (radius + 8.5).toFloat(), outerCirclePaint!!)
            canvas?.drawCircle(centerX.toFloat(), centerY.toFloat(),
                    (radius + 6.5).toFloat(), innerCirclePaint!!)
        }
        // Draw badge count text inside the circle.
        textPaint?.getTextBounds(text, 0, text.length, textBounds)
        val textHeight = textBounds.bottom - textBounds.top
        // Moves the baseline down by half the measured text height, so centred glyphs sit around
        // centerY.
        val textY = centerY + textHeight / 2f

        // Any text longer than two characters, for example "150", is shown as "99+". The text is
        // never checked to be numeric.
        if (text.length > 2) {
            canvas?.drawText("99+", centerX.toFloat(), textY, textPaint!!)
        } else {
            canvas?.drawText(text, centerX.toFloat(), textY, textPaint!!)
        }
    }

    /*
       Sets the count (i.e notifications) to display.
     */
    fun setCount(count: String) {
        text = count

        // Only draw a badge if there are notifications.
        visible = !count.equals("0", ignoreCase = true)
        invalidateSelf()
    }

    /**
     * Alpha and colour filter requests are ignored, so the paints keep their colours from init.
     */
    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun setColorFilter(cf: ColorFilter?) {
        // do nothing
    }

    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }
}
