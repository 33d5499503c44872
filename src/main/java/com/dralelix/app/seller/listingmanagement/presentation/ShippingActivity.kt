/*
 * Edits a product's shipping details: store location, a weight with a gram or kilogram unit, three
 * integer dimensions, and whether the buyer pays freight. The starting values come from a
 * ShippingInfo passed as JSON in the start intent. onCreate sets up the spinner, fills
 * ShippingViewModel's observable fields from the intent (or from the member account's shop zone
 * when no state is given) and then registers its observers. The three text watchers update
 * isSaveChanged and share one debounced runnable; after a second without edits it sets
 * dimensionChanges true, the observer converts the weight to kilograms and calls
 * updateProductWeight, and the resulting weightInfo is shown as a total and cached in
 * weightInGrams. Saving validates location and weight, builds a new ShippingInfo, sends it as an
 * AttributeHolder on the EventBus and finishes.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.product3.ProductDetail
import com.dralelix.app.module.biz.entities.product3.Weight
import com.dralelix.app.seller.listingmanagement.IndonesianLocale
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ShippingBindingBase
import com.dralelix.app.seller.listingmanagement.presentation.binding.DimensionView
import com.dralelix.app.seller.listingmanagement.presentation.model.AttributeHolder
import com.dralelix.app.seller.listingmanagement.presentation.model.StoreLocationSelectedEvent
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ShippingViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.base.BaseViewModel
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject
import com.dralelix.app.seller.listingmanagement.component.DaggerShippingComponent
import com.dralelix.app.seller.listingmanagement.component.ShippingComponent

/**
 * Acts as its own spinner listener, DimensionView callback target and StoreLocationSelectedEvent
 * subscriber, while the binding and viewModel members expose shippingBinding and shippingViewModel
 * to the host interfaces.
 */
