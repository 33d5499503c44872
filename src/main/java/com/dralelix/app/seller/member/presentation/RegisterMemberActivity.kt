/*
 * Implements a member registration screen: the view model holds the form fields and their error
 * texts, this activity validates them and then calls the view model's register. Results come back
 * through three LiveData streams that onCreate observes: errors show a snackbar, loading toggles a
 * bottom-sheet progress dialog, and success opens email verification and closes this screen. The
 * agreement text is turned into tappable links that open bundled HTML pages in a dialog WebView.
 * The contact picker runs only once READ_CONTACTS is granted, and it fills the phone field from
 * the chosen contact.
 */
package com.dralelix.app.seller.member.presentation

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.util2.formatPhoneNumber
import com.dralelix.app.module.base.tracking.AnalyticsManager
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.RegisterMemberBinding
import com.dralelix.app.seller.member.component.DaggerRegisterMemberComponent
import com.dralelix.app.seller.member.component.RegisterMemberComponent
import com.dralelix.app.seller.member.presentation.view.EmailUsernameView
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterMemberViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.common.message.showToast
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import java.util.regex.Pattern
import javax.inject.Inject

@RuntimePermissions
class RegisterMemberActivity : BaseActivity(), EmailUsernameView, Loggable,
    ViewBindingHost<RegisterMemberBinding>, ViewModelOwner<RegisterMemberViewModel> {
    /**
     * Built lazily on first access with the injected factory, so nothing may read viewModel before
     * viewModelFactory is injected, or the lateinit access throws.
     */
    override val viewModel: RegisterMemberViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RegisterMemberViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var binding: RegisterMemberBinding

    override fun injectComponent() {
        componentAs<RegisterMemberComponent>().inject(this)
    }

    override fun createComponent(): BaseComponent =
        DaggerRegisterMemberComponent.builder().appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java))
            .build()

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_register_member
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.text_register)
        val textAgreement = binding.txtPrivacy

        // The anchors point at files under android_asset, so each link loads a page packaged in
        // the app rather than a remote one.
        setHtmlTextWithLinks(textAgreement,

            "Dengan mendaftar, Anda telah menyetujui <br/><a href='file:///android_asset/html/perjanjian_pengguna.html'>Perjanjian Pengguna</a> dan <a href='file:///android_asset/html/kebijakan_privacy.html'>Kebijakan Privasi</a>")

        // These are registered after super.onCreate because they read binding and viewModel, which
        // must be ready by then.
        observeErrors()
        observeLoading()
        observeRegisterSuccess()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsManager.getInstance().tracker?.logScreenView(this, "RegisterBuyer")
    }

    private var progressDialog: AppBottomSheetDialog? = null

    /**
     * Any earlier dialog is hidden and dropped before a new one is built, so repeated loading=true
     * events leave one visible sheet. The sheet cannot be cancelled by the user, so only
     * hideProgress closes it.
     */
    private fun showProgress() {
        progressDialog?.hide()
        progressDialog = null

        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this).withProgressBar(
            "Register Tokoria"
        ).isCancelable(false).build()
        progressDialog?.show()
    }

    private fun hideProgress() {
        progressDialog?.hide()
    }

    private fun observeErrors() {
        observeData(viewModel.errorLiveData) {
            if (it != null) {
                // The progress sheet is hidden here as well as by the loading stream, so an error
                // never leaves the non-cancellable sheet on screen.
                showSnackbar(binding.root, it.getErrorMessage(this))
                hideProgress()
            }
        }
    }

    private fun observeRegisterSuccess() {
        observeData(viewModel.registerSuccessLiveData) {
            if (it != null) {
                AnalyticsManager.getInstance().tracker?.logEvent("Buyer_Success")
                // memberEmail is force-unwrapped, so a success value without an email throws here.
                // finish() removes this screen from the back stack once verification starts.
                EmailVerificationActivity.start(this, it.memberEmail!!)
                this.finish()
            }
        }
    }

    private fun observeLoading() {
        observeData(viewModel.loadingLiveData) {
            if (it != null) {
                // A null emission is ignored, so only explicit true or false changes the dialog.
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }
    }

    override fun onClickRegister(view: View) {
        KeyboardHelper.hideKeyboard(this, view)
        if (validateInputs()) {
            // Each field except username is force-unwrapped, so validateInputs must have passed
            // and the fields must be non-null, or this throws.
            viewModel.register(
                viewModel.username.get(), viewModel.phone.get()!!, viewModel.email.get()!!,
                viewModel.gender.get()!!, viewModel.password.get()!!,
                viewModel.confirmPassword.get()!!, viewModel.termsAccepted.get()!!
            )
            // The button stays disabled for 2000 ms after a valid submit, which blocks a second
            // register call from rapid taps in that window.
            binding.btnRegister.isEnabled = false
            Handler().postDelayed({ binding.btnRegister.isEnabled = true }, 2000)
        }
    }

    override fun onClickLoginByGoogle(view: View) = Unit

    override fun onClickLoginByFacebook(view: View) = Unit

    /**
     * Setting an empty string makes the next validation report the field as required.
     */
    override fun onClearEmail(view: View) {
        viewModel.email.set("")
    }

    override fun onClearUsername(view: View) {
        viewModel.username.set("")
    }

    override fun onPickContact(view: View) {
        requestContactsPermission()
    }

    /**
     * The two gender handlers write 0 or 1, and only a checked event writes, so unchecking the
     * other button leaves the value alone.
     */
    override fun onFirstGenderCheckedChanged(view: View, checked: Boolean) {
        if (checked) {
            viewModel.gender.set(0)
        }
    }

    override fun onSecondGenderCheckedChanged(view: View, checked: Boolean) {
        if (checked) {
            viewModel.gender.set(1)
        }
    }

    /**
     * Every field is checked even after a failure, so all error texts show at once. Because each
     * failing check calls requestFocus, the last failing field in this order keeps focus. For
     * example, if email and username both fail, username ends up focused. Each error is reset to
     * null first, so fixed fields lose their old message.
     */
    private fun validateInputs(): Boolean {
        var isOk = true
        //PASSWORD REPEAT
        viewModel.confirmPasswordError.set(null)
        val passwordRepeatVal = viewModel.confirmPassword.get()
        if (passwordRepeatVal.isNullOrBlank()) {
            isOk = false
            viewModel.confirmPasswordError.set(getString(R.string.error_required_confirm_password))
            binding.passwordRepeatInput.requestFocus()
        } else if (passwordRepeatVal != viewModel.password.get()) {
            isOk = false
            viewModel.confirmPasswordError.set(getString(R.string.text_password_not_match))
            binding.passwordRepeatInput.requestFocus()
        }
        //PASSWORD
        viewModel.passwordError.set(null)
        val passwordVal = viewModel.password.get()
        if (passwordVal.isNullOrBlank()) {
            isOk = false
            viewModel.passwordError.set(getString(R.string.error_required_password))
            binding.passwordInput.requestFocus()
        } else if (passwordVal.length < 6) {
            isOk = false
            viewModel.passwordError.set(getString(R.string.text_password_more_than_6))
            binding.passwordInput.requestFocus()
        } else {
            // The lookahead rejects a password made only of digits, only letters, or only the
            // listed symbols, and the main part allows only word characters and those symbols. For
            // example, "abcdef" and "123456" fail, while "abc123" passes.
            val regex =
                Pattern.compile("(?!^(\\d+|[a-zA-Z]+|[~!@#\$%^&*?]+)\$)^[\\w~!@#\$%\\^&*?]+\$", Pattern.CASE_INSENSITIVE)
            if (!regex.matcher(passwordVal).matches()) {
                isOk = false
                viewModel.passwordError.set(getString(R.string.text_password_must_different_type))
                binding.passwordInput.requestFocus()
            }
        }


        //EMAIL
        viewModel.emailError.set(null)
        val emailVal = viewModel.email.get()
        if (emailVal.isNullOrBlank()) {
            isOk = false
            viewModel.emailError.set(getString(R.string.error_required_email))
            binding.emailInput.requestFocus()
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailVal).matches()) {
            isOk = false
            viewModel.emailError.set(getString(R.string.text_email_not_valid))
            binding.emailInput.requestFocus()
        }
        //PHONE
        viewModel.phoneError.set(null)
        val phoneVal = viewModel.phone.get()
        if (phoneVal.isNullOrBlank()) {
            isOk = false
            viewModel.phoneError.set(getString(R.string.error_required_telepon))
            binding.phoneInput.requestFocus()
        } else if (phoneVal.length < 9 || !Patterns.PHONE.matcher(phoneVal).matches()) {
            isOk = false
            viewModel.phoneError.set(getString(R.string.text_phone_not_valid))
            binding.phoneInput.requestFocus()
        } else if (phoneVal.startsWith("00")) {
            isOk = false
            viewModel.phoneError.set(getString(R.string.text_phone_number_not_valid))
            binding.phoneInput.requestFocus()
        }
        //USERNAME
        viewModel.usernameError.set(null)
        val usernameVal = viewModel.username.get()
        if (usernameVal.isNullOrBlank()) {
            isOk = false
            viewModel.usernameError.set(getString(R.string.error_required_username))
            binding.usernameInput.requestFocus()
        } else if (usernameVal.length < 5) {
            isOk = false
            viewModel.usernameError.set(getString(R.string.text_username_cant_less_5))
            binding.usernameInput.requestFocus()
        } else {
            // This pattern finds any character outside letters, digits and underscore. For
            // example, "user.name" fails here, and "_user1" passes this check but then fails the
            // first-letter check below.
            val usernameCharacterValid = Pattern.compile("[^a-z0-9_]", Pattern.CASE_INSENSITIVE)
            if (usernameCharacterValid.matcher(usernameVal).find()) {
                isOk = false
                viewModel.usernameError.set(getString(R.string.text_username_char_not_valid))
                binding.usernameInput.requestFocus()
            } else if (!usernameVal[0].isLetter()) {
                isOk = false
                viewModel.usernameError.set(getString(R.string.text_username_must_start_alphabet))
                binding.usernameInput.requestFocus()
            }
        }
        //GENDER
        viewModel.genderError.set(null)
        val genderVal = viewModel.gender.get()
        // Only a non-null negative value sets the gender error, and no field is focused for it.
        if (genderVal != null && genderVal < 0) {
            isOk = false
            viewModel.genderError.set(getString(R.string.error_required_gender))
        }
        return isOk
    }

    /**
     * Html.fromHtml turns the anchors into URLSpans. Each span is then swapped for a
     * UrlClickableSpan, so a tap opens the in-app dialog instead of the default link handling.
     * LinkMovementMethod is needed for the spans to receive taps at all.
     */
    private fun setHtmlTextWithLinks(textView: TextView, contents: String) {

        val spanned = Html.fromHtml(contents)
        val strBuilder = SpannableStringBuilder(spanned)


        //get all spans from spannablestring of the text view
        val spans = strBuilder.getSpans(0, spanned.length, URLSpan::class.java)
        spans.forEach {
            replaceUrlSpan(this, strBuilder, it)
        }
        textView.text = strBuilder
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * text is the visible link label, and it is used as the dialog title.
     */
    private class UrlClickableSpan(
        private val context: Context,
        private val span: URLSpan,
        private val text: String
    ) : ClickableSpan() {
        override fun onClick(view: View) {
            // A new WebView is created on each tap and shown inside the dialog, so each dialog
            // loads the page fresh from span.url.
            val webView = WebView(context)
            webView.loadUrl(span.url)

            val builder = AlertDialog.Builder(context).setTitle(text).setView(webView)
                .setCancelable(true).setPositiveButton(
                    R.string.button_txt_close, DismissClickListener
                ).create()

            builder.show()
        }

        /**
         * One shared stateless listener that closes the dialog when the close button is pressed.
         */
        object DismissClickListener : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * The new span copies the start, end and flags of the old one before the old one is removed,
     * so the link keeps the same range and span behaviour. For example, "Kebijakan Privasi" stays
     * clickable over exactly those characters.
     */
    private fun replaceUrlSpan(context: Context, strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val closableSpan = UrlClickableSpan(context, span, strBuilder.subSequence(start, end).toString())
        strBuilder.setSpan(closableSpan, start, end, flags)
        strBuilder.removeSpan(span)
    }

    override fun getTextWatcher(): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {
        }

        // Checks the phone text live on every change: once at least two characters exist and they
        // start with "00", the error is shown. For example, "001" shows the error, and "08" or "0"
        // set it to null. Any other text therefore clears phoneError, including errors set by
        // validateInputs.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s.toString()
            val canGetNextNumber = text.length >= 2
            val isFailed = text.startsWith("00") && canGetNextNumber
            viewModel.phoneError.set(
                if (isFailed) {
                    getString(R.string.text_phone_number_not_valid)
                } else null
            )
        }

    }

    /**
     * Launcher to simplify start activity
     */
    companion object Launcher {
        /**
         * Starts the screen with no extras, so it needs no input from the caller.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, RegisterMemberActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Runs only once READ_CONTACTS is granted. Setting the type to the phone content type makes
     * the picker return a phone-number row, whose URI onActivityResult then queries for NUMBER.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    internal fun launchContactPicker() {
        val contactPicker = Intent(
            Intent.ACTION_PICK, Uri.parse("content://contacts")
        )
        contactPicker.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startActivityForResult(contactPicker, REQUEST_PICK_CONTACT)
    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    internal fun showContactPermissionDenied() {
        showToast(R.string.permission_contact_denied)
    }

    /**
     * After the base handling, the request code and grant results are forwarded to
     * handlePermissionResult.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, grantResults)
    }

    /**
     * The dialog decides the pending request: Allow calls proceed() and Deny calls cancel()
     * through the listeners below.
     */
    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    internal fun showContactRationale(request: PermissionRequest) {
        AlertDialog.Builder(this).setMessage(R.string.permission_contact_rationale)
            .setPositiveButton(R.string.button_allow, ProceedClickListener(request))
            .setNegativeButton(R.string.button_deny, CancelClickListener(request))
            .show()
    }

    // Proceeds with the pending permission request
    private class ProceedClickListener(private val request: PermissionRequest) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            request.proceed()
        }
    }

    // Cancels the pending permission request
    private class CancelClickListener(private val request: PermissionRequest) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            request.cancel()
        }
    }

    /**
     * Request code that onActivityResult matches, so results from other launches are ignored.
     */
    private val REQUEST_PICK_CONTACT = 1

    /**
     * The callback acts only on an OK result with data and a URI for this request code. Only the
     * NUMBER column is requested and only the first row is read. An empty or null cursor leaves
     * the phone field unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check if request is for our picked contact
        if (requestCode == REQUEST_PICK_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            val contactUri = data.data ?: return
            // Specify which fields you want to query to return values for.
            var cursor = contentResolver.query(
                contactUri,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                null, null, null
            )
            // Double-check that you got results
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                // Read the phone number of the picked contact
                val number =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // The number goes through formatPhoneNumber and is then prefixed with "0" before
                // being stored in the view model field.
                viewModel.phone.set("0${number.formatPhoneNumber()}")
            }
        }
    }
}
