/*
 * Shows a configurable bottom sheet whose optional parts are a title, a message or HTML list,
 * three buttons, a product card, an input field, a spinner, three tappable text rows, a progress
 * line and an image. The nested builder collects these through chained setters, and build() hands
 * it to the private constructor, which copies each value into a field. onCreateView inflates one
 * layout and shows or hides each part depending on whether its value is set. Links in the message
 * are rewritten so that a tap opens the page in a web view inside an alert dialog. Callers open
 * the sheet with show(), read the input through getText() and getSelectedSpinner() while it is
 * open, and close it with hide().
 */
package com.dralelix.app.module.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.dralelix.app.module.base.R
import com.dralelix.app.module.base.util.HtmlUtils
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.util2.formatRupiah
import com.dralelix.app.module.biz.entities.product.ProductItem
import com.dralelix.framework.core.image.ImageOptions

/**
 * The dialog's whole configuration comes from the builder through a private constructor rather
 * than from fragment arguments, so only build() creates a sheet that shows something; the no-arg
 * constructor is the framework's, for a sheet it restores after rotation or process restore.
 */
@SuppressLint("ValidFragment")
class AppBottomSheetDialog private constructor(builder: BottomSheetDialogBuilder) : BottomSheetDialogFragment() {

    /**
     * Built from an empty builder, so every text and listener is null, cancelable is true, and
     * each color, gravity and image resource falls back to 0.
     */
    constructor() : this(BottomSheetDialogBuilder(null))

    // properties
    val userAgent = "acme-api; acme-apps; acme-v1.5.5"
    /**
     * View references are filled by onCreateView from the inflated layout and stay null before it
     * runs, which is why every access goes through ?.
     */
    private var textTitle: TextView? = null
    private var textMessage: TextView? = null
    private var positiveButton: Button? = null
    private var negativeButton: Button? = null
    private var netralButton: Button? = null
    private var layoutProduct: ViewGroup? = null
    private var imageViewProduct: DralelixImageView? = null
    private var textProductName: TextView? = null
    private var textProductPrice: TextView? = null
    private var textProductComment: TextView? = null
    private var textInputLayout: TextInputLayout? = null
    private var textInputEditText: TextInputEditText? = null
    private var spinner: Spinner? = null
    private var textView1: TextView? = null
    private var textView2: TextView? = null
    private var textView3: TextView? = null
    private var text1Layout: LinearLayout? = null
    private var text2Layout: LinearLayout? = null
    private var text3Layout: LinearLayout? = null
    private var progresssTextView: TextView? = null
    private var progressLayout: LinearLayout? = null
    private var imageView: DralelixImageView? = null
    /**
     * Gives show() its fragment manager and gives link popups their context; both dereference it
     * with !!, so it must be non-null when they run.
     */
    private val activity:AppCompatActivity? = builder.activity
    private var title:String? = builder.title
    private var message:Spanned? = builder.message
    private var messageList:String? = builder.messageList
    private var positiveButtonText:String? = builder.positiveButton
    private var negativeButtonText:String? = builder.negativeButton
    private var netralButtonText:String? = builder.netralButton
    /**
     * 0 means not set, and onCreateView then uses the default black or white button drawable. A
     * nonzero value is passed to getDrawable, so it must be a drawable resource id.
     */
    private var positiveButtonColor:Int = builder.positiveButtonColor?: 0
    private var negativeButtonColor:Int = builder.negativeButtonColor?: 0
    private var netralButtonColor:Int = builder.netralButtonColor?: 0
    /**
     * These are passed to resources.getColor as color resource ids; 0 selects the default white
     * (positive) or black (negative) text color.
     */
    private var positiveButtonTextColor:Int = builder.positiveButtonTextColor?: 0
    private var negativeButtonTextColor:Int = builder.negativeButtonTextColor?: 0
    private var positiveButtonClickListener:View.OnClickListener? = builder.positiveButtonClickListener
    private var negativeButtonClickListener:View.OnClickListener? = builder.negativeButtonClickListener
    private var netralButtonClickListener:View.OnClickListener? = builder.netralButtonClickListener
    private var cancelListener:DialogInterface.OnCancelListener? = builder.cancelListener
    /**
     * Applied through setCancelable in onCreateView and true unless the builder changed it; it
     * decides whether back press or an outside tap cancels the sheet.
     */
    private var isCancel:Boolean = builder.cancelable
    private var productItem:ProductItem? = builder.productItem
    private var edittextHint:String? = builder.editextHint
    private var spinnerTitle:String? = builder.spinnerTitle
    private var spinnerData:List<String>? = builder.dataSpinner
    private var text1:String? = builder.text1
    private var text1ClickListener:View.OnClickListener? = builder.text1ClickListener
    private var text2:String? = builder.text2
    private var text2ClickListener:View.OnClickListener? = builder.text2ClickListener
    private var text3:String? = builder.text3
    private var text3ClickListener:View.OnClickListener? = builder.text3ClickListener
    private var progressText:String? = builder.progressText
    private var imageUrl: String? = builder.imageUrl
    /**
     * 0 means none; a resource is shown only when it is positive and imageUrl is blank.
     */
    private var imageResource: Int = builder.imageRes ?: 0
    /**
     * 0 keeps the layout's own gravity. setTitle and setMessage without a gravity store
     * Gravity.START, which is positive, so any title or message set through the builder overrides
     * the layout.
     */
    private var titleGravity: Int = builder.titleGravity ?: 0
    private var messageGravity: Int = builder.messageGravity ?: 0

