/*
 * Runs the first step of seller registration: it loads any existing registration, prefills the
 * form, lets the user choose state, city and district in cascade, attach a shop photo and submit.
 * onViewCreated subscribes to the view model's LiveData and then asks it to check the server. The
 * returned RegisterResult fills the fields, stores the saved region ids and starts the state list
 * load. Each spinner selection requests the next level's regions, and each list that arrives
 * re-selects its saved id. The view model's currentAction decides whether loading and errors show
 * inline or in a bottom sheet.
 */
package com.dralelix.app.seller.member.presentation

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.util2.ensureHttpUrl
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.member.RegisterResult
import com.dralelix.app.module.biz.entities.member.RegistrationStep
import com.dralelix.app.module.biz.entities.region.RegionType
import com.dralelix.app.seller.member.R
import com.dralelix.app.seller.member.databinding.RegisterSellerStep1BindingBase
import com.dralelix.app.seller.member.component.RegisterSellerComponentFactory
import com.dralelix.app.seller.member.component.PresentationInjector
import com.dralelix.app.seller.member.presentation.event.RegisterFormEvent
import com.dralelix.app.seller.member.presentation.event.StepChangedEvent
import com.dralelix.app.seller.member.presentation.view.FormWithLoadingView
import com.dralelix.app.seller.member.presentation.adapter.RegionSpinnerAdapter
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep1ViewModel
import com.dralelix.app.seller.member.presentation.viewmodel.RegisterSellerStep1ViewModel.PendingAction
import com.dralelix.framework.core.base.ComponentFragment
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.common.message.showToast
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import java.io.File
import java.io.IOException
import javax.inject.Inject
import org.apache.commons.io.FileUtils
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates, from the annotated camera methods below, the
 * showPhotoOptionsWithPermissionCheck and two-argument onRequestPermissionsResult functions this
 * class calls.
 */
