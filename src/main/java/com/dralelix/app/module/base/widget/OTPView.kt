/*
 * Draws a one-time-code field on top of an EditText: input is capped at OTP_LENGTH characters, the
 * cursor and background are removed, and onDraw paints an underline per slot with the matching
 * character centred above it. Since onDraw does not call super, the EditText's own text is never
 * drawn. Each text change that leaves exactly OTP_LENGTH characters calls the listener.
 */
package com.dralelix.app.module.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v7.widget.AppCompatEditText
import android.text.InputFilter
import android.util.AttributeSet

/**
 * Input for a one-time code: one digit per slot above a line; when every slot is filled the
 * [Listener] gets the code.
 */
class OTPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface Listener {
        fun onOtpEntered(otp: String)
    }

    private var listener: Listener? = null

    private val density = resources.displayMetrics.density

    /**
     * The colour is taken once from currentTextColor; a later change of text colour does not reach
     * the lines, only setLineColor does.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2 * density
        color = currentTextColor
    }

    init {
        filters = arrayOf(InputFilter.LengthFilter(OTP_LENGTH))
        isCursorVisible = false
        background = null
        // Six slots of 40 dp: at density 2 the view is at least 480 px wide.
        minWidth = (OTP_LENGTH * SLOT_WIDTH_DP * density).toInt()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
        invalidate()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Runs from TextView's constructor too, before the listener can be set.
        if (text != null && text.length == OTP_LENGTH) {
            listener?.onOtpEntered(text.toString())
        }
    }

    override fun onDraw(canvas: Canvas) {
        val slotWidth = (width - paddingLeft - paddingRight) / OTP_LENGTH.toFloat()
        val gap = 4 * density
        val lineY = height - paddingBottom - linePaint.strokeWidth
        // The baseline sits gap plus the font descent above the line, so descenders stay clear of
        // the underline.
        val baseline = lineY - gap - paint.descent()
        val code = text?.toString().orEmpty()
        paint.color = currentTextColor
        for (i in 0 until OTP_LENGTH) {
            val left = paddingLeft + i * slotWidth
            canvas.drawLine(left + gap, lineY, left + slotWidth - gap, lineY, linePaint)
            if (i < code.length) {
                val digitWidth = paint.measureText(code, i, i + 1)
                canvas.drawText(code, i, i + 1, left + (slotWidth - digitWidth) / 2, baseline, paint)
            }
        }
    }

    companion object {
        private const val OTP_LENGTH = 6
        private const val SLOT_WIDTH_DP = 40
    }
}