    /**
     * setStyle only affects a dialog created after it, so it runs here, before the framework
     * builds the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        // A restored sheet has lost its builder's texts and listeners: it closes, and the screen
        // shows its own sheets again.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Forwards to the builder's listener after the framework's handling; this runs on a user
     * cancel, not when hide() dismisses the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    /**
     * Binds every view, then configures each part in turn. The order matters in two places: the
     * message branch runs after the list branch, so a set message replaces list text, and the
     * product branch runs after the message visibility is computed, so a product hides the
     * message.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_dialog_layout, container, false)

        textTitle = view?.findViewById<TextView>(R.id.title)
        textMessage = view?.findViewById<TextView>(R.id.message)
        positiveButton = view?.findViewById<Button>(R.id.positiveButton)
        negativeButton = view?.findViewById<Button>(R.id.negativeButton)
        netralButton = view?.findViewById<Button>(R.id.netralButton)
        layoutProduct = view?.findViewById<ViewGroup>(R.id.layoutProduct)
        imageViewProduct = view?.findViewById<DralelixImageView>(R.id.imageViewProduct)
        textProductName = view?.findViewById<TextView>(R.id.textProductName)
        textProductPrice = view?.findViewById<TextView>(R.id.textProductPrice)
        textProductComment = view?.findViewById<TextView>(R.id.textProductComment)
        textInputLayout = view?.findViewById<TextInputLayout>(R.id.tilEdit)
        textInputEditText = view?.findViewById<TextInputEditText>(R.id.edtEdit)
        spinner = view?.findViewById<Spinner>(R.id.spinner)
        textView1 = view?.findViewById<TextView>(R.id.text1)
        textView2 = view?.findViewById<TextView>(R.id.text2)
        textView3 = view?.findViewById<TextView>(R.id.text3)
        text1Layout = view?.findViewById<LinearLayout>(R.id.text1Layout)
        text2Layout = view?.findViewById<LinearLayout>(R.id.text2Layout)
        text3Layout = view?.findViewById<LinearLayout>(R.id.text3Layout)
        progresssTextView = view?.findViewById<TextView>(R.id.progressText)
        progressLayout = view?.findViewById<LinearLayout>(R.id.progressLayout)
        imageView = view?.findViewById<DralelixImageView>(R.id.image)
        // This local shadows the spinnerTitle field, which is why the spinner branch reaches the
        // field through this@AppBottomSheetDialog.
        val spinnerTitle: TextView? = view?.findViewById<TextView>(R.id.spinnerTitle)
        val spinnerDivider: View? = view?.findViewById<View>(R.id.spinnerDivider)

        // title
        textTitle?.text = title
        // Null, empty or whitespace-only titles all hide the view, e.g. a title of "  " takes no
        // space.
        textTitle?.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE

        if (titleGravity > 0)
            textTitle?.gravity = titleGravity

        // array / list
        if (messageList != null)
            // The list is converted from raw HTML here, whereas message already arrives converted
            // by the builder's setMessage.
            textMessage?.text = HtmlUtils.toSpanned(messageList!!)

        // message
        if (message != null){
            // This plain assignment is replaced on the next line by the copy with rewritten links.
            textMessage?.text = message
            // The activity is dereferenced only when the message contains at least one URL span.
            setTextViewHTML(textMessage!!, message!!)
        }
        // Visible when either message or list has non-blank text; e.g. message null and list " "
        // hides the view.
        textMessage?.visibility = if (message.isNullOrBlank() && messageList.isNullOrBlank()) View.GONE else View.VISIBLE

        if (messageGravity > 0)
            textMessage?.gravity = messageGravity

        // positive button
        positiveButton?.text = positiveButtonText
        // The positive button background comes from the stored drawable id, or the black default
        // drawable when it is 0.
        if (positiveButtonColor == 0){
            positiveButton?.background = resources.getDrawable(R.drawable.black_button, null)
        } else {
            positiveButton?.background = resources.getDrawable(positiveButtonColor, null)
        }

        // negative button
        if (negativeButtonColor == 0){
            // The negative default is the white drawable, the reverse of the positive and neutral
            // defaults.
            negativeButton?.background = resources.getDrawable(R.drawable.white_button, null)
        } else {
            negativeButton?.background = resources.getDrawable(negativeButtonColor, null)
        }

        // positive button text color
        if (positiveButtonTextColor == 0){
            // 0 selects the white default, which sits on the black default background.
            positiveButton?.setTextColor(resources.getColor(R.color.whiteDralelix))
        } else {
            positiveButton?.setTextColor(resources.getColor(positiveButtonTextColor))
        }

        // negative button text color
        if (negativeButtonTextColor == 0){
            negativeButton?.setTextColor(resources.getColor(R.color.blackDralelix))
        } else {
            negativeButton?.setTextColor(resources.getColor(negativeButtonTextColor))
        }

        // positive button on click
        positiveButton?.setOnClickListener(positiveButtonClickListener)
        // TextUtils.isEmpty hides the button only for null or empty labels, so a label of spaces
        // still shows the button, unlike the title's blank test.
        positiveButton?.visibility = if (TextUtils.isEmpty(positiveButtonText)) View.GONE else View.VISIBLE

        // negative button
        negativeButton?.text = negativeButtonText
        negativeButton?.setOnClickListener(negativeButtonClickListener)
        negativeButton?.visibility = if (TextUtils.isEmpty(negativeButtonText)) View.GONE else View.VISIBLE

        // netral button
        netralButton?.text = netralButtonText
        // The neutral button gets a background but no text-color override, so its text color comes
        // from the layout.
        if (netralButtonColor == 0){
            netralButton?.background = resources.getDrawable(R.drawable.black_button, null)
        } else {
            netralButton?.background = resources.getDrawable(netralButtonColor, null)
        }
        netralButton?.setOnClickListener(netralButtonClickListener)
        netralButton?.visibility = if (TextUtils.isEmpty(netralButtonText)) View.GONE else View.VISIBLE

        // cancelable
        setCancelable(isCancel)

        // produk item
        if (productItem == null){
            layoutProduct?.visibility = View.GONE
        } else {
            layoutProduct?.visibility = View.VISIBLE
            // Overrides the visibility computed above, so a product hides any message or list even
            // when one was set.
            textMessage?.visibility = View.GONE

            productItem?.let {
                // A ProductItem without an image URL loads an empty address, leaving no image.
                imageViewProduct?.setImageUrl(
                        it.imageUrl?.ensureHttpUrl() ?: "",
                        ImageOptions.CornerStyle.ROUNDED_CORNER
                )
                textProductName?.text = it.name
                textProductPrice?.text = formatRupiah(it.price)
                // A null comment becomes empty text.
                textProductComment?.text = HtmlUtils.toSpanned(it.comment.orEmpty())
            }
        }

        // edittext
        if (edittextHint.isNullOrBlank()){
            // A blank hint hides the whole input block, and getText() then reads the hidden,
            // normally empty field.
            textInputLayout?.visibility = View.GONE
        } else{
            textInputLayout?.visibility = View.VISIBLE
            // The hint goes on the TextInputLayout, so it floats above the field once the user
            // types.
            textInputLayout?.hint = edittextHint
        }

        // creating spinner
        if (spinnerData == null || spinnerData!!.isEmpty()){
            // A null or empty list hides the spinner together with its title and divider.
            spinnerTitle?.visibility = View.GONE
            spinnerDivider?.visibility = View.GONE
            spinner?.visibility = View.GONE
        } else {
            spinnerTitle?.visibility = View.VISIBLE
            spinnerDivider?.visibility = View.VISIBLE
            spinner?.visibility = View.VISIBLE
            spinnerTitle?.text = this@AppBottomSheetDialog.spinnerTitle

            // simple_spinner_item renders the closed selection and the dropdown resource renders
            // the open list. The adapter holds the builder's list, so getSelectedSpinner returns
            // one of its strings.
            val adapter: ArrayAdapter<String> =
                    ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, spinnerData!!)

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner?.adapter = adapter
        }

        // Each row's visibility and the text and listener below it use the same isNullOrBlank
        // test, so a visible row always has both its text and its listener set.
        text1Layout?.visibility = if (text1.isNullOrBlank()) View.GONE else View.VISIBLE
        text2Layout?.visibility = if (text2.isNullOrBlank()) View.GONE else View.VISIBLE
        text3Layout?.visibility = if (text3.isNullOrBlank()) View.GONE else View.VISIBLE

        if (!text1.isNullOrBlank()){
            textView1?.text = text1
            textView1?.setOnClickListener(text1ClickListener)
        }

        if(!text2.isNullOrBlank()){
            textView2?.text = text2
            textView2?.setOnClickListener(text2ClickListener)
        }

        if (!text3.isNullOrBlank()){
            textView3?.text = text3
            textView3?.setOnClickListener(text3ClickListener)
        }

        // The progress row appears exactly when progressText has non-blank text, and that text is
        // then shown in it.
        progressLayout?.visibility = if (progressText.isNullOrBlank()) View.GONE else View.VISIBLE

        if (!progressText.isNullOrBlank()){
            progresssTextView?.text = progressText
        }

        // Hidden only when there is neither a URL nor a positive resource. With imageUrl null and
        // imageRes 5, resource 5 is shown; with imageUrl "x" and imageRes 5, the URL is loaded.
        if (imageUrl.isNullOrBlank() && imageResource <= 0){
            imageView?.visibility = View.GONE
        } else {
            imageView?.visibility = View.VISIBLE

            if (!imageUrl.isNullOrBlank()){
                // The URL is passed unchanged, unlike the product image, which goes through
                // ensureHttpUrl.
                imageView?.setImageUrl(imageUrl!!)
            } else if (imageResource > 0){
                imageView?.setImageResource(imageResource)
            }
        }

        return view
    }

    /**
     * Before onCreateView the ?. chain yields null, and toString() turns that null into the string
     * "null" rather than an empty string.
     */
    fun getText():String{
        return textInputEditText?.text.toString()
    }