@RuntimePermissions
class RegisterSellerStep1Fragment : ComponentFragment(),
    FormWithLoadingView,
    ViewBindingHost<RegisterSellerStep1BindingBase>,
    ViewModelOwner<RegisterSellerStep1ViewModel>,
    Step {

    /**
     * Filled by injectComponent and read by the lazy viewModel delegate on first access, so it
     * must be injected before viewModel is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: RegisterSellerStep1BindingBase
    /**
     * Fragment-scoped view model, resolved on first access and then kept by the ViewModelProviders
     * store across configuration changes.
     */
    override val viewModel: RegisterSellerStep1ViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RegisterSellerStep1ViewModel::class.java)
    }
    private var loadingHelper: LoadingHelper? = null
    private var stateAdapter: RegionSpinnerAdapter? = null
    private var cityAdapter: RegionSpinnerAdapter? = null
    private var districtAdapter: RegionSpinnerAdapter? = null
    /**
     * Region ids from the loaded registration; each region observer uses them to re-select the
     * matching spinner item once its list arrives.
     */
    private var cityId: Int? = null
    private var stateId: Int? = null
    private var districtId: Int? = null
    /**
     * Shop photo URL, from the saved registration or the latest upload, sent back with the form on
     * submit.
     */
    private var shopImage: String? = null
    /**
     * Registration being edited; null until the server returns one, in which case onPrimaryClick
     * creates a new one at the INDIVIDUAL_FORM step.
     */
    private var storeData: RegisterResult? = null
    /**
     * Progress sheet for upload and submit, replaced on every showProgress call; photoDialog holds
     * the camera/gallery chooser.
     */
    private var progressDialog: AppBottomSheetDialog? = null
    private var photoDialog: AppBottomSheetDialog? = null
    private var cameraImageUri: Uri? = null
    private var cameraImageFile: File? = null

    /**
     * Attached only by bindStoreData when the phone number is verified and the field is disabled;
     * focus landing there is moved on to the store name field.
     */
    private val phoneFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            if (!binding.phoneInput.isEnabled) binding.storeNameInput.requestFocus()
        }
    }

    private val domainFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            // Suggest a domain from the shop name when none has been entered yet
            val domain = viewModel.bTextShopUrl.get()
            // Example: shop name "My Shop" becomes the suggested domain "myshop", lowercased with
            // spaces removed; a blank shop name gives an empty suggestion.
            if (domain.isNullOrBlank()) {
                val store = viewModel.bTextShopName.get()
                val initialDomain = if (store.isNullOrBlank()) "" else viewModel.bTextShopName.get().toString()
                    .toLowerCase().replace(" ", "")
                viewModel.bTextShopUrl.set(initialDomain)
            }

            // Posted so it runs after the current focus event, putting the cursor at the end of
            // any text in the field.
            binding.idCardInput.post {
                if (!binding.idCardInput.text.isNullOrBlank()) {
                    binding.idCardInput.setSelection(binding.idCardInput.text!!.length)
                }
            }
        }
    }

    private val stateSelectedListener = object :
        android.widget.AdapterView.OnItemSelectedListener {
        // The selected item id is the region id, so picking a state asks for its cities; position
        // 0 is the placeholder and leaves bStateSelected false, and a null parent falls back to id
        // 0.
        override fun onItemSelected(
            parent: android.widget.AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            viewModel.getRegionsList(parent?.selectedItemId?.toInt() ?: 0, RegionType.CITY)
            viewModel.bStateSelected.set(position > 0)
        }

        override fun onNothingSelected(parent: android.widget.AdapterView<*>) {}
    }

    private val citySelectedListener = object :
        android.widget.AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: android.widget.AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Same cascade one level down: the chosen city's id requests its districts.
            viewModel.getRegionsList(parent?.selectedItemId?.toInt() ?: 0, RegionType.DISTRICT)
            viewModel.bCitySelected.set(position > 0)
        }

        override fun onNothingSelected(parent: android.widget.AdapterView<*>) {}
    }

    private val districtSelectedListener = object :
        android.widget.AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: android.widget.AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Districts are the last level, so only the selected flag changes; position 0 counts
            // as no choice.
            viewModel.bDistrictSelected.set(position > 0)
        }

        override fun onNothingSelected(parent: android.widget.AdapterView<*>) {}
    }

    companion object {
        /**
         * Passes the message resource id as a fragment argument under the "messageResourceId" key
         * so it survives fragment recreation.
         */
        fun newInstance(messageResourceId: Int): RegisterSellerStep1Fragment {
            val args = Bundle()
            args.putInt("messageResourceId", messageResourceId)
            val fragment = RegisterSellerStep1Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds the DI component from the app component and the host-provided MainGraph;
     * injectComponent casts the component to PresentationInjector to fill viewModelFactory.
     */
    override fun createComponent(): BaseComponent {
        return RegisterSellerComponentFactory.builder().appComponent(appComponent)
            .mainGraph(this.getProvidedComponent(MainGraph::class.java)).build()
    }

    override fun getViewLayoutResId(): Int = R.layout.fragment_register_seller_step1

    override fun injectComponent() {
        this.componentAs(PresentationInjector::class.java).injectMemberView(this)
    }

    /**
     * Always passes, so the stepper never blocks on this step; the form is checked in
     * onPrimaryClick instead.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    /**
     * Called by the stepper when this step becomes the visible one.
     */
    override fun onSelected() {
        startLoading()
    }

    private fun startLoading() {
        loadingHelper?.setLoading(true)
    }

    override fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            /**
             * Flags a number starting with "00" as soon as it is typed and clears the error
             * otherwise. Example: "00812" shows the invalid message, "0812" clears it.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val phone = s.toString()
                val phoneReady = phone.length >= 2

                if (phone.startsWith("00") && phoneReady) {
                    viewModel.bErrorPhoneNumber.set(getString(R.string.text_phone_number_not_valid))
                } else viewModel.bErrorPhoneNumber.set(null)
            }
        }
    }

    override fun getLoadingCallback(): LoadingView.OnRetryListener {
        return object : LoadingView.OnRetryListener {
            override fun onRetry() {
                // Retry repeats the initial registration check that onViewCreated starts.
                viewModel.checkRegisterToServer()
            }

        }
    }

    override fun onError(error: VerificationError) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { KeyboardHelper.hideKeyboard(it, binding.ownerNameInput) }
        // Observers and listeners are attached first, then the initial server check is started.
        observeErrors()
        observeLoadingState()
        observeStates()
        observeCities()
        observeDistricts()
        observeImageUrl()
        observeStoreData()
        bindDomainFocus()
        bindSpinnerListeners()
        viewModel.checkRegisterToServer()
        // Starts with the take-picture label; bindStoreData and observeImageUrl switch it to
        // change-picture once an image exists.
        viewModel.bTextButtonPicture
            .set(getString(R.string.text_btn_take_picture))
    }

    private fun observeStates() {
        // Rebuilds the state spinner for every non-null list and matches stateId against item ids;
        // with no match no explicit selection is made.
        observeData(viewModel.stateRegions) { states ->
            if (states != null) {
                stateAdapter =
                    RegionSpinnerAdapter(context, android.R.layout.simple_spinner_item, states, "Provinsi")
                stateAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spState.adapter = stateAdapter
                // Position 0 holds the default text, so region items are shifted by one
                for (i in 0 until states.size) {
                    val item = states[i]
                    if (item.id == stateId) {
                        // Example: states [id 5, id 9] with stateId 9 selects position 2.
                        // Selecting fires stateSelectedListener, which requests that state's
                        // cities, so a saved registration restores each level in turn.
                        binding.spState.setSelection(i + 1)
                        break
                    }
                }
            }
        }
    }

    private fun observeCities() {
        // Same pattern as observeStates for cities; a restored city fires citySelectedListener,
        // which requests districts.
        observeData(viewModel.cityRegions) { cities ->
            if (cities != null) {
                cityAdapter =
                    RegionSpinnerAdapter(context, android.R.layout.simple_spinner_item, cities, "Kota/Kabupaten")
                cityAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spCity.adapter = cityAdapter
                for (i in 0 until cities.size) {
                    val item = cities[i]
                    if (item.id == cityId) {
                        binding.spCity.setSelection(i + 1)
                        break
                    }
                }
            }
        }
    }

    private fun observeDistricts() {
        // Last level of the cascade; restoring districtId only updates the district selected flag.
        observeData(viewModel.districtRegions) { districts ->
            if (districts != null) {
                districtAdapter =
                    RegionSpinnerAdapter(context, android.R.layout.simple_spinner_item, districts, "Kecamatan")
                districtAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spDistrict.adapter = districtAdapter
                for (i in 0 until districts.size) {
                    val item = districts[i]

                    if (item.id == districtId) {
                        binding.spDistrict.setSelection(i + 1)
                        break
                    }
                }
            }
        }
    }

    /**
     * Called only from bindStoreData when the phone field has been disabled.
     */
    private fun bindPhoneFocus() {
        binding.phoneInput.onFocusChangeListener = phoneFocusListener
    }

    private fun bindDomainFocus() {
        // idCardInput is also the field that validateForm focuses when the shop URL is missing.
        binding.idCardInput.onFocusChangeListener = domainFocusListener
    }

    private fun bindSpinnerListeners() {
        // Gives emailInput a Done keyboard action and plain text input; validateForm focuses this
        // field when the shop address is missing.
        binding.emailInput.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.emailInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.spState.onItemSelectedListener = stateSelectedListener
        binding.spCity.onItemSelectedListener = citySelectedListener
        binding.spDistrict.onItemSelectedListener = districtSelectedListener
    }

    private fun observeErrors() {
        // During the initial check (CHECK_DATA) the error goes to the inline loading view with its
        // retry and enableForm is called; for other actions disableForm is called, a snackbar
        // shows the message and the progress sheet is hidden.
        observeData(viewModel.error) { e ->
            if (e != null) {
                if (viewModel.currentAction == PendingAction.CHECK_DATA) {
                    viewModel.enableForm()
                    binding.loadingView.showError(e)
                } else {
                    viewModel.disableForm()
                    context?.let {
                        // Skips the snackbar when the message text is the literal "null".
                        if (e.getErrorMessage(it) != "null")
                            showSnackbar(
                                binding.root,
                                e.getErrorMessage(it)
                            )
                    }
                    hideProgress()
                }
            }
        }
    }

    private fun observeLoadingState() {
        // On true, any old sheet is hidden and the view for the current action is shown: the
        // inline loading view for CHECK_DATA, or a bottom sheet with its own message for
        // UPLOAD_IMAGE and SUBMIT_DATA. On false, disableForm is called and the sheet is hidden.
        observeData(viewModel.loading) { boolean ->
            if (boolean != null) {
                if (boolean) {
                    hideProgress()
                    val type = viewModel.currentAction
                    when (type) {
                        PendingAction.CHECK_DATA -> {
                            viewModel.enableForm()
                            binding.loadingView.showLoading()
                        }
                        PendingAction.UPLOAD_IMAGE -> showProgress(getString(R.string.progress_upload_photo))
                        PendingAction.SUBMIT_DATA -> showProgress(getString(R.string.progress_data_sending))
                    }
                } else {
                    viewModel.disableForm()
                    hideProgress()
                }
            }
        }
    }


    private fun showProgress(message: String) {
        // Hides the previous sheet before building a non-cancelable one, so the user cannot
        // dismiss it while work runs and only the newest sheet stays referenced.
        progressDialog?.hide()
        progressDialog = null
        // The cast needs the fragment attached to an AppCompatActivity; a null context makes it
        // throw.
        progressDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(context as AppCompatActivity)
            .withProgressBar(message)
            .isCancelable(false)
            .build()
        progressDialog?.show()
    }

    private fun hideProgress() {
        progressDialog?.hide()
    }

    private fun observeStoreData() {
        observeData(viewModel.registerResult) { newStoreData ->
            if (newStoreData != null) bindStoreData(newStoreData)
        }
    }

    private fun bindStoreData(newStoreData: RegisterResult) {
        // Copies the server registration into the form fields and the saved region ids used by the
        // region observers.
        storeData = newStoreData
        stateId = newStoreData.getStateId()
        cityId = newStoreData.getCityId()
        districtId = newStoreData.getDistrictId()
        shopImage = newStoreData.getShopImage()
        viewModel.bTextName.set(newStoreData.getName())
        viewModel.bTextPhoneNumber.set(newStoreData.getPhoneNumber())
        viewModel.bTextShopName.set(newStoreData.getShopName())
        viewModel.bTextShopUrl.set(newStoreData.getShopUrl())
        viewModel.bTextShopDescription.set(newStoreData.getShopDescription())
        viewModel.bTextShopAddress.set(newStoreData.getShopAddress())
        viewModel.bTextPostalCode.set(newStoreData.getPostalCode())

        // With a saved image, the photo button shows it and switches to the change-picture label.
        val image = newStoreData.getShopImage()
        if (image != null) {
            binding.tertiaryButton.setImageUrl(image.ensureHttpUrl())
            viewModel.bTextButtonPicture
                .set(getString(R.string.text_btn_change_picture))
        }

        // A verified phone number cannot be edited; the field is disabled and focus is redirected
        // away from it.
        binding.phoneInput.isEnabled = !newStoreData.isPhoneNumberVerified()
        if (!binding.phoneInput.isEnabled) {
            bindPhoneFocus()
        }
        // Requested after the ids are stored so observeStates can re-select the saved state when
        // the list (parent id 0) arrives.
        viewModel.getRegionsList(0, RegionType.STATE)

        // A registration already at the CONFIRM step is posted on the event bus along with a
        // StepChangedEvent carrying 1, so listeners can move past this form.
        if (newStoreData.getStatusEnum() == RegistrationStep.CONFIRM) {
            EventBus.send(RegisterFormEvent(newStoreData))
            EventBus.send(StepChangedEvent(1))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes: 1 camera capture, 2 gallery pick, 3 crop result. Only RESULT_OK is
        // handled, so a cancelled picker does nothing.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            1 -> {
                cameraImageUri?.let { CropImageActivity.start(this, it.toString()) }
            }
            2 -> {
                val selectedImage = data?.data

                selectedImage?.let { CropImageActivity.start(this, it.toString()) }
            }
            // The crop screen returns the image path under "SELECTED_IMAGE_RESULT_PARAMS"; without
            // that extra no upload starts.
            3 -> if (data != null) {
                val imagePath = data.getStringExtra("SELECTED_IMAGE_RESULT_PARAMS")
                imagePath?.let { viewModel.uploadImageToServer(it) }
            }
        }
    }

    override fun onPrimaryClick(view: View) {
        context?.let {
            KeyboardHelper.hideKeyboard(it, view)
        }

        // Only a form that passes every check is copied into storeData and submitted; a first
        // registration gets a new RegisterResult marked INDIVIDUAL_FORM.
        if (validateForm()) {
            if (storeData == null) {
                storeData = RegisterResult()
                storeData?.setStatusEnum(RegistrationStep.INDIVIDUAL_FORM)
            }
            storeData?.setName(viewModel.bTextName.get())
            storeData?.setPhoneNumber(viewModel.bTextPhoneNumber.get())
            storeData?.setShopName(viewModel.bTextShopName.get())
            storeData?.setShopUrl(viewModel.bTextShopUrl.get())
            storeData?.setShopDescription(viewModel.bTextShopDescription.get())
            storeData?.setShopAddress(viewModel.bTextShopAddress.get())
            // Region ids come from the spinners' selected item ids, which validateForm has checked
            // are past the placeholder.
            storeData?.setStateId(binding.spState.selectedItemId.toInt())
            storeData?.setCityId(binding.spCity.selectedItemId.toInt())
            storeData?.setDistrictId(binding.spDistrict.selectedItemId.toInt())
            storeData?.setPostalCode(viewModel.bTextPostalCode.get())
            storeData?.setShopImage(shopImage)
            // storeData is non-null here, set by bindStoreData or just above.
            viewModel.registerToServer(storeData!!)
        }
    }

    override fun onSecondaryClick(view: View) {
        // The generated check calls showPhotoOptions once CAMERA is granted, otherwise the
        // rationale or denied handler.
        showPhotoOptionsWithPermissionCheck()
    }

    private fun showPhotoDialog() {
        context?.let {
            KeyboardHelper.hideKeyboard(it, binding.root)
        }
        // Each option dismisses the sheet before starting its activity; the cast needs an attached
        // AppCompatActivity.
        photoDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(activity as AppCompatActivity)
            .setTitle(getString(R.string.add_photo_title))
            .withText1AndAction(getString(R.string.add_photo_text_camera), View.OnClickListener {
                photoDialog?.dismiss()
                launchCamera()
            })
            .withText2AndAction(getString(R.string.add_photo_text_galery), View.OnClickListener {
                photoDialog?.dismiss()
                pickFromGallery()
            })
            .isCancelable(true)
            .build()
        photoDialog?.show()
    }

    /**
     * Reached only through the permission check, so the gallery option also sits behind the CAMERA
     * grant.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun showPhotoOptions() {
        showPhotoDialog()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the grant results to the generated handler, which calls showPhotoOptions when
        // granted or showCameraPermissionDenied when refused.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    fun showRationaleDialog(request: PermissionRequest) {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.permission_camera_rationale)
                .setPositiveButton(R.string.button_allow, RationaleAllowListener(request))
                .setNegativeButton(R.string.button_deny, RationaleDenyListener(request))
                .show()
        }
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun showCameraPermissionDenied() {
        showToast(R.string.error_permission_denied_camera)
    }

    /**
     * Runs every check without stopping early, so all errors show together; each failure requests
     * focus, so the last failing check here, the owner name first, then phone and so on, ends up
     * holding focus.
     */
    private fun validateForm(): Boolean {
        viewModel.bErrorDistrict.set(null)
        var formValid = true
        // Position 0 is the placeholder, so it means no district chosen.
        if (binding.spDistrict.selectedItemPosition == 0) {
            // The spinner is made touch-focusable only while its error is set, then focus goes to
            // its label.
            binding.spDistrict.isFocusableInTouchMode = true
            viewModel.bErrorDistrict.set(getString(R.string.error_required_district))
            binding.spDistrict.isFocusableInTouchMode = false
            binding.districtLabel.requestFocus()
            formValid = false
        }
        viewModel.bErrorCity.set(null)
        if (binding.spCity.selectedItemPosition == 0) {
            binding.spCity.isFocusableInTouchMode = true
            viewModel.bErrorCity.set(getString(R.string.error_required_city))
            binding.spCity.isFocusableInTouchMode = false
            binding.cityLabel.requestFocus()
            formValid = false
        }
        viewModel.bErrorState.set(null)
        if (binding.spState.selectedItemPosition == 0) {
            binding.spState.isFocusableInTouchMode = true
            viewModel.bErrorState.set(getString(R.string.error_required_state))
            binding.spState.isFocusableInTouchMode = false
            binding.stateLabel.requestFocus()
            formValid = false
        }
        viewModel.bErrorShopAddress.set(null)
        if (viewModel.bTextShopAddress.get().isNullOrBlank()) {
            viewModel.bErrorShopAddress.set(getString(R.string.error_required_addressStore))
            binding.emailInput.requestFocus()
            formValid = false
        }
        viewModel.bErrorShopUrl.set(null)
        if (viewModel.bTextShopUrl.get().isNullOrBlank()) {
            viewModel.bErrorShopUrl.set(getString(R.string.error_required_domainStore))
            binding.idCardInput.requestFocus()
            formValid = false
        }
        viewModel.bErrorShopName.set(null)
        if (viewModel.bTextShopName.get().isNullOrBlank()) {
            viewModel.bErrorShopName.set(getString(R.string.error_required_nameStore))
            binding.storeNameInput.requestFocus()
            formValid = false
        }
        viewModel.bErrorPhoneNumber.set(null)
        val phoneNumber = viewModel.bTextPhoneNumber.get()
        if (phoneNumber.isNullOrBlank()) {
            viewModel.bErrorPhoneNumber.set(getString(R.string.error_required_phoneNumber))
            binding.phoneInput.requestFocus()
            formValid = false
        } else if (phoneNumber.length < 9 || !Patterns.PHONE.matcher(phoneNumber).matches()) {
            viewModel.bErrorPhoneNumber
                .set(getString(R.string.text_phone_number_not_valid))
            binding.phoneInput.requestFocus()
            formValid = false
        } else if (phoneNumber.startsWith("00")) {
            viewModel.bErrorPhoneNumber
                .set(getString(R.string.text_phone_number_not_valid))
            binding.phoneInput.requestFocus()
            formValid = false
        }
        viewModel.bErrorName.set(null)
        if (viewModel.bTextName.get().isNullOrBlank()) {
            viewModel.bErrorName.set(getString(R.string.error_required_nameOwnerStore))
            binding.ownerNameInput.requestFocus()
            formValid = false
        }
        return formValid
    }

    private fun pickFromGallery() {
        // Tries the media store picker first and falls back to a chooser for any image type if no
        // app handles it; both report under request code 2.
        try {
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, 2)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(intent, "Pilih Gambar"), 2)
        }
    }

    private fun launchCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Does nothing when no app handles image capture; otherwise the camera writes to the
        // FileProvider URI from createCameraUri and reports under code 1.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, createCameraUri())
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(takePictureIntent, 1)
        }
    }


    private fun createCameraUri(): Uri? {
        var photoURI: Uri
        try {
            if (context != null) {
                cameraImageFile =
                    File(context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dralelixImage.jpg")
                // Makes sure the pictures folder exists before the camera writes into it.
                cameraImageFile?.parentFile?.mkdirs()
                cameraImageUri = Uri.fromFile(cameraImageFile!!)
                photoURI = FileProvider.getUriForFile(
                    context!!,
                    activity?.packageName + ".provider", cameraImageFile!!
                )
                return photoURI
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun observeImageUrl() {
        // After an upload returns a URL, the button shows ensureHttpUrl's form while shopImage
        // keeps the URL as returned for the next submit, and the local capture file is deleted
        // quietly; a result without a URL changes nothing.
        observeData(viewModel.uploadFotoResult) { uploadFotoResult ->
            if (uploadFotoResult != null) {
                val imageUrl = uploadFotoResult.url
                if (imageUrl != null) {
                    binding.tertiaryButton.setImageUrl(imageUrl.ensureHttpUrl())
                    shopImage = imageUrl
                    viewModel.bTextButtonPicture
                        .set(getString(R.string.text_btn_change_picture))
                    if (cameraImageFile != null) {
                        FileUtils.deleteQuietly(cameraImageFile!!)
                    }
                }
            }
        }
    }

}
