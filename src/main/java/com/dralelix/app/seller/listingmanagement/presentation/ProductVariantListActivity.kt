/*
 * Lets a seller build a list of product variants. It reads the available properties, the chosen
 * property ids and any existing variants from the launching Intent (see start), and hands them to
 * ProductVariantAdapter. It then reacts to three greenrobot EventBus events while registered: a
 * ProductSelection replaces the chosen properties, a VariantGroup adds or replaces one variant,
 * and a Position removes one row. Value aliases move between the variants and selectedProperties
 * through applyValueAliases and copyValueAliases, and updateTitles rebuilds each variant title
 * from them. On save, the required-property check runs, then the uniqueness check; only if both
 * pass is the list sent as a VariantSelection and the screen closed.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.util.ArraySet
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.dralelix.app.module.biz.entities.product3.ProductProperty
import com.dralelix.app.module.biz.entities.product3.ProductVariant
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.ActivityProductVariantListBinding
import com.dralelix.app.seller.listingmanagement.presentation.adapter.ProductVariantAdapter
import com.dralelix.app.seller.listingmanagement.presentation.binding.VariantSelectView
import com.dralelix.app.seller.listingmanagement.presentation.model.Position
import com.dralelix.app.seller.listingmanagement.presentation.model.ProductSelection
import com.dralelix.app.seller.listingmanagement.presentation.model.VariantGroup
import com.dralelix.app.seller.listingmanagement.presentation.model.VariantSelection
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.ProductVariantViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.internal.ComponentProvider
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.dralelix.app.seller.listingmanagement.component.DaggerProductVariantComponent
import com.dralelix.app.seller.listingmanagement.component.ProductVariantComponent

/**
 * Serves as the adapter's listener, the VariantSelectView and the owner of binding and view model,
 * so the overridden click and check callbacks below all land here.
 */