class ShippingActivity : BaseActivity(),
    AdapterView.OnItemSelectedListener,
    DimensionView,
    Loggable,
    EventSubscriber<StoreLocationSelectedEvent>,
    ViewBindingHost<ShippingBindingBase>,
    ViewModelOwner<ShippingViewModel> {

    companion object {
        /**
         * Serializes shippingInfo to JSON under the SHIPPING_INFO key that
         * loadShippingInfoFromIntent reads back. Gson writes a null argument as JSON null, which
         * parses back to null, so the screen then takes its location from the member account's
         * shop.
         */
        fun start(context: Context, shippingInfo: ProductDetail.ShippingInfo?) {
            Intent(context, ShippingActivity::class.java).apply {
                putExtra("SHIPPING_INFO", Gson().toJson(shippingInfo))
            }.run(context::startActivity)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, so viewModelFactory must already be injected by then; reading it
     * earlier fails on the uninitialized lateinit field.
     */
    val shippingViewModel: ShippingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ShippingViewModel::class.java)
    }

    /**
     * Assigned only through the binding setter; onCreate uses it right after super.onCreate, so it
     * must be set by the time that call returns.
     */
    lateinit var shippingBinding: ShippingBindingBase

    /**
     * Values passed in the intent; the watchers compare the typed weight, width and length against
     * them to decide isSaveChanged.
     */
    private var shippingInfo: ProductDetail.ShippingInfo? = null
    /**
     * Location ids and names sent on save: filled from the intent, otherwise from the member
     * account's shop, and replaced by onEvent.
     */
    private var stateId: Int? = null
    private var stateName: String? = null
    private var cityId: Int? = null
    private var cityName: String? = null

    /**
     * Posisi pilihan spinner untuk satuan berat
     * [0] gr
     * [1] kg
     */
    private var weightUnitPosition = 0

    /**
     * Latest weightInfo weight in grams. observeProductWeight sets it, and it is cleared whenever
     * dimensionChanges emits anything but true. When present, onClickSave uses it instead of the
     * typed weight.
     */
    private var weightInGrams: Double? = null

    /**
     * One reference shared by the three dialogs: each show replaces it, and the button listeners
     * dismiss whatever dialog it holds at click time.
     */
    private var infoDialog: AppBottomSheetDialog? = null

    /**
     * Handler on the looper of the thread that constructs the activity; together with
     * debounceRunnable it forms one pending-task slot shared by all three watchers.
     */
    val handler = Handler()
    var debounceRunnable: Runnable? = null
    val debounceDelayInMillis = 1000L // 1000ms or 1s
    /**
     * Becomes true the first time the typed weight equals the stored one. After that, a matching
     * entry no longer resets isSaveChanged to false, so only that first match clears it.
     */
    var ignoreSwitchChange = false

    override fun createComponent() = buildComponent()

    /**
     * Bridges the host interface's binding property onto shippingBinding.
     */
    override var binding: ShippingBindingBase
        get() = shippingBinding
        set(binding) {
            shippingBinding = binding
        }

    override val nameWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Android calls this before afterTextChanged, so isSaveChanged is set true here and may be
        // reset by the comparison there. A leading zero is dropped by writing the rest back to
        // productWeight after a snackbar: "050" becomes "50".
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s.toString()
            if (text.startsWith("0")) {
                this@ShippingActivity.showSnackbar(shippingBinding.root, "Tidak boleh dimulai dari angka 0")
                if (text.isNotEmpty()) {
                    shippingViewModel.productWeight.set(text.substring(1))
                } else {
                    shippingViewModel.productWeight.set(null)
                }
            }
            shippingViewModel.isSaveChanged.set(true)
        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return

            try {
                // Sending false first lets the dimensionChanges observer clear weightInGrams until
                // the debounced true arrives.
                shippingViewModel.setDimensionChanged(false)
                // The stored weight is in kilograms, so in grams mode it is scaled up. A stored
                // 0.5 with position 0 gives 500.0, and typing "500" then counts as unchanged.
                val weight = when (shippingBinding.spinnerWeight.selectedItemPosition) {
                    0 -> shippingInfo?.productWeight?.weight?.times(1000)
                    1 -> shippingInfo?.productWeight?.weight
                    else -> null
                }
                if (weight != null) {
                    if (weight != s.toString().toDouble()) {
                        shippingViewModel.isSaveChanged.set(true)
                    } else if (!ignoreSwitchChange) {
                        shippingViewModel.isSaveChanged.set(false)
                        ignoreSwitchChange = true
                    }
                }
                // Without a stored weight, any parsable entry counts as a change.
                if (weight == null) {
                    shippingViewModel.isSaveChanged.set(true)
                }
            } catch (ignored: NumberFormatException) {
            }
            // Cancels whichever runnable is pending, whether it came from this watcher or another,
            // before posting a fresh one. setDimensionChanged(true) therefore fires only once a
            // full second has passed since the last edit in any of the three fields.
            handler.apply {
                if (debounceRunnable != null) {
                    removeCallbacks(debounceRunnable!!)
                }
            }
            debounceRunnable = Runnable {
                try {
                    shippingViewModel.setDimensionChanged(true)
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            }
            handler.postDelayed(debounceRunnable!!, debounceDelayInMillis)
        }
    }

    /**
     * Same flow as nameWatcher, except the entry is parsed as an Int and compared with the stored
     * width.
     */
    override val priceWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return

            try {
                shippingViewModel.setDimensionChanged(false)
                val width = shippingInfo?.productWeight?.width
                val inputWidth = s.toString().toInt()
                if (width == null || width != inputWidth) {
                    shippingViewModel.isSaveChanged.set(true)
                }
            } catch (ignored: NumberFormatException) {
                // Unlike nameWatcher, a blank or non-integer entry still counts as a change here.
                shippingViewModel.isSaveChanged.set(true)
            }
            handler.apply {
                if (debounceRunnable != null) {
                    removeCallbacks(debounceRunnable!!)
                }
            }
            debounceRunnable = Runnable {
                try {
                    shippingViewModel.setDimensionChanged(true)
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            }
            handler.postDelayed(debounceRunnable!!, debounceDelayInMillis)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Same flow again, comparing the entry as an Int with the stored length; a blank or
     * non-integer entry counts as a change.
     */
    override val stockWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return

            try {
                shippingViewModel.setDimensionChanged(false)
                val length = shippingInfo?.productWeight?.length
                val inputLength = s.toString().toInt()
                if (length == null || length != inputLength) {
                    shippingViewModel.isSaveChanged.set(true)
                }
            } catch (ignored: NumberFormatException) {
                shippingViewModel.isSaveChanged.set(true)
            }
            handler.apply {
                if (debounceRunnable != null) {
                    removeCallbacks(debounceRunnable!!)
                }
            }
            debounceRunnable = Runnable {
                try {
                    shippingViewModel.setDimensionChanged(true)
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            }
            handler.postDelayed(debounceRunnable!!, debounceDelayInMillis)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override val viewModel: ShippingViewModel
        get() = shippingViewModel

    /**
     * Builds the Dagger component from appComponent and the provided UserGraph; injectComponent
     * fetches it as ShippingComponent through componentAs to fill the injected fields.
     */
    fun buildComponent() = DaggerShippingComponent
        .builder()
        .appComponent(appComponent)
        .userGraph(getProvidedComponent(UserGraph::class.java))
        .build()

    override fun injectComponent() {
        componentAs(ShippingComponent::class.java).inject(this)
    }

    override fun getViewLayoutResId(): Int = R.layout.activity_shipping

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.listing_shipping_title))

        // onEvent handles the StoreLocationSelectedEvent registered here.
        subscribeEvent(this, StoreLocationSelectedEvent::class.java)

        // Init spinner satuan berat
        ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.weight_unit)
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // The adapter must be in place before loadShippingInfoFromIntent, which may call
            // setSelection(1) for kilograms.
            shippingBinding.spinnerWeight.adapter = adapter
        }

        with(shippingBinding.spinnerWeight) {
            // Set before the intent is loaded. loadShippingInfoFromIntent updates
            // weightUnitPosition before calling setSelection, so the resulting callback sees no
            // change and does not mark the form as changed.
            onItemSelectedListener = this@ShippingActivity
        }

        loadShippingInfoFromIntent()

        shippingViewModel.descDimension.set(Html.fromHtml(getString(R.string.listing_shipping_dimension_title)))

        // Registered after loadShippingInfoFromIntent sets isChecked, so restoring the saved value
        // neither marks a change nor opens a dialog. Turning the switch off asks for confirmation.
        shippingBinding.ongkirSwitch.setOnCheckedChangeListener { _, isChecked ->
            shippingViewModel.isSaveChanged.set(true)

            if (!isChecked) {
                showSellerShippingDialog()
            }
        }

        // Runs after the intent values are loaded so the label reflects any location already set.
        updateChooseLabel()
        observeWeightChanges()
        observeErrors()
        observeProductWeight()
    }

    private fun loadShippingInfoFromIntent() {
        intent?.getStringExtra("SHIPPING_INFO")?.let {
            shippingInfo = Gson().fromJson(it, ProductDetail.ShippingInfo::class.java)
            shippingInfo?.let { info ->
                cityId = info.cityId
                cityName = info.cityName
                stateId = info.stateId
                stateName = info.stateName

                // The location text is set only when a state name came with the intent.
                stateName?.let {
                    shippingViewModel.location.set("$cityName, $stateName")
                }

                info.productWeight?.let { weight ->
                    var decformat = DecimalFormat("#")

                    // The stored weight is in kilograms. Up to 1 kg it is shown in grams, rounded
                    // to a whole number by the "#" pattern; above 1 kg it is shown in kilograms
                    // with up to three decimals. For example, 0.25 gives 250 grams, 1.5 gives 1.5
                    // with the spinner on kilograms, and exactly 1 gives 1000 grams.
                    weight.weight?.let {
                        var resultWeight = it * 1000
                        if (it > 1) {
                            decformat = DecimalFormat("#.###")

                            // weightUnitPosition changes before setSelection so onItemSelected
                            // sees the same position.
                            weightUnitPosition = 1
                            shippingBinding.spinnerWeight.setSelection(weightUnitPosition)
                            resultWeight = it
                        }

                        shippingViewModel.productWeight.set(decformat.format(resultWeight).toString())
                    }

                    weight.height?.let {
                        shippingViewModel.productHeight.set("$it")
                    }

                    weight.width?.let {
                        shippingViewModel.productWidth.set("$it")
                    }

                    weight.length?.let {
                        shippingViewModel.productLength.set("$it")
                    }
                }

                shippingBinding.ongkirSwitch.isChecked = info.isFreightPayerBuyer
            }
        }

        // Falls back to the member account's shop zone when the intent gave no state, with names
        // from getZoneById. Nothing is set if the account or its state id is missing.
        if (stateId == null) {
            shippingViewModel.memberAccount?.let {
                cityId = it.shopCityId
                stateId = it.shopStateId

                stateId?.let {
                    stateName = shippingViewModel.getZoneById(stateId)
                    cityName = shippingViewModel.getZoneById(cityId)
                    shippingViewModel.location.set("$cityName, $stateName")
                }
            }
        }
    }

    private fun observeErrors() {
        // Any non-null emission on errors clears errorMessage, the same field observeProductWeight
        // fills with the weight total.
        observeData(shippingViewModel.errors) {
            if (it != null) {
                shippingViewModel.errorMessage.set(null)
            }
        }
    }

    /**
     * Only a real unit change acts. Sending false then true through setDimensionChanged lets the
     * dimensionChanges observer clear weightInGrams and reparse the typed number in the new unit.
     * For example, "500" switched from gr to kg becomes 500 kg instead of 0.5.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position != weightUnitPosition) {
            shippingViewModel.setDimensionChanged(false)
            shippingViewModel.setDimensionChanged(true)
            shippingViewModel.isSaveChanged.set(true)
        }
        weightUnitPosition = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Handles the debounced signal. On true it converts the typed weight to kilograms according to
     * the spinner and passes it to updateProductWeight; on any other value it clears
     * weightInGrams.
     */
    private fun observeWeightChanges() {
        observeData(shippingViewModel.dimensionChanges) { state ->
            if (state == true) {
                val spinner = shippingBinding.spinnerWeight
                var weight: Double? = null
                when (spinner.selectedItemPosition) {
                    0 -> {
                        try {
                            // Grams mode divides by 1000, so "750" gives 0.75. A null text is
                            // raised as a NullPointerException so every failure shares one
                            // handling: the flag goes back to false, errorMessage is cleared and
                            // no update is sent.
                            weight = shippingViewModel.productWeight.get()?.toDouble()?.div(1000)
                                ?: throw NullPointerException()
                        } catch (nfe: NumberFormatException) {
                            // catch NumberFormatException
                            shippingViewModel.setDimensionChanged(false)
                            shippingViewModel.errorMessage.set(null)
                        } catch (npe: NullPointerException) {
                            // catch NullPointerException
                            shippingViewModel.setDimensionChanged(false)
                            shippingViewModel.errorMessage.set(null)
                        } catch (e: Exception) {
                            // catch any remaining exceptions
                            shippingViewModel.setDimensionChanged(false)
                            shippingViewModel.errorMessage.set(null)
                        }
                    }

                    1 -> {
                        try {
                            // Kilograms mode takes the parsed number as it is, so "2.5" gives 2.5.
                            weight = shippingViewModel.productWeight.get()?.toDouble()
                                ?: throw NullPointerException()
                        } catch (nfe: NumberFormatException) {
                            // catch NumberFormatException
                            shippingViewModel.setDimensionChanged(false)
                            shippingViewModel.errorMessage.set(null)
                        } catch (npe: NullPointerException) {
                            // catch NullPointerException
                            shippingViewModel.setDimensionChanged(false)
                            shippingViewModel.errorMessage.set(null)
                        } catch (e: Exception) {
                            // catch any remaining exceptions
                            shippingViewModel.setDimensionChanged(false)
                            shippingViewModel.errorMessage.set(null)
                        }
                    }
                }
                // weight stays null after a failure, or when the spinner has no selected position,
                // so nothing is sent.
                weight?.let { shippingViewModel.updateProductWeight(it) }
            } else {
                // An edit is pending: the weight computed for the earlier entry no longer holds.
                weightInGrams = null
            }
        }
    }

    /**
     * Turns each weightInfo into the cached gram value plus a total set into errorMessage. Below 1
     * kg the total is shown in grams with "gr", otherwise in kilograms with "kg": 0.75 gives 750
     * gr and 2.5 gives 2.5 kg.
     */
    private fun observeProductWeight() {
        observeData(shippingViewModel.weightInfo) {
            if (it != null) {
                weightInGrams = it.weight?.times(1000) ?: null
                with(IndonesianLocale.getLocale().let { locale ->
                    NumberFormat.getInstance(locale)
                }) {
                    // The cast requires the NumberFormat for the IndonesianLocale locale to be a
                    // DecimalFormat, otherwise it throws ClassCastException. The pattern then
                    // groups digits by three and allows up to three decimals.
                    this as DecimalFormat
                    applyPattern("#,###,###,###.###")

                    it.weight?.let { weightInKg ->
                        if (weightInKg < 1) {
                            format(weightInGrams).let { value ->
                                shippingViewModel.errorMessage.set(
                                    Html.fromHtml(
                                        getString(
                                            R.string.listing_shipping_info_weight_total,
                                            value,
                                            "gr"
                                        )
                                    )
                                )
                            }
                        } else {
                            format(weightInKg).let { value ->
                                shippingViewModel.errorMessage.set(
                                    Html.fromHtml(
                                        getString(
                                            R.string.listing_shipping_info_weight_total,
                                            value,
                                            "kg"
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the current ids, which are null when no location is known yet.
     */
    override fun onClickLocation(view: View) {
        StoreLocationActivity.start(this, stateId, cityId)
    }

    override fun onClickDimensiInfo(view: View) {
        showVolumeInfoDialog()
    }

    override fun onClickOngkirInfo(view: View) {
        showOngkirInfoDialog()
    }

    override fun onClickSave(view: View) {
        KeyboardHelper.hideKeyboard(this@ShippingActivity, view)
        // The header background is reset first so an earlier failed attempt does not leave the
        // error color in place.
        shippingBinding.headerInfoError.setBackgroundColor(ContextCompat.getColor(this, R.color.whiteDralelix))

        var allOk = true

        // The label still showing the choose text means no location is set, because
        // updateChooseLabel switches it once location has text. Both checks run, so every error
        // shows at once.
        if ((shippingViewModel.chooseLabel.get() as String?).equals(getString(R.string.button_txt_choose))) {
            shippingBinding.headerInfoError.setBackgroundColor(ContextCompat.getColor(this, R.color.background_error))
            showInfoMessage(getString(R.string.addproduct_info_error, "lokasi toko"))
            allOk = false
        }

        // Cleared first so an entry that has since been fixed loses its message on this attempt.
        shippingViewModel.productWeightError.set(null)

        with(shippingViewModel.productWeight.get()) {
            if (this == null || isBlank()) {
                shippingViewModel.productWeightError.set("Berat produk tidak boleh kosong")
                allOk = false
            }
        }

        if (allOk) {
            try {
                val shippingInfo = ProductDetail.ShippingInfo()
                shippingInfo.cityId = cityId
                shippingInfo.cityName = cityName
                shippingInfo.stateId = stateId
                shippingInfo.stateName = stateName
                shippingInfo.isFreightPayerBuyer = shippingBinding.ongkirSwitch.isChecked

                val weight = Weight()
                // Converts the typed weight to kilograms as observeWeightChanges does. Validation
                // has already excluded null and blank, so a non-numeric entry is what remains to
                // fail; it throws into the catch below.
                val weightValue = when (shippingBinding.spinnerWeight.selectedItemPosition) {
                    0 -> with(shippingViewModel.productWeight.get()?.toDouble()?.div(1000)) {
                        if (this != null) this
                        else throw NullPointerException()
                    }
                    1 -> with(shippingViewModel.productWeight.get()?.toDouble()) {
                        if (this != null) this
                        else throw NullPointerException()
                    }
                    else -> null
                }

                // Once weightInfo has arrived for the current entry, its weight (grams divided back
                // to kilograms) takes precedence over the typed value; an edit clears it until the
                // new weight arrives. weightValue is still parsed first, so a blank or non-numeric
                // entry throws and aborts the save.
                weight.weight = weightInGrams?.div(1000) ?: weightValue

                // Blank dimensions stay unset on Weight; a non-integer entry throws and aborts the
                // save.
                shippingViewModel.productWidth.get()
                    ?.takeIf { !it.isBlank() }
                    ?.run {
                        weight.width = toInt()
                    }

                shippingViewModel.productLength.get()
                    ?.takeIf { !it.isBlank() }
                    ?.run {
                        weight.length = toInt()
                    }
                shippingViewModel.productHeight.get()
                    ?.takeIf { !it.isBlank() }
                    ?.run {
                        weight.height = toInt()
                    }

                shippingInfo.productWeight = weight

                // The edited details leave this screen only as this AttributeHolder on the
                // EventBus; finish runs once send returns.
                EventBus.send(AttributeHolder(shippingInfo))

                finish()
            } catch (exc: Exception) {
                // On any failure nothing is sent and the screen stays open; the flag is reset and
                // errorMessage is cleared.
                shippingViewModel.setDimensionChanged(false)
                shippingViewModel.errorMessage.set(null)
            }
        }
    }

    /**
     * Shows the choose text when location is null or blank and the change text otherwise.
     * onClickSave relies on the choose text to detect a missing location.
     */
    private fun updateChooseLabel() {
        shippingViewModel.chooseLabel.set(getString(R.string.button_txt_choose))
        with(shippingViewModel.location) {
            if (!get().isNullOrBlank()) {
                shippingViewModel.chooseLabel.set(getString(R.string.button_txt_change))
            }
        }
    }

    /**
     * Sets the message and the visibility flag, then scrolls mainContent to the top;
     * onCloseInfoLayout hides the message again.
     */
    private fun showInfoMessage(message: String) {
        shippingViewModel.infoErrorMessage.set(message)
        shippingViewModel.isShowErrorInfo.set(true)
        shippingBinding.mainContent.scrollTo(0, 0)
    }

    override fun onCloseInfoLayout(view: View) {
        shippingViewModel.isShowErrorInfo.set(false)
    }

    /**
     * Cancelable information sheet whose single button dismisses it; showOngkirInfoDialog follows
     * the same pattern with other texts.
     */
    private fun showVolumeInfoDialog() {
        infoDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .setTitle(getString(R.string.listing_dialog_title_shipping_calculate_volume))
            .setMessage(getString(R.string.listing_dialog_message_shipping_calculate_volume))
            .setNetralButton(getString(R.string.button_txt_understand), View.OnClickListener {
                infoDialog?.dismiss()
            })
            .isCancelable(true)
            .build()
        infoDialog?.show()
    }

    private fun showOngkirInfoDialog() {
        infoDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .setTitle(getString(R.string.listing_dialog_title_shipping_by_buyer))
            .setMessage(getString(R.string.listing_dialog_message_shipping_by_buyer))
            .setNetralButton(getString(R.string.button_txt_understand), View.OnClickListener {
                infoDialog?.dismiss()
            })
            .isCancelable(true)
            .build()
        infoDialog?.show()
    }

    /**
     * Not cancelable, so the seller must choose. Agree keeps the switch off. Cancel turns it back
     * on, which fires the switch listener with isChecked true: a change is marked and this dialog
     * does not reopen.
     */
    private fun showSellerShippingDialog() {
        infoDialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .setTitle(getString(R.string.listing_dialog_title_shipping_by_seller))
            .setMessage(getString(R.string.listing_dialog_message_shipping_by_seller))
            .setPositiveButton(getString(R.string.listing_dialog_button_agree), View.OnClickListener {
                infoDialog?.dismiss()
            })
            .setNegativeButton(getString(R.string.button_txt_cancel), View.OnClickListener {
                shippingBinding.ongkirSwitch.isChecked = true
                infoDialog?.dismiss()
            })
            .isCancelable(false)
            .build()
        infoDialog?.show()
    }

    /**
     * Replaces all four location values together, refreshes the text and label, and marks a change
     * so the new location gets saved.
     */
    override fun onEvent(event: StoreLocationSelectedEvent) {
        stateId = event.stateId
        stateName = event.stateName
        cityId = event.cityId
        cityName = event.cityName
        shippingViewModel.location.set("$cityName, $stateName")
        updateChooseLabel()
        shippingViewModel.isSaveChanged.set(true)
    }
}