    /**
     * selectedItem is null when the spinner has no items or no view exists yet, and this returns
     * the string "null" in that case.
     */
    fun getSelectedSpinner():String{
        return spinner?.selectedItem.toString()
    }

    /**
     * Adds the sheet through the builder activity's fragment manager, using the fragment's current
     * tag.
     */
    fun show(){
        super.show(activity!!.supportFragmentManager, tag)
    }

    /**
     * Dismisses without calling onCancel, so the builder's cancel listener does not run.
     */
    fun hide(){
        super.dismiss()
    }

    /**
     * Copies the spanned message into a mutable builder, swaps each URLSpan for a click handler,
     * then sets the result. LinkMovementMethod is needed because without it the clickable spans
     * would not receive taps.
     */
    private fun setTextViewHTML(text: TextView, html: Spanned) {
        val builder = SpannableStringBuilder(html)
        // All URL spans are collected before any replacement, so removing spans inside the loop
        // does not change the array being iterated.
        val urls = builder.getSpans(0, html.length, URLSpan::class.java)

        for (span in urls) {
            showLinkInDialog(activity!!, builder, span)
        }

        text.text = builder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Places a ClickableSpan over the URLSpan's exact range with the same flags and removes the
     * original, so a tap runs this handler instead of the URLSpan's default link opening.
     */
    private fun showLinkInDialog(context: Context, builder: SpannableStringBuilder, span: URLSpan){
        val start = builder.getSpanStart(span)
        val end = builder.getSpanEnd(span)
        val flags = builder.getSpanFlags(span)
        // The linked text itself becomes the popup's title.
        var title = builder.subSequence(start, end).toString()

        val clickable = object: ClickableSpan() {
            override fun onClick(view: View) {
                // Each tap builds a new WebView on the activity context with the sheet's user
                // agent and loads the span's URL.
                val webView = WebView(context)
                val webSetting = webView.settings
                webSetting.userAgentString = userAgent
                webView.loadUrl(span.url)

                // The close button only dismisses the popup, and setCancelable(true) lets back
                // press close it as well.
                val dialog = AlertDialog.Builder(context)
                        .setView(webView)
                        .setCancelable(true)
                        .setPositiveButton(R.string.button_txt_close, DismissClickListener)

                // Link text equal to "disini", ignoring case, gets no title; any other link text
                // is used as it stands, e.g. a link reading "Terms" titles the popup "Terms".
                if (!"disini".equals(title, true)){
                    dialog.setTitle(title)
                }

                dialog.create().show()
            }
        }

        // The new span is set before the URLSpan is removed, because its start, end and flags were
        // read from that span.
        builder.setSpan(clickable, start, end, flags)
        builder.removeSpan(span)
    }

    /**
     * Every property has a private setter, so only the chained methods change it, and a later call
     * for the same part replaces the earlier value. The sheet copies the values when build()
     * constructs it, so setter calls made after build() do not reach a sheet that is already
     * built.
     */
    class BottomSheetDialogBuilder(val activity: AppCompatActivity?){

        var title:String? = null
            private set
        /**
         * Defaults to Gravity.START, which is positive, so the sheet always applies a title
         * gravity once a title is set.
         */
        fun setTitle(title: String): BottomSheetDialogBuilder {
            return setTitle(title, Gravity.START)
        }

        fun setTitle(title: String, gravity: Int): BottomSheetDialogBuilder {
            this.titleGravity = gravity
            this.title = title
            return this
        }
        var titleGravity:Int? = null
            private set
        var message:Spanned? = null
            private set
        /**
         * The HTML is converted here, at build time, while setMessageAsList stores raw text for
         * onCreateView to convert.
         */
        fun setMessage(message: String): BottomSheetDialogBuilder {
            return setMessage(message, Gravity.START)
        }

        fun setMessage(message: String, gravity: Int): BottomSheetDialogBuilder {
            this.message = HtmlUtils.toSpanned(message)
            this.messageGravity = gravity
            return this
        }
        var messageGravity:Int? = null
            private set
        var messageList:String? = null
            private set
        fun setMessageAsList(message: String): BottomSheetDialogBuilder {
            this.messageList = message
            return this
        }
        var positiveButton:String? = null
            private set
        /**
         * Overloads that omit color or text color only assign what they take, so earlier values
         * stay; e.g. setPositiveButton("OK", c, l) followed by setPositiveButton("Yes", l) keeps
         * color c.
         */
        fun setPositiveButton(positiveButton: String, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.positiveButton = positiveButton
            this.positiveButtonClickListener = listener
            return this
        }
        fun setPositiveButton(positiveButton: String, color: Int, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.positiveButton = positiveButton
            this.positiveButtonColor = color
            this.positiveButtonClickListener = listener
            return this
        }
        fun setPositiveButton(positiveButton: String, color: Int, textColor: Int, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.positiveButton = positiveButton
            this.positiveButtonColor = color
            this.positiveButtonTextColor = textColor
            this.positiveButtonClickListener = listener
            return this
        }
        fun setNegativeButton(negativeButton: String, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.negativeButton = negativeButton
            this.negativeButtonClickListener = listener
            return this
        }
        fun setNegativeButton(negativeButton: String, color: Int, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.negativeButton = negativeButton
            this.negativeButtonColor = color
            this.negativeButtonClickListener = listener
            return this
        }
        fun setNegativeButton(negativeButton: String, color: Int, textColor: Int, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.negativeButton = negativeButton
            this.negativeButtonColor = color
            this.negativeButtonTextColor = textColor
            this.negativeButtonClickListener = listener
            return this
        }
        fun setNetralButton(neutralButton: String, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.netralButton = neutralButton
            this.netralButtonClickListener = listener
            return this
        }
        fun setNetralButton(neutralButton: String, color: Int, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.netralButton = neutralButton
            this.netralButtonColor = color
            this.netralButtonClickListener = listener
            return this
        }
        /**
         * A null here becomes 0 in the sheet, which selects the default drawable or text color.
         */
        var positiveButtonColor:Int? = null
            private set
        var negativeButtonColor:Int? = null
            private set
        var netralButtonColor:Int? = null
            private set
        var positiveButtonTextColor:Int? = null
            private set
        var negativeButtonTextColor:Int? = null
            private set
        /**
         * Label-only setters leave the listener as it was, so unless one was set earlier no
         * listener runs on click.
         */
        fun setPositiveButton(positiveButton: String): BottomSheetDialogBuilder {
            this.positiveButton = positiveButton
            return this
        }
        fun setNegativeButton(negativeButton: String): BottomSheetDialogBuilder {
            this.negativeButton = negativeButton
            return this
        }
        fun setNetralButton(neutralButton: String): BottomSheetDialogBuilder {
            this.netralButton = neutralButton
            return this
        }
        var negativeButton:String? = null
            private set
        var netralButton:String? = null
            private set
        var positiveButtonClickListener:View.OnClickListener? = null
            private set
        var negativeButtonClickListener:View.OnClickListener? = null
            private set
        var netralButtonClickListener:View.OnClickListener? = null
            private set
        var cancelListener:DialogInterface.OnCancelListener? = null
            private set
        fun setCancelListener(onCancelListener: DialogInterface.OnCancelListener): BottomSheetDialogBuilder {
            this.cancelListener = onCancelListener
            return this
        }
        /**
         * Defaults to true, so the sheet can be cancelled unless isCancelable(false) is called.
         */
        var cancelable:Boolean = true
            private set
        fun isCancelable(cancel: Boolean): BottomSheetDialogBuilder {
            this.cancelable = cancel
            return this
        }
        var productItem:ProductItem? = null
            private set
        fun setProductItem(productItem: ProductItem): BottomSheetDialogBuilder {
            this.productItem = productItem
            return this
        }
        var editextHint:String? = null
            private set
        /**
         * Any non-blank hint turns on the input field, and the entered text is read back only
         * through getText().
         */
        fun withEditText(hint: String): BottomSheetDialogBuilder {
            this.editextHint = hint
            return this
        }
        var spinnerTitle:String? = null
            private set
        var dataSpinner:List<String>? = null
            private set
        /**
         * An empty list still hides the spinner, its title and its divider.
         */
        fun withSpinner(title: String, data: List<String>): BottomSheetDialogBuilder {
            this.spinnerTitle = title
            this.dataSpinner = data
            return this
        }
        var text1:String? = null
            private set
        var text1ClickListener:View.OnClickListener? = null
            private set
        fun withText1AndAction(text1: String, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.text1 = text1
            this.text1ClickListener = listener
            return this
        }
        var text2:String? = null
            private set
        var text2ClickListener:View.OnClickListener? = null
            private set
        fun withText2AndAction(text2: String, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.text2 = text2
            this.text2ClickListener = listener
            return this
        }
        var text3:String? = null
            private set
        var text3ClickListener:View.OnClickListener? = null
            private set
        fun withText3AndAction(text3: String, listener: View.OnClickListener): BottomSheetDialogBuilder {
            this.text3 = text3
            this.text3ClickListener = listener
            return this
        }
        var progressText:String? = null
            private set
        /**
         * Only the text is stored; a non-blank value makes the sheet show its progress row with
         * this text.
         */
        fun withProgressBar(progress: String): BottomSheetDialogBuilder {
            this.progressText = progress
            return this
        }
        var imageUrl: String? = null
            private set
        /**
         * If a resource is set as well, the URL takes precedence.
         */
        fun withImage(imageUrl: String): BottomSheetDialogBuilder {
            this.imageUrl = imageUrl
            return this
        }
        var imageRes: Int? = null
            private set
        /**
         * Only a positive id is shown; 0 or a negative id leaves no image unless a URL is set.
         */
        fun withImage(imageRes: Int): BottomSheetDialogBuilder {
            this.imageRes = imageRes
            return this
        }
        /**
         * Each call creates a new sheet from the builder's current values.
         */
        fun build(): AppBottomSheetDialog {
            return AppBottomSheetDialog(this)
        }
    }
}