class ProductVariantListActivity : BaseActivity(), ProductVariantAdapter.VariantListAdapterListener,
    VariantSelectView,
    ViewBindingHost<ActivityProductVariantListBinding>, ViewModelOwner<ProductVariantViewModel> {

    override lateinit var binding: ActivityProductVariantListBinding
    /**
     * Created on first access with the injected factory, so nothing may read it before injection
     * has filled viewModelFactory. Its observable fields skuEnabled, priceEnabled, variantVisible
     * and variantImage drive the menu and the message banner.
     */
    override val viewModel: ProductVariantViewModel by lazy {
        ViewModelProviders.of(this@ProductVariantListActivity, viewModelFactory)
            .get(ProductVariantViewModel::class.java)
    }

    /**
     * Row indices the user has ticked; onCreate hands this set instance to the adapter, and
     * onItemChecked updates it.
     */
    private val selectedPositions: MutableSet<Int> = ArraySet()//toolbar var

    /**
     * Every property parsed from the launching Intent; passed on unchanged to
     * ProductVariantSettingActivity.
     */
    private var propertyList : List<ProductProperty>? = null
    /**
     * Properties currently chosen for the variants. Their values hold the aliases that titles use,
     * and the adapter is given this list as its properties.
     */
    private var selectedProperties : List<ProductProperty>? = null//adapter
    /**
     * Ids of the chosen properties; null when the Intent carried none, which hides the setting
     * menu item and turns off property pruning in findDeletePropertyIndices.
     */
    private var selectedPropertyIds : List<Int>? = null
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var listAdapter : ProductVariantAdapter

    /**
     * Result of findInvalidVariants: names of the missing properties and the list indices of the
     * variants that lack them.
     */
    private class InvalidVariants(val invalidVariantName : HashSet<String>, val invalidPosition : HashSet<Int>)

    override fun createComponent(): BaseComponent =
        DaggerProductVariantComponent.builder()
            .appComponent(appComponent)
            .build()

    override fun injectComponent() {
        componentAs(ProductVariantComponent::class.java).inject(this)
    }

    override val formView: ProductVariantAdapter
        get() = listAdapter

    /**
     * The getter builds a new vertical LinearLayoutManager on every read.
     */
    override val layoutManager: LinearLayoutManager get() =  LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

    override fun getViewLayoutResId(): Int = R.layout.activity_product_variant_list

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        title = getString(R.string.product_variant_add)
        formView.listener = this
        formView.selectedPositions = selectedPositions
        val specificationString = intent.getStringExtra(EXTRA_KEY_VARIANT_SPO)
        val listType =  object : TypeToken<List<ProductProperty>>() { }.type
        // Parses the JSON written by start; a missing extra gives null, which leaves
        // restoreSelectedPropertyIds nothing to match.
        propertyList = Gson().fromJson<List<ProductProperty>>(specificationString, listType)
        // Property ids must be restored before variants, because restoreSelectedVariants writes
        // aliases into the selectedProperties built here.
        restoreSelectedPropertyIds()
        restoreSelectedVariants()
        // Runs after restoreSelectedVariants, so this value replaces the false that method sets
        // for an empty variant list.
        viewModel.skuEnabled.set(selectedPropertyIds != null)
        // Rebuilds the menu so the setting item's visibility follows skuEnabled.
        invalidateOptionsMenu()
        // Registered only after the restored state is in place; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    private fun restoreSelectedPropertyIds(){
        if(intent.hasExtra(EXTRA_KEY_SELECTED_PROPERTY_IDS)){
            // Unchecked cast of the list that start stored as a Serializable.
            selectedPropertyIds = intent.getSerializableExtra(EXTRA_KEY_SELECTED_PROPERTY_IDS) as List<Int>
            selectedPropertyIds?.let { selectedIds ->
                propertyList?.let { properties ->
                    selectedProperties = properties.flatMap { property ->
                        selectedIds.mapNotNull { id ->
                            if (property.propertyId == id) {
                                property.selected = true
                                property
                            } else {
                                null
                            }
                        }
                    }
                    formView.properties = selectedProperties
                }
            }
        }
    }

    private fun restoreSelectedVariants(){
        intent.getStringExtra(EXTRA_KEY_SELECTED_VARIANT)?.let{
            // The let already excludes null, so this only guards against a blank extra.
            if(!it.isNullOrBlank()) {
                val listType =  object : TypeToken<List<ProductVariant>>() { }.type
                val selectedVariants : List<ProductVariant>? = Gson().fromJson<List<ProductVariant>>(it, listType)
                // An empty JSON array lands in the else branch and turns sku off.
                if(!selectedVariants.isNullOrEmpty()) {
                    applyValueAliases(selectedVariants) //untuk alias pada product properties
                    formView.properties = selectedProperties //untuk alias pada selectedProperties
                    formView.setData(selectedVariants)
                }else{
                    viewModel.skuEnabled.set(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(productSelection : ProductSelection){
        viewModel.priceEnabled.set(true)
        selectedProperties = productSelection.products//untuk datasource adapter
        // When the event brings no ids, the immediately invoked lambda collects them from the
        // products; null products give an empty list, and a product with a null propertyId throws.
        selectedPropertyIds = productSelection.selectedIds ?: {
            val selected = arrayListOf<Int>()
            productSelection.products?.forEach {
                selected.add(it.propertyId!!)
            }
            selected
        }()
        viewModel.skuEnabled.set(true)
        // Uses the variants already in the adapter as the alias source, so aliases set earlier
        // carry over to the new properties.
        applyValueAliases(formView.data)
        formView.properties = selectedProperties

        if(formView.data.isNotEmpty())
            // updateTitles also removes properties no longer in selectedPropertyIds from each
            // variant.
            updateTitles(formView.data)

        if(selectedProperties == null)
            // A null property list clears all variants.
            formView.setData(arrayListOf())

        formView.notifyDataSetChanged()
        invalidateOptionsMenu()
    }

    // Copies the value aliases found in the given variants onto the selected properties
    private fun applyValueAliases(newList : List<ProductVariant>){
        // Maps propertyValueId to alias; for an id found in several variants, the last one read
        // wins.
        val updatedList = buildAliasMap(newList)
        selectedProperties?.forEach { selectProperty ->
            selectProperty.values?.forEach { selectValue ->
                if(updatedList.containsKey(selectValue.propertyValueId))
                    // Values whose id is absent from the map keep their current alias.
                    selectValue.valueAlias = updatedList.getValue(selectValue.propertyValueId)
            }
        }
    }

    /**
     * Collects only aliases worth copying: blank aliases, aliases equal to the value's own name,
     * and aliases already held by some selected property value are skipped. Example: value 7 named
     * Red with alias Crimson gives 7 -> Crimson, unless another selected value already has the
     * alias Crimson.
     */
    private fun buildAliasMap(variants : List<ProductVariant>) : Map<Int?, String>{
        val updatedList = hashMapOf<Int?, String>()
        variants.forEach { variant ->
            variant.productProperties?.forEach { property ->
                property.values?.forEach { value ->
                    value.valueAlias?.let {
                        if (!it.isBlank()) {
                            if (!(it == value.valueName || hasAliasValue(it))) {
                                updatedList[value.propertyValueId] = it
                            }
                        }
                    }
                }
            }
        }
        return updatedList
    }

    /**
     * True when any value of any selected property already carries this alias; null
     * selectedProperties or null values give false. The labelled returns only skip to the next
     * element, and the flag carries the answer out.
     */
    private fun hasAliasValue(alias : String) : Boolean{
        var foundAlias = false
        selectedProperties?.forEach {
            it.values?.forEach {
                if(it.valueAlias != null && alias == it.valueAlias) {
                    foundAlias = true
                    return@forEach
                }
            }
            if(foundAlias) return@forEach
        }
        return foundAlias
    }

    @Subscribe
    fun onEvent(variantGroup : VariantGroup){
        // Hides any previous message before a new one may be shown.
        onCloseInfoLayout(binding.root)
        viewModel.priceEnabled.set(true)
        viewModel.skuEnabled.set(true)
        invalidateOptionsMenu()
        val updatedVariants = arrayListOf<ProductVariant>()
        var hasDuplicate = false
        formView.data.forEach {

            val variantKey = makeKey(it)
            val selectedVariantKey = makeKey(variantGroup.variant)
            // Scans the whole list for the incoming key. The result does not depend on the outer
            // row, and once true the flag stays true.
            formView.data.forEach {
                if(makeKey(it) == selectedVariantKey){
                    hasDuplicate = true
                    return@forEach
                }
            }

            if(it.mockId == variantGroup.variant.mockId){
                // The edited row when the key is already taken: the incoming variant replaces it
                // only if its own key is the same, so editing a row into another row's combination
                // keeps the old row.
                if(hasDuplicate){
                    if(variantKey == selectedVariantKey){
                        updatedVariants.add(variantGroup.variant)
                    }else{
                        updatedVariants.add(it)
                    }
                }else{//edit
                    updatedVariants.add(variantGroup.variant)
                }
                hasDuplicate = true
            }else{
                // Another row already has this combination: that row is kept, and the error banner
                // names the incoming variant.
                if(variantKey == selectedVariantKey){
                    showMessage("Gagal menambahkan varian, ${variantGroup.variantsName} sudah pernah ditambahkan", true)
                    updatedVariants.add(it)
                    hasDuplicate = true
                }else{
                    updatedVariants.add(it)
                }
            }
        }

        // Example: keys 5-9 and 6-9 in the list and incoming 6-8 with a new mockId match neither
        // key nor mockId, so 6-8 is appended.
        if(!hasDuplicate){//added
            applyValueAliases(listOf(variantGroup.variant))
            formView.properties = selectedProperties
            formView.data.add(variantGroup.variant)
            updateTitles(formView.data)

            formView.setData(formView.data)
       }else {
            variantGroup.position?.let {
                // Clears the error mark of the edited row, if one was given.
                formView.invalidPositions = formView.invalidPositions?.minus(it)
            }

            applyValueAliases(updatedVariants)
            formView.properties = selectedProperties
            updateTitles(updatedVariants)

            // The rebuilt list holds the replacement in place of the edited row.
            formView.setData(updatedVariants)
        }
    }

    @Subscribe
    fun onEvent(position : Position){
        viewModel.priceEnabled.set(true)
        // position is a list index; the row is removed from the adapter data and the adapter is
        // told of that index.
        formView.data.removeAt(position.position)
        formView.notifyItemRemoved(position.position)
        showMessage("Anda telah berhasil menghapus varian", false)
    }

    /**
     * Opens the variant editor with the chosen properties and both other arguments null.
     */
    override fun onClickAddProduct(view: View) =
        ProductVariantActivity.start(this, selectedProperties, null, null)

    override fun onClickSave(view: View) {
        // Uniqueness is checked only after every variant has all required properties.
        if(validateRequiredValues() && validateUniqueVariants()){
            val variantNames = arrayListOf<String>()
            formView.data.forEach {variant ->
                variantNames += variant.title!!
            }
            // Sent over the framework bus, not over the greenrobot EventBus that delivers the
            // incoming events.
            com.dralelix.framework.core.bus.EventBus.send(VariantSelection(formView.data, selectedPropertyIds, variantNames.joinToString()))
            finish()
        }
    }

    /**
     * Marks every invalid row in the adapter and names the missing properties in the error banner;
     * null selectedProperties lets every list pass.
     */
    private fun validateRequiredValues() : Boolean {
        val invalidVariantNames = hashSetOf<String>()
        val invalidVariantPositions = hashSetOf<Int>()
        selectedProperties?.let {
            val invalidVariants = findInvalidVariants(it)
            invalidVariantNames.addAll(invalidVariants.invalidVariantName)
            invalidVariantPositions.addAll(invalidVariants.invalidPosition)
        }
        return if(invalidVariantPositions.isNotEmpty()){
            formView.invalidPositions = invalidVariantPositions
            formView.notifyDataSetChanged()

            showMessage("Anda belum mengisi varian ${invalidVariantNames.joinToString()}. Mohon ubah detail varian terlebih dahulu.", true)
            false
        }else
            true
    }

    /**
     * For each variant and each selected property, the variant must contain that propertyId with
     * non-null values. A variant with null or empty productProperties lacks every selected
     * property. Positions are list indices, counted by counter.
     */
    private fun findInvalidVariants(selectedSpecs: List<ProductProperty>) : InvalidVariants{
        val invalidVariantNames = hashSetOf<String>()
        val invalidVariantPositions = hashSetOf<Int>()

        var isFound = true
        var counter = 0
        formView.data.forEach{variant ->
            selectedSpecs.forEach { selectedSpec ->
                isFound = false
                variant.productProperties?.let { properties ->
                    for (property in properties) {
                        // The first property with a matching id decides: it counts only if its
                        // values list is non-null. A null propertyId on a variant's property
                        // throws.
                        if (property.propertyId!! != selectedSpec.propertyId) {
                            isFound = false
                            continue
                        }
                        isFound = property.values != null
                        break
                    }
                }
                // Example: with Color and Size selected, variant 2 holding only Color (with
                // values) adds Size to the names and 2 to the positions.
                if(!isFound){
                    invalidVariantNames.add(selectedSpec.propertyName!!)
                    invalidVariantPositions.add(counter)
                }
            }
            counter++
        }

        return InvalidVariants(invalidVariantNames, invalidVariantPositions)
    }

    private fun validateUniqueVariants() : Boolean{
        val duplicatePositions = findDuplicateIndices()
        return if(duplicatePositions.isNotEmpty()){
            formView.invalidPositions = duplicatePositions
            formView.notifyDataSetChanged()
            // The banner names the variant at one flagged index; elementAt(0) on a HashSet is not
            // necessarily the lowest index.
            val variantName=
                java.lang.StringBuilder()
                    .also {
                        formView.data[duplicatePositions.elementAt(0)].productProperties?.let{properties ->
                            it.append(buildVariantName(properties))
                        }
                    }
            showMessage("Anda memiliki varian $variantName lebih dari satu. Mohon ubah detail varian terlebih dahulu.", true)
            false
        }else{
            true
        }
    }

    /**
     * Returns the indices of the first key that occurs more than once, not of every duplicate.
     * Example: keys [5-9, 6-9, 5-9, 6-9] give repeated keys {5-9, 6-9} in order of first repeat,
     * and the result {0, 2}.
     */
    private fun findDuplicateIndices() : HashSet<Int>{
        val variants = arrayListOf<String>()
        val duplicateVariants = linkedSetOf<String>()
        formView.data.forEach { variant ->
            val key = makeKey(variant)
            if(variants.contains(key))
                duplicateVariants.add(key)
            variants += key
        }

        val duplicatesPosition = hashSetOf<Int>()
        for(duplicatePosition in duplicateVariants) {
            variants.forEachIndexed { index, value ->
                if (duplicatePosition == value) {
                    duplicatesPosition.add(index)
                }
            }
            // Every key in duplicateVariants has at least two indices, so the loop stops after the
            // first key.
            if(duplicatesPosition.isNotEmpty())
                break
        }
        return duplicatesPosition
    }

    /**
     * Rewrites each variant in place: drops properties no longer chosen, stores the shorter list
     * back into productProperties, and sets title to the value names followed by the sku label.
     * Example: values Crimson and L with skuLabel S1 give "Crimson - L - S1"; with no properties
     * left and label S1 the title is "S1".
     */
    private fun updateTitles(variants : List<ProductVariant>){
        //need: selectedPropertyIds to ignore property
        variants.forEach{
            val title = java.lang.StringBuilder()
            it.productProperties?.let { mProperties ->
                val newProperties = mProperties.toMutableList()
                val deleteIndices = findDeletePropertyIndices(mProperties)
                if(deleteIndices.isNotEmpty())
                    // Removing from the highest index down keeps the lower indices valid.
                    deleteIndices.reversed().forEach {
                        newProperties.removeAt(it)
                    }
                if(newProperties.isNotEmpty())
                    title.append(buildVariantName(newProperties))

                it.productProperties = newProperties
            }

            it.skuLabel?.let { label ->
                if (!label.isBlank()) {
                    if(title.isNotBlank())
                        title.append(" - ")
                    title.append(label)
                }
            }
            it.title = title.toString()
        }
    }

    /**
     * Besides finding indices, it refreshes each property's value aliases from selectedProperties,
     * and updateTitles builds the title from those aliases.
     */
    private fun findDeletePropertyIndices(properties : List<ProductProperty>) : ArrayList<Int>{
        //remove property from title, because property has been removed
        val deleteIndices = arrayListOf<Int>()
        var index = 0
        properties.forEach {property ->
            //update value alias with recent selected property - because this will use to update title
            selectedProperties?.let {selectedProperties ->
                copyValueAliases(property, selectedProperties)
            }
            // With null selectedPropertyIds nothing is removed; otherwise a property with a null
            // id or an id outside the list is removed.
            if(selectedPropertyIds != null && (property.propertyId == null || !selectedPropertyIds!!.contains(property.propertyId!!)))
                index.let { deleteIndices.add(it) }
            index++
        }
        return deleteIndices
    }

    /**
     * Joins every value of every property with " - ", using the alias when it is not blank and the
     * value name otherwise.
     */
    private fun buildVariantName(properties : List<ProductProperty>): String {
        val selectedSpesificationName = java.lang.StringBuilder()
        properties.forEach { property ->
            property.values?.forEach {
                // The separator follows only non-blank text, so a blank leading name gets no
                // separator before the next value.
                if (selectedSpesificationName.isNotBlank())
                    selectedSpesificationName.append(" - ")
                if (!it.valueAlias.isNullOrBlank())
                    selectedSpesificationName.append(it.valueAlias)
                else
                    selectedSpesificationName.append(it.valueName)
            }
        }
        return selectedSpesificationName.toString()
    }

    /**
     * For each value of editedProperty, copies the alias (null included) from the selected value
     * with the same propertyId and propertyValueId. break ends only the current property's scan,
     * so a later matching selected property overwrites. A selected property with null values
     * throws.
     */
    private fun copyValueAliases(editedProperty : ProductProperty, selectedProperties : List<ProductProperty>){
        editedProperty.values?.forEach { editedValue ->
            selectedProperties.forEach{ selectedProperty ->
                for (selectedValue in selectedProperty.values!!) {
                    if(selectedValue.propertyId == editedValue.propertyId && selectedValue.propertyValueId == editedValue.propertyValueId) {
                        editedValue.valueAlias = selectedValue.valueAlias
                        break
                    }
                }
            }
        }
    }

    /**
     * Opens the same setting screen as the menu item, passing true as the last argument instead of
     * false.
     */
    override fun onClickSelectVariant(view: View) = ProductVariantSettingActivity.start(this, propertyList, selectedPropertyIds, true)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_variant_list2, menu)
        menu?.findItem(R.id.item_setting)?.let {
            // The setting item shows only while skuEnabled is true; an unset value throws.
            it.isVisible = viewModel.skuEnabled.get()!!
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item?.itemId == R.id.item_setting)
            ProductVariantSettingActivity.start(this, propertyList, selectedPropertyIds, false)
        return super.onOptionsItemSelected(item)
    }

    override fun onItemChecked(position: Int, isChecked: Boolean) {
        if(isChecked)
            selectedPositions.add(position)
        else
            selectedPositions.remove(position)

        // The title shows the count of ticked rows, or a prompt when none are ticked.
        val selectedCount = selectedPositions.count()

        title = if(selectedCount < 1) "Pilih Varian" else "$selectedCount varian terpilih"
    }

    companion object{
        private const val EXTRA_KEY_VARIANT_SPO = "SPESIFICATION_LIST"
        private const val EXTRA_KEY_SELECTED_VARIANT = "SELECTED_VARIANT"
        private const val EXTRA_KEY_SELECTED_PROPERTY_IDS = "SELECTED_VARIANT_PROPERTY_IDS"

        /**
         * Properties and variants travel as JSON strings. Property ids go in only when non-null,
         * and their absence leaves selectedPropertyIds null in the new screen.
         */
        fun start(activity: Activity, properties : List<ProductProperty>, variants: List<ProductVariant>?, propertyIds: List<Int>?){
            Intent(activity, ProductVariantListActivity::class.java)
                .also{
                    it.putExtra(EXTRA_KEY_VARIANT_SPO, Gson().toJson(properties))
                    // Null variants are serialised as the JSON "null". restoreSelectedVariants
                    // then gets a null list, which it takes as an empty one.
                    it.putExtra(EXTRA_KEY_SELECTED_VARIANT, Gson().toJson(variants))
                    propertyIds?.let {ids ->
                        it.putExtra(EXTRA_KEY_SELECTED_PROPERTY_IDS, ids as Serializable)
                    }
                }.also {
                    activity.startActivity(it)
                }
        }
    }

    override fun onCloseInfoLayout(view: View) {
        // Hides the message banner that showMessage shows.
        viewModel.variantVisible.set(false)
    }

    /**
     * Builds a variant's identity from the propertyValueIds of all its values in order, joined by
     * "-". Example: properties [Color: 5] and [Size: 9] give "5-9", while the reverse order gives
     * "9-5".
     */
    private fun makeKey(variant: ProductVariant) : String{
        val selectedId = StringBuilder()
        variant.productProperties?.forEach { property ->
            property.values?.forEach { value ->
                if(selectedId.isNotBlank())
                    selectedId.append("-")
                selectedId.append(value.propertyValueId)
            }
        }

        return selectedId.toString()
    }

    private fun showMessage(message: String, isError: Boolean){
        // The message text is stored in variantImage; the container background turns red for
        // errors and green otherwise.
        viewModel.variantImage.set(message)
        viewModel.variantVisible.set(true)
        if(isError)
            binding.container.setBackgroundResource(R.drawable.layout_red_background)
        else
            binding.container.setBackgroundResource(R.drawable.layout_green_background)
    }
}
