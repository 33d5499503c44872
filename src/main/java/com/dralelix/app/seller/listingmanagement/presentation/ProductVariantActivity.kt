/*
 * Lets a seller create or edit one product variant. Launcher.start passes the property list, the
 * variant being edited and an optional position as Gson JSON extras. onCreate decodes them, marks
 * every property mandatory, hands the properties to the VariantAdapter and pre-fills the price,
 * SKU and stock fields. Picked values arrive as ItemHolder events and are kept in selectedValues,
 * while three text watchers set priceEnabled when a field differs from the stored variant.
 * onClickSave rebuilds the chosen properties, validates them along with the price and stock text,
 * fills the variant and posts it on the greenrobot bus before finishing; with a position, a delete
 * menu posts a Position event instead.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.module.biz.entities.product3.ProductProperty.PropertyValue
import com.dralelix.app.module.biz.entities.product3.ProductVariant
import com.dralelix.app.seller.listingmanagement.IndonesianLocale
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ProductVariantBinding
import com.dralelix.app.seller.listingmanagement.presentation.adapter.VariantAdapter
import com.dralelix.app.seller.listingmanagement.presentation.model.EmptyState
import com.dralelix.app.seller.listingmanagement.presentation.model.ItemHolder
import com.dralelix.app.seller.listingmanagement.presentation.model.Position
import com.dralelix.app.seller.listingmanagement.presentation.model.ProductSelection
import com.dralelix.app.seller.listingmanagement.presentation.model.VariantGroup
import com.dralelix.app.seller.listingmanagement.presentation.binding.WatcherView
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.bus.EventBus as CoreEventBus
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Random
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import com.dralelix.app.seller.listingmanagement.component.DaggerProductVariantComponent
import com.dralelix.framework.core.common.message.showShortToast
import com.dralelix.app.seller.listingmanagement.component.ProductVariantComponent

/**
 * The private fields below hold the edit state that onCreate, onEvent, the watchers and
 * onClickSave share.
 */
