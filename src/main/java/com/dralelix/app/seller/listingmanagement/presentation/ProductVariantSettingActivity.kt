/*
 * Lets a seller choose which product properties become variants. The screen is opened through
 * start with a serialized property list, a first-set flag and optional preselected ids. onCreate
 * reads those extras, sorts the properties with mandatory ones first and hands them to the
 * adapter. The adapter calls back onVariantSelected, which keeps two parallel lists of the chosen
 * properties and their ids. On save the chosen properties are reordered by property id; in
 * first-set mode ProductVariantActivity is opened, otherwise a ProductSelection is posted on the
 * EventBus and the screen closes.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ProductVariantSettingBindingBase
import com.dralelix.app.seller.listingmanagement.presentation.adapter.VariantPropertyAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.ShippingSaveView
import com.dralelix.app.seller.listingmanagement.presentation.model.EmptyState
import com.dralelix.app.seller.listingmanagement.presentation.model.ProductSelection
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantSettingViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import java.io.Serializable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import com.dralelix.app.seller.listingmanagement.component.DaggerProductVariantComponent
import com.dralelix.app.seller.listingmanagement.component.ProductVariantComponent

class ProductVariantSettingActivity : BaseActivity(),
    VariantPropertyAdapter.SelectionListener,
    ShippingSaveView,
    EventSubscriber<EmptyState>,
    ViewBindingHost<ProductVariantSettingBindingBase>,
    ViewModelOwner<ProductVariantSettingViewModel> {

    /**
     * Built lazily through the injected factory, so it can only be read after injectComponent has
     * filled viewModelFactory; reading it earlier throws for the uninitialized lateinit.
     */
    override val viewModel: ProductVariantSettingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProductVariantSettingViewModel::class.java)
    }
    /**
     * Decides the title, the button label and where onClickSave sends the result.
     */
    private var firstSet = true
    private var productProperties: List<ProductProperty>? = null
    /**
     * Filled only by onVariantSelected, kept in selection order; onClickSave reorders this list
     * but posts selectedPropertyIds unchanged.
     */
    private val selectedProperties = arrayListOf<ProductProperty>()
    private val selectedPropertyIds = arrayListOf<Int>()

    override lateinit var binding: ProductVariantSettingBindingBase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    @Inject
    lateinit var listAdapter: VariantPropertyAdapter

    override val formView: VariantPropertyAdapter
        get() = listAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeEvent(this, EmptyState::class.java)
        // When the extra is absent the screen behaves as a first set.
        firstSet = intent.getBooleanExtra("PARAMS_FIRST_SET", true)
        setTitle(
            if (firstSet) {
                getString(R.string.variant_setting_title_selectvariant)
            } else {
                getString(R.string.variant_setting_title_settingvariant)
            }
        )
        productProperties = intent.getSerializableExtra("PARAMS_VARIANT_PROPERTIES") as List<ProductProperty>
        val propertyList = productProperties?.toMutableList()
        // Mandatory properties come first, e.g. mandatory flags [false, true, false] become [true,
        // false, false]; sortWith is stable, so ties keep the incoming order.
        propertyList?.sortWith(MandatoryComparator)
        listAdapter.setSelectionListener(this)
        listAdapter.setData(propertyList!!)

        // Preselected ids reach the adapter only when the extra exists and is non-empty; start
        // adds it only for non-null ids.
        if (intent.hasExtra("PARAMS_SELECTED_VARIANT_IDS")) {
            val selectedPropertyIds = intent.getSerializableExtra("PARAMS_SELECTED_VARIANT_IDS") as List<Int>
            if (selectedPropertyIds.isNotEmpty()) {
                listAdapter.setSelectedIds(selectedPropertyIds)
            }
        }

        // The button reads "Selanjutnya" when it leads to the next screen and "Simpan" when it
        // saves and closes.
        viewModel.variantValue.set(
            if (firstSet) "Selanjutnya" else "Simpan"
        )

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val verticalDivider = ContextCompat.getDrawable(this, R.drawable.vertical_space_divider)
        dividerItemDecoration.setDrawable(verticalDivider!!)
        binding.variantList.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Deselecting removes the property by equality and its id by value, so only the first matching
     * entry in each list is dropped.
     */
    override fun onVariantSelected(productProperty: ProductProperty, selected: Boolean) {
        if (selected) {
            productProperty.mandatory = true
            selectedProperties.add(productProperty)
            selectedPropertyIds.add(productProperty.propertyId!!)
        } else {
            selectedProperties.remove(productProperty)
            selectedPropertyIds.remove(productProperty.propertyId!!)
        }
    }

    //MARK: - Dependency Injection
    override fun injectComponent() {
        // Fills viewModelFactory and listAdapter from the component returned by createComponent.
        componentAs(ProductVariantComponent::class.java).inject(this)
    }

    override fun createComponent(): Any = DaggerProductVariantComponent.builder()
            .appComponent(appComponent)
            .build()

    override fun getViewLayoutResId(): Int = R.layout.activity_product_variant_setting

    override val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

    /**
     * Any EmptyState event on the bus closes this screen.
     */
    override fun onEvent(event: EmptyState) {
        finish()
    }

    override fun onClickSave(view: View) {
        // re-order result
        val propertyList = productProperties?.toMutableList()
        // Results follow property id order, not click order: picking ids 7 then 3 yields
        // properties [3, 7] while selectedPropertyIds stays [7, 3].
        propertyList?.sortWith(PropertyIdComparator)
        val orderedSelectedProperties = propertyList!!.filter { selectedProperties.contains(it) }
        if (firstSet) {
            // An empty selection is passed on as null rather than as an empty list.
            ProductVariantActivity.start(this, orderedSelectedProperties.ifEmpty { null }, null, null)
        } else {
            EventBus.getDefault().post(
                ProductSelection(orderedSelectedProperties.ifEmpty { null }, selectedPropertyIds)
            )
            finish()
        }
    }

    private object PropertyIdComparator : Comparator<ProductProperty> {
        override fun compare(o1: ProductProperty?, o2: ProductProperty?): Int {
            // Orders properties by ascending propertyId.
            return o1?.propertyId?.compareTo(o2?.propertyId!!)!!
        }
    }

    private object MandatoryComparator : Comparator<ProductProperty> {
        override fun compare(o1: ProductProperty?, o2: ProductProperty?): Int {
            // The arguments are swapped so that true sorts before false, since Boolean.compareTo
            // ranks false below true.
            return o2?.mandatory?.compareTo(o1?.mandatory!!)!!
        }
    }

    companion object {

        /**
         * The property list is cast to Serializable so it can travel as an Intent extra; onCreate
         * reads it back under the same key.
         */
        fun start(
            activity: Activity,
            properties: List<ProductProperty>?,
            selectedIds: List<Int>?,
            firstSet: Boolean
        ) {
            val intent = Intent(activity, ProductVariantSettingActivity::class.java)
            intent.putExtra("PARAMS_VARIANT_PROPERTIES", properties as Serializable)
            intent.putExtra("PARAMS_FIRST_SET", firstSet)
            selectedIds?.let {
                intent.putExtra("PARAMS_SELECTED_VARIANT_IDS", selectedIds as Serializable)
            }
            activity.startActivity(intent)
        }

    }

}
