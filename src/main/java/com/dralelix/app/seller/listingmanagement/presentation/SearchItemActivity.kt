/*
 * Lets a seller browse, search and rename the values of one product property. The launch helper
 * passes the property, a title and an optional chosen value as intent extras, with Gson turning
 * the objects into JSON strings, and onCreate decodes them into valueList and the adapter. Each
 * edit to the search text filters valueList and pushes the result to the adapter. When nothing
 * matches, an empty view is shown, and its retry action opens a bottom sheet that changes one
 * value's alias, sends that value on the EventBus and closes the screen. valueList is shared by
 * the filter, the dialog labels and selectValue, and selectValue changes its entries in place.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.base.widget.LoadingView
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.SearchItemBindingBase
import com.dralelix.app.seller.listingmanagement.presentation.adapter.SearchItemAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.EditorView
import com.dralelix.app.seller.listingmanagement.presentation.model.ItemHolder
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.SearchItemViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.google.gson.Gson

import javax.inject.Inject
import com.dralelix.app.seller.listingmanagement.component.DaggerSearchItemComponent
import com.dralelix.app.seller.listingmanagement.component.SearchItemComponent

class SearchItemActivity : BaseActivity(), EditorView, Loggable, ViewBindingHost<SearchItemBindingBase>,
    ViewModelOwner<SearchItemViewModel> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var listAdapter: SearchItemAdapter

    /**
     * Gives the EditorView contract the injected adapter, so the injected instance is the list
     * shown and the one filled by setData here.
     */
    override val formView: SearchItemAdapter
        get() = listAdapter

    override lateinit var binding: SearchItemBindingBase
    /**
     * Set in onCreate; while null, showEmptyState clears the list and returns before touching the
     * loading view.
     */
    private var property: ProductProperty? = null
    /**
     * Kept in a field so the button listeners can read the spinner choice and typed text; each
     * call to showEditDialog replaces it.
     */
    private var dialog: AppBottomSheetDialog? = null

    companion object {
        /**
         * When selectedValue is null the SELECTED_VALUE extra is left out, so onCreate sees a null
         * string and skips preselection.
         */
        fun launch(
            activity: Context,
            property: ProductProperty,
            specificationTitle: String?,
            selectedValue: ProductProperty.PropertyValue?
        ) {
            val intent = Intent(activity, SearchItemActivity::class.java)
            intent.putExtra("PROPERTY", Gson().toJson(property))
            intent.putExtra("SPESIFICATION_TITLE", specificationTitle)
            if (selectedValue != null) {
                intent.putExtra("SELECTED_VALUE", Gson().toJson(selectedValue))
            }
            activity.startActivity(intent)
        }
    }

    /**
     * A getter, so each access builds a new LinearLayoutManager.
     */
    override val layoutManager: LinearLayoutManager get() =
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

    override fun createComponent(): ResponseMarker {
        return DaggerSearchItemComponent.builder()
            .appComponent(appComponent)
            .build()
    }

    override fun injectComponent() {
        componentAs(SearchItemComponent::class.java).inject(this)
    }

    override fun getViewLayoutResId(): Int = R.layout.activity_search_item

    /**
     * Lazy, so viewModelFactory is read only on first access, which has to come after
     * injectComponent has filled it.
     */
    override val viewModel: SearchItemViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(SearchItemViewModel::class.java)
    }

    /**
     * Holds every value of the property and is the source for filtering, labels and renaming.
     */
    private val valueList = arrayListOf<ProductProperty.PropertyValue>()

    fun getValueList(): ArrayList<ProductProperty.PropertyValue> = this.valueList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("SPESIFICATION_TITLE")
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        // title is set from the extra first, so the hint is formatted with it.
        viewModel.searchHint.set(getString(R.string.search_item, title))
        val json = intent.getStringExtra("PROPERTY")
        property = Gson().fromJson(json, ProductProperty::class.java)
        // The decoded property must have a non-null values list; otherwise the !! throws while the
        // activity is being created.
        valueList.addAll(property?.values!!)
        listAdapter.setData(valueList)
        val selectedValueJson = intent.getStringExtra("SELECTED_VALUE")
        // A missing or blank extra leaves no value preselected.
        if (selectedValueJson.isNullOrBlank().not()) {
            val value = Gson().fromJson(selectedValueJson, ProductProperty.PropertyValue::class.java)
            listAdapter.setSelectedValue(value)
        }
    }

    override val editorActionListener: TextView.OnEditorActionListener get() {
        return TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // The search key clears the list only when the keyword is blank and is
                    // consumed either way; other editor actions return false so they are not
                    // handled here.
                    if (viewModel.searchKeyword.get().isNullOrBlank()) {
                        listAdapter.setData(arrayListOf())
                    }
                    true
                }
                else -> false
            }
        }
    }

    override val textWatcher: TextWatcher get() {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Search mode is switched off on every edit; showEmptyState switches it back
                    // on when the query finds nothing.
                    viewModel.deactivateSearch()
                    // Clearing the text brings back the whole valueList.
                    if (s.isBlank()) {
                        listAdapter.setData(getValueList())
                    } else {
                        val query = s.toString()
                        val valueResults = filterValues(query)
                        if (valueResults.isNotEmpty()) {
                            listAdapter.setData(valueResults.toList())
                        } else {
                            showEmptyState()
                        }
                    }
                }
            }
        }
    }

    private fun showEmptyState() {
        listAdapter.setData(arrayListOf())
        viewModel.activateSearch()
        val currentProperty = property ?: return
        // Editable properties get the alert text and a change button label; other properties get
        // empty text and no button label.
        if (currentProperty.canBeEdit) {
            binding.loadingView.showEmpty(
                getString(R.string.search_item_empty, title),
                getString(R.string.change_item_alert, title),
                getString(R.string.button_txt_change_yes),
                R.drawable.icons_search, true
            )
        } else {
            binding.loadingView.showEmpty(
                getString(R.string.search_item_empty, title),
                "", null, R.drawable.icons_search, false
            )
        }
    }

    // Matches against the alias when one is set, otherwise against the name.
    private fun filterValues(query: String): List<ProductProperty.PropertyValue> {
        // For query "red", a value named "Dark Red" with no alias matches, while a value named
        // "Red" with alias "Crimson" does not, because a set alias replaces the name.
        val values = arrayListOf<ProductProperty.PropertyValue>()
        valueList.forEach { value ->
            val alias = value.valueAlias
            if (alias.isNullOrBlank()) {
                if (value.valueName.contains(query, true)) {
                    values.add(value)
                }
            } else {
                if (alias.contains(query, true)) {
                    values.add(value)
                }
            }
        }
        return values
    }

    override val loadingView: LoadingView.OnRetryListener get() {
        return object : LoadingView.OnRetryListener {
            override fun onRetry() {
                // The dialog lists labels in valueList order, and showEmptyState then runs again,
                // clearing the list and showing the empty view beneath the sheet.
                showEditDialog(
                    "Ubah $title",
                    "Masukan nama $title baru",
                    "Pilih $title lama",
                    getValueLabels()
                )
                showEmptyState()
            }
        }
    }

    /**
     * Uses the same alias-otherwise-name rule as filterValues, so each spinner entry is text that
     * selectValue can match against a name or an alias.
     */
    private fun getValueLabels(): List<String> {
        val labels = arrayListOf<String>()
        valueList.forEach { value ->
            val alias = value.valueAlias
            if (alias.isNullOrBlank()) {
                labels.add(value.valueName)
            } else {
                labels.add(alias)
            }
        }
        return labels
    }

    private fun showEditDialog(
        title: String,
        editText: String,
        spinnerTitle: String,
        items: List<String>
    ) {
        dialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
            .setTitle(title)
            .setPositiveButton(
                getString(R.string.button_txt_change),
                View.OnClickListener {
                    // Both values are read when the button is clicked, not when the dialog is
                    // built.
                    val valueName = dialog?.getSelectedSpinner()
                    val valueAlias = dialog?.getText()
                    // With no spinner choice nothing is renamed or sent, but the dialog is still
                    // dismissed and the activity finished.
                    val value = if (valueName != null) selectValue(valueName, valueAlias) else null
                    value?.let { EventBus.send(ItemHolder(it)) }
                    dialog?.dismiss()
                    this@SearchItemActivity.finish()
                })
            .setNegativeButton(
                getString(R.string.button_txt_cancel),
                View.OnClickListener { dialog?.dismiss() })
            .withEditText(editText)
            .withSpinner(spinnerTitle, items)
            .isCancelable(true)
            .build()
        dialog?.show()
    }

    // Gives the first value whose name or alias equals the given name the new alias.
    fun selectValue(name: String, valueAlias: String?): ProductProperty.PropertyValue? {
        // For name "Red" and alias "Scarlet", the first entry whose name or alias is "Red" gets
        // alias "Scarlet" and is returned. A null alias clears it, so labels fall back to the
        // name. With no match nothing changes and null is returned.
        var value: ProductProperty.PropertyValue? = null
        for (propertyItem in valueList) {
            if (name == propertyItem.valueName || name == propertyItem.valueAlias) {
                propertyItem.valueAlias = valueAlias
                value = propertyItem
                break
            }
        }
        return value
    }
}
