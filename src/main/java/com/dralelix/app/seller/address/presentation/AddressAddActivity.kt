/*
 * Lets a seller add a new address or edit an existing one, with cascading province, city and
 * district spinners, an optional map pin point, and switches that mark the address as the seller
 * or refund address. The Launcher functions pack extras that onCreate copies into
 * AddressAddViewModel before any observer or spinner setup runs. Region lists, address detail,
 * loading state, errors and submit results arrive through view-model LiveData, and each observer
 * updates the form. In edit mode, populateForm stores the saved region ids and reloads the states,
 * so each list observer can select its row and the spinner listeners then load the next level
 * down. The map picker sits behind the coarse location permission, is opened by posting a
 * NavigationEvent, and its result returns as a SelectedLocation event. submitAddress validates the
 * form and hands every field to saveAddress.
 */
package com.dralelix.app.seller.address.presentation

import android.Manifest
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import com.dralelix.app.module.base.component.MainGraph
import com.dralelix.app.module.base.event.Destination
import com.dralelix.app.module.base.event.NavigationEvent
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.address.AddressDetail
import com.dralelix.app.module.biz.entities.region.RegionType
import com.dralelix.app.seller.address.R
import com.dralelix.app.seller.address.binding.AddressAddBindingBase
import com.dralelix.app.seller.address.component.AddressComponent
import com.dralelix.app.seller.address.component.DaggerAddressComponent
import com.dralelix.app.seller.address.presentation.model.SelectedLocation
import com.dralelix.app.seller.address.presentation.view.AddressView
import com.dralelix.app.seller.address.presentation.view.adapter.RegionAdapter
import com.dralelix.app.seller.address.presentation.viewmodel.AddressAddViewModel
import com.dralelix.framework.core.common.message.showToast
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import org.greenrobot.eventbus.EventBus
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject

/**
 * PermissionsDispatcher generates openMapPickerWithPermissionCheck and the two-argument
 * onRequestPermissionsResult from the annotated methods below.
 */
