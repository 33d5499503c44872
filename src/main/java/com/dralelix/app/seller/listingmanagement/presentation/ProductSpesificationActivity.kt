/*
 * Lets a seller pick one value per product specification and sends the picks back over the
 * EventBus. The launcher passes the full specification list and any earlier picks as Gson JSON
 * extras; onCreate parses both and fills the adapter. Each ItemHolder event from the bus records a
 * picked value in selectedValues, keyed by propertyId. onClickSave matches those picks against
 * specificationList and builds single-value copies plus a display name. It posts a
 * SpecificationGroup and closes only when every mandatory property has a pick.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.app.Activity
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.module.biz.entities.product3.SpecificationProperty
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ProductSpecificationBinding
import com.dralelix.app.seller.listingmanagement.presentation.adapter.SelectableCardAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.SaveView
import com.dralelix.app.seller.listingmanagement.presentation.model.ItemHolder
import com.dralelix.app.seller.listingmanagement.presentation.model.SpecificationGroup
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductSpesificationViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.bus.EventSubscriber
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import com.dralelix.app.seller.listingmanagement.component.ProductSpecificationComponent
import com.dralelix.app.seller.listingmanagement.component.ProductSpesificationComponent

class ProductSpesificationActivity : BaseActivity(), SaveView, Loggable, EventSubscriber<ItemHolder>,
        ViewBindingHost<ProductSpecificationBinding>, ViewModelOwner<ProductSpesificationViewModel> {

    /**
     * Both lists go through Gson as JSON text, so a null selectedSpecification arrives as the
     * string "null" instead of a missing extra.
     */
    companion object Launcher {
        fun start(activity: Activity, spesificationList: List<SpecificationProperty>, selectedSpecification: List<SpecificationProperty>?) {
            val intent = Intent(activity, ProductSpesificationActivity::class.java)
            intent.putExtra(SPESIFICATION_LIST, Gson().toJson(spesificationList))
            intent.putExtra(SELECTED_SPESIFICATION, Gson().toJson(selectedSpecification))
            activity.startActivity(intent)
        }

        private const val SPESIFICATION_LIST = "SPESIFICATION_LIST"
        private const val SELECTED_SPESIFICATION = "SELECTED_SPESIFICATION"
    }

    override fun createComponent(): Any = ProductSpesificationComponent.builder()
                .appComponent(appComponent)
                .build()

    /**
     * The injected fields below are unset until this injection has run, so listAdapter and
     * viewModelFactory must not be touched earlier.
     */
    override fun injectComponent() {
        componentAs(ProductSpecificationComponent::class.java).inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: SelectableCardAdapter

    override val formView: SelectableCardAdapter
        get() = listAdapter

    /**
     * The getter builds a new vertical LinearLayoutManager on every read rather than reusing one.
     */
    override val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

    override fun getViewLayoutResId(): Int = R.layout.activity_product_spesification

    override lateinit var binding: ProductSpecificationBinding

    /**
     * Built on first access through viewModelFactory, so that first access must come after
     * injection.
     */
    override val viewModel: ProductSpesificationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ProductSpesificationViewModel::class.java)
    }

    /**
     * The map is keyed by propertyId, so picking a second value for the same property replaces the
     * first. For example, two events with propertyId 5 leave only the later value under key 5.
     */
    override fun onEvent(event: ItemHolder) {
        viewModel.expanded.set(true)
        listAdapter.addValue(event.value)
        selectedValues[event.value.propertyId] = event.value
    }

    /**
     * All selected specification
     */
    private var selectedValues = linkedMapOf<Int, ProductProperty.PropertyValue>()
    /**
     * Selected specification
     *
     * List of selected values based on [specificationList].
     *
     * つまり、選択された仕様のみをリストに保存する
     */
    private var selectedSpecifications = arrayListOf<SpecificationProperty>()
    /**
     * Selected value name based on [specificationList].
     *
     * つまり、選択された仕様名のみを文字列型に保存する
     */
    private var selectedSpesificationName = StringBuilder()

    /**
     * Stays null if the extra is missing or unparsable; onClickSave then checks nothing and posts
     * an empty group with an empty name.
     */
    private var specificationList: List<SpecificationProperty>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.product_specification)

        // Subscribing here lets picks made in the list reach onEvent while this screen is alive.
        subscribeEvent(this, ItemHolder::class.java)
        val spesificationStr = intent.getStringExtra(SPESIFICATION_LIST)
        val typeToken = object : TypeToken<List<SpecificationProperty>>() {}.type
        specificationList = Gson().fromJson<List<SpecificationProperty>>(spesificationStr, typeToken)
        specificationList?.let {
            listAdapter.setData(it)
        }

        val selectedSpesification = intent.getStringExtra(SELECTED_SPESIFICATION)
        // The extra is Gson output and may be the text "null" when the caller passed a null list,
        // which parses to null; only a non-blank extra that parses to a non-empty list is restored.
        if (!selectedSpesification.isNullOrBlank()) {
            val selectedSpesificationList = Gson().fromJson<List<SpecificationProperty>>(selectedSpesification, typeToken)
            if (!selectedSpesificationList.isNullOrEmpty()) {
                selectedSpesificationList.forEach {
                    val values = it.values
                    if (values != null) {
                        // Only the first entry of each restored property is used, matching the
                        // single-value copies that onClickSave sends.
                        val propertyValue = values[0]
                        selectedValues[propertyValue.propertyId] = propertyValue
                    }
                }
                // The adapter receives the whole map at once so it can show the earlier picks.
                listAdapter.setValues(selectedValues)
            }
        }
    }

    override fun onClickSave(view: View) {
        // Any mandatory property without a stored pick sets this to false, but the loop still runs
        // over every property.
        var valid = true
        specificationList?.forEach { property ->
            val values = property.values
            if (values != null) {
                for (value in values) {
                    // A value counts as chosen only when its propertyId has a pick and the pick's
                    // propertyValueId equals this value's id.
                    if (selectedValues.containsKey(value.propertyId)) {
                        val valueToCompare = selectedValues[value.propertyId]
                        if (valueToCompare != null && valueToCompare.propertyValueId == value.propertyValueId) {
                            // Narrows a copy of the property to the single chosen value, so the
                            // sent SpecificationProperty carries exactly one entry in values while
                            // the object held in specificationList keeps all of its values.
                            val chosen = Gson().fromJson(Gson().toJson(property), SpecificationProperty::class.java)
                            chosen.values = arrayListOf(valueToCompare)

                            // The separator goes in only between entries, giving for example
                            // "Color : Red | Size : M".
                            if (selectedSpesificationName.isNotBlank()) {
                                selectedSpesificationName.append(" | ")
                            }
                            // A non-blank valueAlias is shown in preference to valueName.
                            val valueName = if (!value.valueAlias.isNullOrBlank()) {
                                value.valueAlias!!
                            } else {
                                value.valueName
                            }
                            selectedSpesificationName.append(property.propertyName + " : " + valueName)
                            selectedSpecifications.add(chosen)
                            // Stops after the first matching value, so each property adds at most
                            // one entry and one name segment.
                            break
                        }
                    }
                }
            }
            // This check looks only for a key equal to property.propertyId. Whether a matching
            // value was found in the loop above does not affect it.
            if (property.mandatory && !selectedValues.containsKey(property.propertyId)) {
                valid = false
            }
        }
        if (valid) {
            // The group carries the list and text built above. The activity closes right after, so
            // these fields are not reset on this path.
            EventBus.send(
                    SpecificationGroup(
                            selectedSpecifications,
                            selectedSpesificationName.toString()
                    )
            )
            finish()
        } else {
            showSnackbar(binding.root, R.string.choose_specification)
            // Clearing both the name and the list lets the next save rebuild them from scratch;
            // otherwise repeated attempts would append duplicate segments and entries.
            selectedSpesificationName.setLength(0)
            selectedSpecifications.clear()
        }
    }
}