class ProductVariantActivity : BaseActivity(), WatcherView, Loggable, EventSubscriber<ItemHolder>,
        ViewBindingHost<ProductVariantBinding>,
        ViewModelOwner<ProductVariantViewModel> {

    /**
     * Set by injectComponent; the lazy viewModel below reads it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var listAdapter: VariantAdapter

    override val formView: VariantAdapter
        get() = listAdapter

    /**
     * Created on first access from viewModelFactory, so that access must come after
     * injectComponent has filled the lateinit factory, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    override val viewModel: ProductVariantViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ProductVariantViewModel::class.java]
    }

    /**
     * Builds the Dagger component on top of appComponent; injectComponent later retrieves it
     * through componentAs and injects this activity.
     */
    override fun createComponent(): ResponseMarker = DaggerProductVariantComponent.builder()
                .appComponent(appComponent)
                .build()

    override fun getViewLayoutResId(): Int = R.layout.activity_product_variant

    /**
     * The getter makes a new vertical, non-reversed LinearLayoutManager on every read rather than
     * caching one.
     */
    override val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

    override fun injectComponent() {
        componentAs(ProductVariantComponent::class.java).inject(this)
    }

    override lateinit var binding: ProductVariantBinding
    /**
     * Decoded from the SPESIFICATION_LIST extra; when it is null, onClickSave skips the property
     * loop and the ProductSelection post.
     */
    private var specifications: List<ProductProperty>? = null
    /**
     * Chosen value per property, keyed by the value's propertyId; a later choice for the same id
     * replaces the earlier one, and insertion order is kept.
     */
    private val selectedValues = LinkedHashMap<Int, PropertyValue>()
    /**
     * Rebuilt on every save with one trimmed copy for each property that has a matching selection.
     */
    private val selectedProperties = ArrayList<ProductProperty>()
    /**
     * Accumulates the variant title during onClickSave; it is reset only on the error path,
     * because a successful save finishes the activity.
     */
    private val selectedSpecificationName = StringBuilder()
    /**
     * The variant being edited, or null for a new one until onClickSave creates it; the watchers
     * compare field text against it.
     */
    private var selectedSpecification: ProductVariant? = null
    /**
     * Non-null only when the EXTRA_POSITION extra exists; it enables the delete menu and is sent
     * back in the Position and VariantGroup events.
     */
    private var position: Int? = null

    /**
     * Each read of this getter builds a new watcher object, so the watcher that afterTextChanged
     * removes and re-adds is the same object that is running.
     */
    override val firstWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val watcher = this
                binding.nameInput.run {
                    // detach while reformatting so the update does not trigger this watcher again
                    removeTextChangedListener(watcher)
                    try {
                        val value = editable.toString()
                        val cleanString =
                                if (value.contains(".")) value.replace(".", "") else value
                        val parsed = cleanString.toDouble()
                        // With no selectedSpecification the comparison is null != parsed, which is
                        // true, so any valid entry on a new variant sets the flag.
                        val priceDifferent = selectedSpecification?.price != parsed
                        if (priceDifferent) {
                            viewModel.priceEnabled.set(true)
                        }
                        // Regroups the digits in threes with the separator of the locale from
                        // IndonesianLocale, e.g. 1250000 is grouped as 1,250,000 in that locale's
                        // symbol; the pattern has no fraction part, so the number is shown whole.
                        val formatter =
                                NumberFormat.getInstance(IndonesianLocale.getLocale()) as
                                        DecimalFormat
                        formatter.applyPattern("#,###,###,###")
                        val formatted = formatter.format(parsed)
                        viewModel.variantName.set(formatted)
                        // Moves the cursor to the end of the newly formatted text, falling back to
                        // 0 when variantName is null.
                        binding.nameInput.setSelection(viewModel.variantName.get()?.length ?: 0)
                    } catch (e: Exception) {
                        // Any parse or format failure, including an empty field, only shows the
                        // exception text as a toast.
                        showShortToast(e.toString())
                    }
                    // Sits outside the try, so the watcher is re-attached even after an exception;
                    // otherwise later edits would no longer be reformatted.
                    this.addTextChangedListener(watcher)
                }
            }
        }

    override val secondWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.run {
                    try {
                        // Text that is not an integer, including an empty field, throws here and
                        // is ignored; a null selectedSpecification makes any integer count as a
                        // change.
                        if (selectedSpecification?.quantity != toString().toInt()) {
                            viewModel.priceEnabled.set(true)
                        }
                    } catch (e: NumberFormatException) {
                        // do nothing
                    }
                }
            }
        }

    override val thirdWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                editable?.run {
                    // Any text differs from a null skuLabel, so on a new variant every edit sets
                    // priceEnabled; none of these watchers set it back to false.
                    if (selectedSpecification?.skuLabel != toString()) {
                        viewModel.priceEnabled.set(true)
                    }
                }
            }
        }

    companion object Launcher {
        const val SPESIFICATION_LIST = "SPESIFICATION_LIST"
        const val SELECTED_SPESIFICATION = "SELECTED_SPESIFICATION"
        const val EXTRA_POSITION = "EXTRA_POSITION"

        /**
         * Both objects travel as Gson JSON strings; a null list or variant is serialized as the
         * text "null", which onCreate decodes back to null.
         */
        fun start(
                activity: Activity,
                specificationList: List<ProductProperty>?,
                selectedSpecification: ProductVariant?,
                position: Int?
        ) {
            val intent = Intent(activity, ProductVariantActivity::class.java)
            intent.putExtra(SPESIFICATION_LIST, Gson().toJson(specificationList))
            intent.putExtra(SELECTED_SPESIFICATION, Gson().toJson(selectedSpecification))
            // The extra is omitted for a null position, so onCreate can tell create mode from edit
            // mode with hasExtra.
            position?.let {
                intent.putExtra(EXTRA_POSITION, it)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // events
        title = getString(R.string.product_variant)
        // Registers for ItemHolder events, which reach onEvent.
        subscribeEvent(this, ItemHolder::class.java)

        // init list
        val specificationListStr = intent.getStringExtra(SPESIFICATION_LIST)
        // The TypeToken keeps the List<ProductProperty> element type so Gson builds
        // ProductProperty objects rather than untyped maps.
        val type = object : TypeToken<List<ProductProperty>>() {}.type
        specifications = Gson().fromJson(specificationListStr, type)
        specifications?.run {
            // Every incoming property is forced to mandatory before the adapter gets it, so
            // onClickSave demands a selection for each one.
            forEach { it.mandatory = true }
            listAdapter.setData(this)
        }

        val updatedVariantStr = intent.getStringExtra(SELECTED_SPESIFICATION)
        // A "null" JSON string passes this check but decodes to null, leaving
        // selectedSpecification unset and the fields empty.
        if (updatedVariantStr.isNullOrBlank().not()) {
            selectedSpecification = Gson().fromJson(updatedVariantStr, ProductVariant::class.java)
            selectedSpecification?.run {
                // The "#0" pattern prints the price without grouping or decimals, e.g. 12500.0
                // becomes 12500.
                val decimalFormat = DecimalFormat("#0")
                viewModel.variantName.set(decimalFormat.format(price).toString())
                viewModel.variantBarcode.set(skuLabel)
                viewModel.variantStock.set(quantity.toString())
                productProperties?.run {
                    if (isEmpty().not()) {
                        // Pre-selects the first value of each property that has a values list,
                        // keyed by that value's propertyId, so an untouched save keeps the
                        // existing choices; when two share an id, the later one wins.
                        forEach {
                            it.values?.run {
                                get(0).run {
                                    selectedValues[propertyId] = this
                                }
                            }
                        }
                        listAdapter.setValues(selectedValues)
                    }
                }
            }
        }

        if (intent.hasExtra(EXTRA_POSITION)) {
            // The default 0 is not used because hasExtra was checked first; invalidateOptionsMenu
            // asks for the menu to be rebuilt so onCreateOptionsMenu sees the position.
            position = intent.getIntExtra(EXTRA_POSITION, 0)
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The delete item is inflated only in edit mode.
        position?.let {
            menuInflater.inflate(R.menu.menu_variant_list, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            R.id.item_delete -> {
                showDeleteDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showDeleteDialog() {
        // Declared before the builder so the cancel listener can capture it; it is assigned before
        // any click can occur.
        var dialog: AppBottomSheetDialog? = null
        dialog = AppBottomSheetDialog
                .BottomSheetDialogBuilder(this)
                .setTitle("Hapus Varian")
                .setMessage("Apakah Anda yakin ingin menghapus varian ini?")
                .setNegativeButton(
                        getString(R.string.button_txt_cancel),
                        View.OnClickListener { dialog?.dismiss() }
                )
                .setPositiveButton(
                        getString(R.string.button_txt_sure),
                        View.OnClickListener {
                            // With a null position the button does nothing, though the menu that
                            // opens this dialog only exists when a position is set.
                            position?.let {
                                EventBus.getDefault().post(Position(it))
                                finish()
                            }
                        }
                ).isCancelable(true)
                .build()
        dialog.show()
    }

    /**
     * Each picked value sets priceEnabled, updates the adapter and replaces any earlier choice for
     * the same propertyId, which onClickSave later reads.
     */
    override fun onEvent(event: ItemHolder) {
        viewModel.priceEnabled.set(true)
        listAdapter.addValue(event.value)
        selectedValues[event.value.propertyId] = event.value
    }

    override fun onClickSave(view: View) {
        // Only the property list is cleared here; selectedSpecificationName is cleared in the
        // error branch at the end.
        selectedProperties.clear()
        var error = false
        specifications?.run {
            listAdapter.data.forEachIndexed { index, productProperty ->
                val property = ProductProperty()
                property.propertyName = productProperty.propertyName
                property.canBeEdit = productProperty.canBeEdit
                property.propertyId = productProperty.propertyId
                property.mandatory = productProperty.mandatory
                property.canAddPicture = productProperty.canAddPicture

                productProperty.values?.run {
                    for (value in this) {
                        // A value matches only if a selection exists for its propertyId and that
                        // selection has the same propertyValueId; the first match ends the scan
                        // for this property.
                        if (selectedValues.containsKey(value.propertyId)) {
                            val v = selectedValues[value.propertyId]
                            if (v != null && v.propertyValueId == value.propertyValueId) {
                                property.values = listOf(v)
                                if (selectedSpecificationName.isNotBlank()) {
                                    selectedSpecificationName.append(" - ")
                                }
                                // Names are joined with " - ", preferring the picked value's alias
                                // over the listed valueName, e.g. Red with alias Merah then XL
                                // gives "Merah - XL".
                                selectedSpecificationName.append(
                                        if (v.valueAlias.isNullOrBlank())
                                            value.valueName
                                        else
                                            v.valueAlias!!
                                )
                                selectedProperties.add(property)
                                break
                            }
                        }
                    }
                }

                // A mandatory property without a selection marks the save as failed;
                // setItemSelected receives true for a missing selection and false otherwise.
                if (productProperty.mandatory) {
                    if (selectedValues.containsKey(productProperty.propertyId).not()) {
                        error = true
                    }
                    // show error
                    listAdapter.setItemSelected(selectedValues.containsKey(
                            productProperty.propertyId).not(), index)
                }
            }
        }

        // Error texts are cleared first so an earlier empty-price or empty-stock message
        // disappears once the field is filled; variantPrice holds the price error and variantSku
        // the stock error.
        viewModel.variantPrice.set(null)
        if (viewModel.variantName.get().isNullOrBlank()) {
            viewModel.variantPrice.set("Harga produk tidak boleh kosong")
            error = true
        }

        viewModel.variantSku.set(null)
        if (viewModel.variantStock.get().isNullOrBlank()) {
            viewModel.variantSku.set("Stok produk tidak boleh kosong")
            error = true
        }

        if (error.not()) {
            // A new variant gets id 0 and a random mockId from 0 to 99998, since nextInt excludes
            // its bound.
            if (selectedSpecification == null) {
                selectedSpecification = ProductVariant(0)
                selectedSpecification?.mockId = Random().nextInt((99999))
            }
            // spName is captured before the SKU is appended, so VariantGroup receives "Merah - XL"
            // while the title becomes "Merah - XL - ABC" for SKU ABC.
            val spName = selectedSpecificationName.toString()
            val skuLabel = viewModel.variantBarcode.get()
            if (skuLabel.isNullOrBlank().not()) {
                if (selectedSpecificationName.isNotBlank()) {
                    selectedSpecificationName.append(" - ")
                }
                selectedSpecificationName.append(skuLabel)
            }
            selectedSpecification?.title =
                    selectedSpecificationName.toString()
            var price = viewModel.variantName.get()
            if (price != null) {
                // Strips the dots the first watcher inserted, e.g. 1.250.000 saves as 1250000.0.
                if (price.contains(".")) {
                    price = price.replace(".", "")
                }
                selectedSpecification?.price = price.toDouble()
            }
            // A null stock text saves as 0; blank text was already rejected above.
            selectedSpecification?.quantity = viewModel.variantStock.get()?.toInt() ?: 0
            selectedSpecification?.skuLabel = viewModel.variantBarcode.get()
            selectedSpecification?.productProperties = selectedProperties

            // EmptyState goes on the framework bus, while ProductSelection and VariantGroup go on
            // the greenrobot default bus.
            CoreEventBus.post(EmptyState())
            // The selection is only posted when specifications were passed in. The events
            // are posted before finish so listeners receive them while this screen closes.
            specifications?.let {
                EventBus.getDefault().post(ProductSelection(it, null))
            }
            // position stays null for a new variant.
            EventBus.getDefault().post(VariantGroup(selectedSpecification!!,
                    spName,
                    position))
            finish()
        } else {
            // Redraws the list so the flags set by setItemSelected appear, and empties the title
            // builder so the next save does not append to this attempt's text.
            listAdapter.notifyDataSetChanged()
            selectedSpecificationName.setLength(0)
        }
    }
}