@RuntimePermissions
class AddressAddActivity : BaseActivity(),
    AddressView,
    Loggable,
    EventSubscriber<SelectedLocation>, ViewBindingHost<AddressAddBindingBase>,
    ViewModelOwner<AddressAddViewModel> {
    /**
     * Both builders write the same extra keys that onCreate reads, so a renamed key must change in
     * both places.
     */
    companion object Launcher {
        /**
         * Puts no ADDRESS_EDIT key, so onCreate stays in add mode and loads no address detail.
         */
        fun startAddressAdd(
            context: Context,
            addressTotal: Int,
            sellerId: String?,
            refundId: String?
        ) {
            val intent = Intent(context, AddressAddActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("ADDRESS_TOTAL", addressTotal)
            // A null id is left out of the bundle, so getString in onCreate returns null and the
            // view model receives null rather than an empty string.
            if (sellerId != null) {
                bundle.putString("ADDRESS_SELLER_ID", sellerId)
            }
            if (refundId != null) {
                bundle.putString("ADDRESS_REFUND_ID", refundId)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Always puts ADDRESS_EDIT. onCreate tests only whether the key is present, so a call with
         * bAddressEdit false still opens edit mode. addressId must be non-null for that path
         * because onCreate dereferences it with !!.
         */
        fun startAddressEdit(
            context: Context, addressTotal: Int, addressId: String?,
            sellerId: String?, refundId: String?, bAddressEdit: Boolean
        ) {
            val intent = Intent(context, AddressAddActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("ADDRESS_TOTAL", addressTotal)
            if (addressId != null) {
                bundle.putString("ADDRESS_ID", addressId)
            }
            if (sellerId != null) {
                bundle.putString("ADDRESS_SELLER_ID", sellerId)
            }
            if (refundId != null) {
                bundle.putString("ADDRESS_REFUND_ID", refundId)
            }
            bundle.putBoolean("ADDRESS_EDIT", bAddressEdit)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Filled by injectComponent and then used by the lazy viewModel, so viewModel must not be read
     * before injection has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override lateinit var binding: AddressAddBindingBase

    /**
     * Each field is replaced whenever its region list arrives. districtAdapter is also read by
     * districtListener to get the selected district's name.
     */
    private var provinceAdapter: RegionAdapter? = null
    private var cityAdapter: RegionAdapter? = null
    private var districtAdapter: RegionAdapter? = null

    /**
     * Region ids waiting to be selected. populateForm sets them from the saved address, and
     * submitAddress overwrites them from the spinners. They stay null in add mode until a submit,
     * so the list observers select nothing before then.
     */
    private var cityId: Int? = null
    private var provinceId: Int? = null
    private var districtId: Int? = null

    /**
     * One reference is shared by the progress sheet, the confirm dialog and the warning dialog.
     * Opening any of them replaces the reference, and hideLoading then hides whichever sheet was
     * opened last.
     */
    private var loadingDialog: AppBottomSheetDialog? = null

    override fun getViewLayoutResId(): Int {
        return R.layout.activity_address_add
    }

    override fun injectComponent() {
        componentAs(AddressComponent::class.java).inject(this)
    }


    /**
     * Builds the address component from the app component and the MainGraph component provided to
     * this activity.
     */
    override fun createComponent(): BaseComponent {
        return DaggerAddressComponent.builder().appComponent(appComponent)
            .mainGraph(getProvidedComponent(MainGraph::class.java)).build()
    }


    /**
     * Retry only acts when an address id is set, which is the edit path. Setting bIsLoading to
     * true and invalidating the menu updates the delete item, whose visibility
     * onPrepareOptionsMenu copies from bIsLoading.
     */
    override fun getLoadingView(): LoadingView.OnRetryListener = object : LoadingView.OnRetryListener {
            override fun onRetry() {
                val addressId = viewModel.bAddressId.get()
                if (addressId != null) {
                    viewModel.bIsLoading.set(true)
                    invalidateOptionsMenu()
                    viewModel.loadAddressDetail(addressId)
                }
            }
        }


    override val viewModel: AddressAddViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddressAddViewModel::class.java)
    }

    /**
     * Extras must be copied into the view model before setupSpinners runs, because setupSpinners
     * reads bIsEdit and bTotalAddress with !!. The first states request is made before
     * observeProvinces registers, so the form depends on the list still reaching the later
     * observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.address_title_add)

        // The map picker's result comes back through this subscription into onEvent.
        subscribeEvent(this, SelectedLocation::class.java)

        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            // Edit mode depends only on the key being present. The id is stored first so that
            // retry and menu checks can read it.
            if (extras.containsKey("ADDRESS_EDIT")) {
                viewModel.bAddressId.set(extras.getString("ADDRESS_ID"))
                viewModel.loadAddressDetail(extras.getString("ADDRESS_ID")!!)
                viewModel.bIsEdit.set(true)
                title = getString(R.string.address_title_edit)
            }
            // getInt returns 0 when the key is missing, and setupSpinners treats 0 as having no
            // saved addresses.
            viewModel.bTotalAddress.set(extras.getInt("ADDRESS_TOTAL"))
            viewModel.bAddressSellerId.set(extras.getString("ADDRESS_SELLER_ID"))
            viewModel.bAddressRefundId.set(extras.getString("ADDRESS_REFUND_ID"))
        }

        observeSubmitStatus()
        observeErrors()

        // Parent 0 asks for the top-level list of states.
        viewModel.loadRegions(0, RegionType.STATE)

        observeProvinces()
        observeCities()
        observeDistricts()

        observeAddress()
        observeSubmitResult()

        setupSpinners()

    }

    /**
     * Coordinates are stored as strings. submitAddress later compares them with "0.0".
     */
    override fun onEvent(data: SelectedLocation) {
        viewModel.setMapLocation(
            data.latitude.toString(),
            data.longitude.toString(),
            data.address,
            data.label
        )
    }

    /**
     * Chooses the button text and whether the checklists or the switches are shown from the
     * address count. Worked cases: editing with total 1 shows the checklists; adding with total 0
     * shows the checklists; adding with total 1 shows the switches. A total of 2 or more in either
     * mode leaves the layout's own visibility unchanged.
     */
    private fun setupSpinners() {
        setupFocusListeners()

        binding.spinnerProvince.onItemSelectedListener = provinceListener
        binding.spinnerCity.onItemSelectedListener = cityListener
        binding.spinnerDistrict.onItemSelectedListener = districtListener

        if (viewModel.bIsEdit.get()!!) {
            viewModel.buttonText.set(getString(R.string.address_button_save))
            if (viewModel.bTotalAddress.get()!! <= 1) {
                binding.sellerChecklist.visibility = View.VISIBLE
                binding.refundChecklist.visibility = View.VISIBLE

                binding.sellerSwitch.visibility = View.GONE
                binding.refundSwitch.visibility = View.GONE
            }
        } else {
            // Add mode loads no address detail, so the progress state is cleared at once.
            viewModel.hideProgress()

            viewModel.buttonText.set(getString(R.string.address_button_add))
            if (viewModel.bTotalAddress.get()!! < 1) {
                binding.sellerChecklist.visibility = View.VISIBLE
                binding.refundChecklist.visibility = View.VISIBLE

                binding.sellerSwitch.visibility = View.GONE
                binding.refundSwitch.visibility = View.GONE
            } else if (viewModel.bTotalAddress.get() != null && viewModel.bTotalAddress.get() == 1) {
                binding.sellerChecklist.visibility = View.GONE
                binding.refundChecklist.visibility = View.GONE

                binding.sellerSwitch.visibility = View.VISIBLE
                binding.refundSwitch.visibility = View.VISIBLE

            }

            // When no seller address id was passed in, the seller switch starts checked. The
            // refund switch below follows the same rule with the refund id.
            if (!viewModel.bAddressSellerId.get().isNullOrBlank()) {
            } else {
                binding.sellerSwitch.isChecked = true
            }

            if (viewModel.bAddressRefundId.get().isNullOrBlank()) {
                binding.refundSwitch.isChecked = true
            }
        }
    }

    /**
     * Each field shows its label as the hint while it is focused or holds text. It shows the
     * longer hint text only when it is empty and not focused.
     */
    private fun setupFocusListeners() {
        binding.edtFullName.setOnFocusChangeListener { _, focus ->
            if (focus) {
                binding.inputLayoutFullName.hint = getString(R.string.address_text_fullname)
            } else {
                if (!viewModel.bTextFullName.get().isNullOrBlank()) {
                    binding.inputLayoutFullName.hint = getString(R.string.address_text_fullname)
                } else {
                    binding.inputLayoutFullName.hint = getString(R.string.address_hint_fullname)
                }
            }
        }
        binding.edtAddress.setOnFocusChangeListener { _, focus ->
            if (focus) {
                binding.inputLayoutAddress.hint = getString(R.string.address_text_address)
            } else {
                if (!viewModel.bTextAddress.get().isNullOrBlank()) {
                    binding.inputLayoutAddress.hint = getString(R.string.address_text_address)
                } else {
                    binding.inputLayoutAddress.hint = getString(R.string.address_hint_address)
                }
            }
        }
        binding.edtPostal.setOnFocusChangeListener { _, focus ->
            if (focus) {
                binding.inputLayoutPostal.hint = getString(R.string.address_text_postal)
            } else {
                if (!viewModel.bTextPostal.get().isNullOrBlank()) {
                    binding.inputLayoutPostal.hint = getString(R.string.address_text_postal)
                } else {
                    binding.inputLayoutPostal.hint = getString(R.string.address_hint_postal)
                }
            }
        }
        binding.edtPhone.setOnFocusChangeListener { _, focus ->
            if (focus) {
                binding.inputLayoutPhone.hint = getString(R.string.address_text_phone)
            } else {
                if (!viewModel.bTextPhone.get().isNullOrBlank()) {
                    binding.inputLayoutPhone.hint = getString(R.string.address_text_phone)
                } else {
                    binding.inputLayoutPhone.hint = getString(R.string.address_hint_phone)
                }
            }
        }
        binding.edtCompany.setOnFocusChangeListener { _, focus ->
            if (focus) {
                binding.inputLayoutCompany.hint = getString(R.string.address_text_company)
            } else {
                if (!viewModel.bTextCompany.get().isNullOrBlank()) {
                    binding.inputLayoutCompany.hint = getString(R.string.address_text_company)
                } else {
                    binding.inputLayoutCompany.hint = getString(R.string.address_hint_company)
                }
            }
        }
        binding.edtNote.setOnFocusChangeListener { _, focus ->
            if (focus) {
                binding.inputLayoutNote.hint = getString(R.string.address_text_note)
            } else {
                if (!viewModel.bTextNote.get().isNullOrBlank()) {
                    binding.inputLayoutNote.hint = getString(R.string.address_text_note)
                } else {
                    binding.inputLayoutNote.hint = getString(R.string.address_hint_note)
                }
            }
        }
    }

    /**
     * In edit mode the same loading flag serves two operations. For LOAD_DATA it toggles the
     * in-form progress and the delete item through bIsLoading. For SUBMIT_DATA it shows or hides
     * the bottom sheet. In add mode every true shows the sheet and every false hides it and clears
     * progress.
     */
    private fun observeSubmitStatus() {
        observeData(viewModel.loadingLiveData()) { status ->
            if (status != null) {
                if (viewModel.bIsEdit.get()!!) {
                    if (status) {
                        if (viewModel.operation === AddressAddViewModel.AddressOperation.LOAD_DATA) {
                            viewModel.bIsLoading.set(false)
                            invalidateOptionsMenu()
                            viewModel.showProgress()
                        } else if (viewModel.operation === AddressAddViewModel.AddressOperation.SUBMIT_DATA) {
                            showLoading()
                        }
                    } else {
                        if (viewModel.operation === AddressAddViewModel.AddressOperation.LOAD_DATA) {
                            viewModel.hideProgress()
                            viewModel.bIsLoading.set(true)
                            invalidateOptionsMenu()
                        } else if (viewModel.operation === AddressAddViewModel.AddressOperation.SUBMIT_DATA) {
                            hideLoading()
                        }
                    }
                } else if (status) {
                    showLoading()
                } else {
                    hideLoading()
                    viewModel.hideProgress()
                }
            }
        }
    }

    /**
     * In edit mode a failed detail load goes to loadingView, whose retry listener comes from
     * getLoadingView. Any other error closes the sheet, shows the message in the form and scrolls
     * to the top so the message can be seen.
     */
    private fun observeErrors() {
        observeData(viewModel.errorLiveData()) {
            if (it != null) {
                if (viewModel.bIsEdit.get()!!) {
                    if (viewModel.operation === AddressAddViewModel.AddressOperation.LOAD_DATA) {
                        viewModel.showProgress()
                        binding.loadingView.showError(it)
                        viewModel.bIsLoading.set(false)
                        invalidateOptionsMenu()
                    } else {
                        hideLoading()
                        viewModel.showError(
                            it.getErrorMessage(this)
                        )
                        binding.scrollView.fullScroll(View.FOCUS_UP)
                    }
                } else {
                    hideLoading()
                    viewModel.showError(
                        it.getErrorMessage(this)
                    )
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                }
            }
        }
    }

    private fun observeAddress() {
        observeData(viewModel.addressDetailLiveData()) { address ->
            if (address != null) {
                this.populateForm(address)
            }
        }
    }

    /**
     * On success the message is passed on through sendMessage before the activity finishes. On
     * failure the form stays open with the message shown.
     */
    private fun observeSubmitResult() {
        observeData(viewModel.submitResultLiveData()) { result ->
            if (result != null) {
                if (result.success) {
                    viewModel.sendMessage(result.success, result.message.toString())
                    finish()
                } else {
                    viewModel.showError(result.message.toString())
                }
            }
        }
    }

    /**
     * A new adapter is built for every list. If provinceId is set, the matching row is selected.
     * Example: provinceId 12 and ids [5, 12, 30] match at index 1, so setSelection(2) is called.
     * That selection fires provinceListener, which loads the cities for province 12.
     */
    private fun observeProvinces() {
        observeData(viewModel.stateListLiveData()) { data ->
            run {
                if (data != null) {
                    provinceAdapter =
                            RegionAdapter(this, android.R.layout.simple_spinner_item, data, "Provinsi")
                    provinceAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerProvince.adapter = provinceAdapter

                    // the adapter's first row is the placeholder, so positions are shifted by one
                    for (i in data.indices) {
                        val id = data[i].id
                        if (provinceId != null && id == provinceId) {
                            binding.spinnerProvince.setSelection(i + 1)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * The selected item's id becomes the parent id for the city request, falling back to 0 when
     * parent is null. The city spinner is enabled only when a real province is chosen, at a
     * position above 0.
     */
    private val provinceListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.loadRegions(
                    parent?.selectedItemId?.toInt() ?: 0,
                    RegionType.CITY
                )
                viewModel.bIsCityEnabled.set(position > 0)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }


    private fun observeCities() {
        observeData(viewModel.cityListLiveData()) { data ->
            run {
                if (data != null) {
                    cityAdapter = RegionAdapter(this, android.R.layout.simple_spinner_item, data, "Kota/Kabupaten")
                    cityAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerCity.adapter = cityAdapter

                    for (i in data.indices) {
                        val id = data[i].id
                        if (cityId != null && id == cityId) {
                            binding.spinnerCity.setSelection(i + 1)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pattern one level down: the selected city id becomes the parent of the district
     * request, and the district spinner is enabled only past the first row.
     */
    private val cityListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.loadRegions(
                    parent?.selectedItemId?.toInt() ?: 0,
                    RegionType.DISTRICT
                )
                viewModel.bIsDistrictEnabled.set(position > 0)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

    /**
     * When the saved district is found, its name is written to both bTextArea and bTextMapArea.
     * This makes the pin-point check in submitAddress match for an address loaded unchanged.
     */
    private fun observeDistricts() {
        observeData(viewModel.districtListLiveData()) { data ->
            run {
                if (data != null) {
                    districtAdapter = RegionAdapter(this, android.R.layout.simple_spinner_item, data, "Kecamatan")
                    districtAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerDistrict.adapter = districtAdapter

                    for (i in data.indices) {
                        val id = data[i].id
                        if (districtId != null && id == districtId) {
                            viewModel.bTextArea.set(data[i].regionName)
                            viewModel.bTextMapArea.set(data[i].regionName)
                            binding.spinnerDistrict.setSelection(i + 1)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps bTextArea in step with the chosen district so the pin-point comparison uses the
     * current choice. The area field is enabled only past the first row.
     */
    private val districtListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.bTextArea.set(districtAdapter?.getRegionName2(position))
                viewModel.bIsAreaEnabled.set(position > 0)
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }


    /**
     * Delete is offered only in edit mode, and only when this address is neither the current
     * seller address nor the current refund address. Example: if bAddressId equals
     * bAddressSellerId, no delete item is inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (viewModel.bIsEdit.get()!! && viewModel.bAddressId.get() != viewModel.bAddressSellerId.get() && viewModel.bAddressId.get() != viewModel.bAddressRefundId.get()) {
            menuInflater.inflate(R.menu.menu_delete, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Delete only opens a confirmation. The actual deleteAddress call happens in that dialog's
     * positive button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            R.id.delete -> showConfirmDialog(AddressAddViewModel.AddressOperation.DELETE_ADDRESS)
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The same condition as onCreateOptionsMenu guards findItem, so the item exists whenever its
     * visibility is set. The item is visible exactly when bIsLoading is true.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (viewModel.bIsEdit.get()!! && viewModel.bAddressId.get() != viewModel.bAddressSellerId.get() && viewModel.bAddressId.get() != viewModel.bAddressRefundId.get()) {
            menu.findItem(R.id.delete).isVisible = viewModel.bIsLoading.get()!!
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Fills the bound fields from the saved address and keeps the region ids pending for the list
     * observers.
     */
    private fun populateForm(address: AddressDetail) {
        viewModel.bTextFullName.set(address.name)

        provinceId = address.province
        cityId = address.city
        districtId = address.district

        viewModel.bTextAddress.set(address.address)
        viewModel.bTextPostal.set(address.postal.toString())
        viewModel.bTextPhone.set(address.phone)

        if (address.companyName != null) {
            viewModel.bTextCompany.set(address.companyName)
        }

        if (address.remark != null) {
            viewModel.bTextNote.set(address.remark)
        }

        viewModel.bUsePinPoint.set(address.isUsedPinPoint)
        if (address.addressPinPoint != null) {
            viewModel.bTextPinPoint.set(address.addressPinPoint)
            viewModel.bLongitude.set(address.longitude)
            viewModel.bLatitude.set(address.latitude)
        }

        // With no seller id on record, the switch is forced on. Otherwise the switch and
        // bIsSellerAddress follow the address's own flag. The refund block below works the same
        // way.
        val sellerAddressFlag = address.isSenderAddress
        if (viewModel.bAddressSellerId.get().isNullOrBlank()) {
            binding.sellerSwitch.isChecked = true
        } else {
            viewModel.bIsSellerAddress.set(sellerAddressFlag)
            binding.sellerSwitch.isChecked = sellerAddressFlag
        }

        val refundAddressFlag = address.isRefundAddress
        if (viewModel.bAddressRefundId.get().isNullOrBlank()) {
            binding.refundSwitch.isChecked = true
        } else {
            viewModel.bIsRefundAddress.set(refundAddressFlag)
            binding.refundSwitch.isChecked = refundAddressFlag
        }

        // Reloading the states now that the ids are set lets observeProvinces select the saved
        // province. The listeners then cascade to the city and district.
        viewModel.loadRegions(0, RegionType.STATE)

    }

    /**
     * Any previous sheet is hidden before a new one is created. The new sheet cannot be cancelled,
     * so only hideLoading closes it.
     */
    private fun showLoading() {
            loadingDialog?.hide()
            loadingDialog = null
            loadingDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
                .withProgressBar(getString(R.string.address_text_loading))
                .isCancelable(false)
                .build()
            loadingDialog?.show()

    }

    private fun hideLoading() {
            loadingDialog?.hide()

    }

    /**
     * Only the three listed operations set the dialog texts. The negative button undoes a switch
     * change for the two replace operations. The positive button calls deleteAddress only for
     * DELETE_ADDRESS, so a confirmed replace simply leaves the switch checked.
     */
    private fun showConfirmDialog(type: AddressAddViewModel.AddressOperation) {
        when (type) {
            AddressAddViewModel.AddressOperation.DELETE_ADDRESS -> {
                viewModel.textTitleDialog.set(getString(R.string.address_dialog_delete))
                viewModel.textDescriptionDialog.set(getString(R.string.address_dialog_delete_description))
            }
            AddressAddViewModel.AddressOperation.REPLACE_SELLER_ADDRESS -> {
                viewModel.textTitleDialog.set(getString(R.string.address_dialog_replace_seller))
                viewModel.textDescriptionDialog.set(getString(R.string.address_dialog_replace_description))
            }
            AddressAddViewModel.AddressOperation.REPLACE_REFUND_ADDRESS -> {
                viewModel.textTitleDialog.set(getString(R.string.address_dialog_replace_refund))
                viewModel.textDescriptionDialog.set(getString(R.string.address_dialog_replace_description))
            }
            else -> {

            }
        }

        loadingDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .setTitle(viewModel.textTitleDialog.get()!!)
            .setMessage(viewModel.textDescriptionDialog.get()!!)
            .setNegativeButton(getString(R.string.address_dialog_negative), View.OnClickListener {
                if (type == AddressAddViewModel.AddressOperation.REPLACE_SELLER_ADDRESS) {
                    binding.sellerSwitch.isChecked = false
                } else if (type == AddressAddViewModel.AddressOperation.REPLACE_REFUND_ADDRESS) {
                    binding.refundSwitch.isChecked = false
                }
                loadingDialog?.dismiss()
            })
            .setPositiveButton(getString(R.string.address_dialog_positive), View.OnClickListener {
                if (type == AddressAddViewModel.AddressOperation.DELETE_ADDRESS) {
                    viewModel.deleteAddress()
                }
                loadingDialog?.dismiss()
            })
            .isCancelable(false)
            .build()

        loadingDialog?.show()
    }

    /**
     * For the two replace operations the switch is set back to checked before the warning is
     * shown, so the switch cannot be turned off through this path. MAP_NOT_MATCH only informs the
     * user, and the single button just dismisses.
     */
    private fun showWarningDialog(type: AddressAddViewModel.AddressOperation) {
        when (type) {
            AddressAddViewModel.AddressOperation.REPLACE_SELLER_ADDRESS -> {
                binding.sellerSwitch.isChecked = true
                viewModel.textTitleDialog.set(getString(R.string.address_dialog_warning_replace_seller))
                viewModel.textDescriptionDialog.set(getString(R.string.address_dialog_warning_replace_description))
            }
            AddressAddViewModel.AddressOperation.REPLACE_REFUND_ADDRESS -> {
                binding.refundSwitch.isChecked = true
                viewModel.textTitleDialog.set(getString(R.string.address_dialog_warning_replace_refund))
                viewModel.textDescriptionDialog.set(getString(R.string.address_dialog_warning_replace_description))
            }
            AddressAddViewModel.AddressOperation.MAP_NOT_MATCH -> {
                viewModel.textTitleDialog.set(getString(R.string.address_dialog_warning_match_title))
                viewModel.textDescriptionDialog.set(getString(R.string.address_dialog_warning_match_description))
            }
            else -> {
            }
        }

        loadingDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .setTitle(viewModel.textTitleDialog.get()!!)
            .setMessage(viewModel.textDescriptionDialog.get()!!)
            .setNetralButton(getString(R.string.address_dialog_netral), View.OnClickListener {
                loadingDialog?.dismiss()
            })
            .isCancelable(false)
            .build()

        loadingDialog?.show()
    }

    /**
     * Every check runs even after one fails, so all empty fields show their errors together. Each
     * error is cleared before its check so that fixed fields lose old messages. Position 0 is the
     * spinner's placeholder row.
     */
    private fun submitAddress() {
        var isFormValid = true
        viewModel.errorFullName.set(null)
        if (viewModel.bTextFullName.get().isNullOrBlank()) {
            viewModel.errorFullName.set(getString(R.string.address_error_fullname))
            isFormValid = false
        }
        viewModel.errorProvince.set(null)
        if (binding.spinnerProvince.selectedItemPosition == 0) {
            viewModel.errorProvince.set(getString(R.string.address_error_province))
            isFormValid = false
        }
        viewModel.errorCity.set(null)
        if (binding.spinnerCity.selectedItemPosition == 0) {
            viewModel.errorCity.set(getString(R.string.address_error_city))
            isFormValid = false
        }
        viewModel.errorDistrict.set(null)
        if (binding.spinnerDistrict.selectedItemPosition == 0) {
            viewModel.errorDistrict.set(getString(R.string.address_error_district))
            isFormValid = false
        }
        viewModel.errorAddress.set(null)
        if (viewModel.bTextAddress.get().isNullOrBlank()) {
            viewModel.errorAddress.set(getString(R.string.address_error_address))
            isFormValid = false
        }
        viewModel.errorPhone.set(null)
        if (viewModel.bTextPhone.get().isNullOrBlank()) {
            viewModel.errorPhone.set(getString(R.string.address_error_phone))
            isFormValid = false
        }

        // The spinner ids are read after validation whatever its result, which also replaces any
        // pending ids from populateForm.
        provinceId = binding.spinnerProvince.selectedItemId.toInt()
        cityId = binding.spinnerCity.selectedItemId.toInt()
        districtId = binding.spinnerDistrict.selectedItemId.toInt()

        if (isFormValid) {
            // with a pin point, the selected district must match the area picked on the map
            if (viewModel.bUsePinPoint.get()!!) {
                // The map area is stripped of the listed prefix words and both sides are
                // lower-cased before comparing. Example: area "Sukajadi" becomes "sukajadi", and
                // map area "Kecamatan Sukajadi" becomes "sukajadi", so the two match. bTextMapArea
                // is read with !!, so it must be set before a pin-point submit.
                val area: String? = viewModel.bTextArea.get()?.toLowerCase()
                val areaMap: String =
                    (viewModel.bTextMapArea.get()!!.toLowerCase()).replace(
                        "kabupaten ",
                        ""
                    ).replace("kab. ", "").replace("kecamatan ", "").replace("kec. ", "").replace(
                        "kota ",
                        ""
                    )

                if (area != areaMap) {
                    showWarningDialog(AddressAddViewModel.AddressOperation.MAP_NOT_MATCH)
                    return
                }
            }
            // openMapPicker writes "0.0" when no coordinates exist. If both values are still
            // "0.0", no point was picked, so the coordinates are sent as empty strings.
            if (viewModel.bLatitude.get() == "0.0" && viewModel.bLongitude.get() == "0.0") {
                viewModel.bLatitude.set("")
                viewModel.bLongitude.set("")
            }
            // bAddressId is dereferenced with !! and must be non-null at this point. The postal code
            // is not required, and add mode may have no seller or refund id yet: those go as "".
            viewModel.saveAddress(
                viewModel.bAddressId.get()!!,
                viewModel.bTextFullName.get()!!,
                provinceId.toString(),
                cityId.toString(),
                districtId.toString(),
                viewModel.bTextAddress.get()!!,
                viewModel.bTextPostal.get().orEmpty(),
                viewModel.bTextPhone.get()!!,
                viewModel.bLatitude.get(),
                viewModel.bLongitude.get(),
                viewModel.bTextPinPoint.get(),
                viewModel.bTextCompany.get(),
                viewModel.bTextNote.get(),
                binding.sellerSwitch.isChecked,
                binding.refundSwitch.isChecked,
                viewModel.bAddressSellerId.get().orEmpty(),
                viewModel.bAddressRefundId.get().orEmpty()
            )
        } else {
            showFormError(getString(R.string.address_error_empty))
        }
    }

    /**
     * Shows the form-level error banner and scrolls to the top, where the banner sits.
     */
    private fun showFormError(message: String?) {
        viewModel.bFormErrorMessage.set(message)
        viewModel.bShowFormError.set(true)
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Only hides the banner. Field errors stay until the next submit.
     */
    override fun onClickCloseInfo(view: View) {
        viewModel.bShowFormError.set(false)
    }

    /**
     * Runs only once the permission is granted, through the generated
     * openMapPickerWithPermissionCheck. Blank coordinates are replaced with "0.0" and written back
     * to the view model, which is why submitAddress treats a "0.0" pair as no pick. The navigation
     * request goes over the default EventBus, and the chosen point returns as a SelectedLocation
     * in onEvent.
     */
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    fun openMapPicker() {
        val navigationEvent = NavigationEvent(this, Destination.MAP)

        val bundle = Bundle()

        viewModel.bLatitude.set(
            if (viewModel.bLatitude.get().isNullOrBlank()) {
                "0.0"
            } else {
                viewModel.bLatitude.get()
            }
        )
        viewModel.bLongitude.set(
            if (viewModel.bLongitude.get().isNullOrBlank()) {
                "0.0"
            } else {
                viewModel.bLongitude.get()
            }
        )

        if (viewModel.bLatitude.get() != null) {
            bundle.putString("LATITUDE", viewModel.bLatitude.get())
        }

        if (viewModel.bLongitude.get() != null) {
            bundle.putString("LONGITUDE", viewModel.bLongitude.get())
        }

        if (viewModel.bTextArea.get() != null) {
            bundle.putString("AREA", viewModel.bTextArea.get())
        }

        navigationEvent.extras = bundle
        EventBus.getDefault().post(navigationEvent)
    }

    /**
     * Denial only shows a toast and leaves the pin-point fields unchanged.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onLocationPermissionDenied() {
        showToast(R.string.permission_location_denied)
    }

    /**
     * Forwards the result to the generated dispatcher so that the annotated permission methods
     * above are called.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The user's choice in this dialog decides whether the permission request continues or is
     * cancelled.
     */
    @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    fun showLocationRationale(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage(R.string.permission_location_rationale)
            .setPositiveButton(
                R.string.permission_allow
            ) { _, _ -> request.proceed() }
            .setNegativeButton(
                R.string.permission_deny
            ) { _, _ -> request.cancel() }
            .show()
    }

    /**
     * Entry point for the map picker. It always goes through the permission check.
     */
    override fun onClickChooseLocation(view: View) {
        openMapPickerWithPermissionCheck()
    }

    /**
     * Hides the keyboard and clears any old banner before validating, so a second failed submit
     * shows the banner again.
     */
    override fun onClickAddAddress(view: View) {
        KeyboardHelper.hideKeyboard(this, view)
        viewModel.bShowFormError.set(false)
        submitAddress()

    }

    /**
     * Reacts to the seller switch. In add mode, checking it always asks for confirmation. In edit
     * mode it asks only when a seller address already exists, this address is not it, and
     * bIsSellerAddress is false. Example: ids "7" for this address and "3" for the seller address,
     * with bIsSellerAddress false, opens the replace confirmation. Unchecking is refused through
     * the warning when there is no seller address or this address is the seller address.
     */
    override fun setViewVisible(view: View, isChecked: Boolean) {
        if (isChecked) {
            // an existing address only asks when it would take over another seller address
            if (!viewModel.bAddressId.get().isNullOrBlank()) {
                if (viewModel.bAddressSellerId.get().isNullOrBlank() || viewModel.bIsSellerAddress.get() != false || viewModel.bAddressSellerId.get() == viewModel.bAddressId.get()) {
                    return
                }
            }
            showConfirmDialog(AddressAddViewModel.AddressOperation.REPLACE_SELLER_ADDRESS)
        } else {
            if (viewModel.bAddressSellerId.get().isNullOrBlank() || viewModel.bAddressSellerId.get() == viewModel.bAddressId.get()) {
                showWarningDialog(AddressAddViewModel.AddressOperation.REPLACE_SELLER_ADDRESS)
            }
        }
    }

    /**
     * Same rules as setViewVisible applied to the refund switch, using bAddressRefundId and
     * bIsRefundAddress.
     */
    override fun setViewEnabled(view: View, isChecked: Boolean) {
        if (isChecked) {
            // an existing address only asks when it would take over another refund address
            if (!viewModel.bAddressId.get().isNullOrBlank()) {
                if (viewModel.bAddressRefundId.get().isNullOrBlank() || viewModel.bIsRefundAddress.get() != false || viewModel.bAddressRefundId.get() == viewModel.bAddressId.get()) {
                    return
                }
            }
            showConfirmDialog(AddressAddViewModel.AddressOperation.REPLACE_REFUND_ADDRESS)
        } else {
            if (viewModel.bAddressRefundId.get().isNullOrBlank() || viewModel.bAddressRefundId.get() == viewModel.bAddressId.get()) {
                showWarningDialog(AddressAddViewModel.AddressOperation.REPLACE_REFUND_ADDRESS)
            }
        }
    }
}
