/*
 * Lets the seller pick a province and then a city for the store, preselecting ids passed in the
 * intent, and publishes the choice on the event bus. onCreate registers observers on the view
 * model's state and city lists before asking for the states. Each list that arrives rebuilds its
 * spinner adapter and selects the preset id if present. Selecting a state asks the view model for
 * that state's cities, which rebuilds the city spinner in turn. Saving checks that neither spinner
 * is on its placeholder, sends the ids and names, and closes the screen.
 */
package com.dralelix.app.seller.listingmanagement.presentation

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.dralelix.app.module.base.component.UserGraph
import com.dralelix.app.module.biz.entities.region.RegionType
import com.dralelix.app.seller.listingmanagement.R
import com.dralelix.app.seller.listingmanagement.binding.StoreLocationBinding
import com.dralelix.app.seller.listingmanagement.component.DaggerStoreLocationComponent
import com.dralelix.app.seller.listingmanagement.component.StoreLocationComponent
import com.dralelix.app.seller.listingmanagement.presentation.adapter.RegionAdapter
import com.dralelix.app.seller.listingmanagement.presentation.model.StoreLocationSelectedEvent
import com.dralelix.app.seller.listingmanagement.presentation.binding.SaveOnlyView
import com.dralelix.app.seller.listingmanagement.presentation.viewmodel.StoreLocationViewModel
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.di.component.BaseComponent
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import javax.inject.Inject

class StoreLocationActivity : BaseActivity(), SaveOnlyView, Loggable,
        ViewBindingHost<StoreLocationBinding>, ViewModelOwner<StoreLocationViewModel> {

    /**
     * The ids are the targets to preselect, read from the intent; the names track the current
     * spinner choices and go into the saved event.
     */
    var stateId: Int? = null
    var cityId: Int? = null
    var stateName: String? = null
    var cityName: String? = null
    private var stateAdapter: RegionAdapter? = null
    private var cityAdapter: RegionAdapter? = null

    override lateinit var binding: StoreLocationBinding
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, which must come after injection sets viewModelFactory, or the
     * lateinit read throws.
     */
    override val viewModel: StoreLocationViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(StoreLocationViewModel::class.java) }

    override fun createComponent() = buildComponent()
    override fun injectComponent() = componentAs(StoreLocationComponent::class.java).inject(this)

    override fun getViewLayoutResId() = R.layout.activity_store_location

    fun buildComponent(): BaseComponent =
            DaggerStoreLocationComponent.builder()
                    .appComponent(appComponent)
                    .userGraph(getProvidedComponent(UserGraph::class.java))
                    .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Lokasi Toko"
        setupStateSpinner()
        setupCitySpinner()

        // These are read before loadRegions so the preselection loops see them when the state list
        // comes back; a missing extra reads as 0.
        stateId = intent.getIntExtra(STATE_ID, 0)
        cityId = intent.getIntExtra(CITY_ID, 0)
        viewModel.loadRegions(0, RegionType.STATE)
        binding.stateSpinner.onItemSelectedListener = createStateListener()
        binding.citySpinner.onItemSelectedListener = createCityListener()
    }

    private fun setupStateSpinner() {
        observeData(viewModel.states) { region ->
            if (region != null) {
                stateAdapter = RegionAdapter(this, android.R.layout.simple_spinner_item, region, "Provinsi")
                stateAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.stateSpinner.adapter = stateAdapter

                // Spinner positions are shifted by one against list indices, so a preset id at
                // index 2 is shown at position 3; with no match the spinner stays on the
                // placeholder.
                for (i in region.indices) {
                    val id = region[i].id
                    if (id == stateId) {
                        // Position 0 holds the placeholder entry
                        binding.stateSpinner.setSelection(i + 1)
                        return@observeData
                    }
                }
            }
        }
    }

    private fun setupCitySpinner() {
        observeData(viewModel.cities) { regions ->
            if (regions != null) {
                cityAdapter = RegionAdapter(this, android.R.layout.simple_spinner_item, regions, "Kota/Kabupaten")
                cityAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.citySpinner.adapter = cityAdapter

                // Because this runs for every city list, changing the state rebuilds the adapter
                // and drops the city back to the placeholder unless the new list also contains
                // cityId.
                for (i in regions.indices) {
                    val id = regions[i].id
                    if (id == cityId) {
                        // Position 0 holds the placeholder entry
                        binding.citySpinner.setSelection(i + 1)
                        return@observeData
                    }
                }
            }
        }
    }

    override fun onClickSave(view: View) {
        var valid = true
        // Errors are cleared first so a field fixed since the last attempt loses its message; both
        // checks always run so both messages can show.
        viewModel.city.set(null)
        if (binding.citySpinner.selectedItemPosition == 0) {
            binding.citySpinner.isFocusableInTouchMode = true
            viewModel.city.set("Kota belum dipilih")
            binding.citySpinner.isFocusableInTouchMode = false
            binding.cityError.requestFocus()
            valid = false
        }

        viewModel.state.set(null)
        // The state check runs second, so when both are missing, focus ends on the state error.
        if (binding.stateSpinner.selectedItemPosition == 0) {
            binding.stateSpinner.isFocusableInTouchMode = true
            viewModel.state.set("Provinsi belum dipilih")
            binding.stateSpinner.isFocusableInTouchMode = false
            binding.stateError.requestFocus()
            valid = false
        }

        if (valid) {
            // Ids come from the spinners' selected items, not the preset fields, which these
            // locals shadow.
            val stateId = binding.stateSpinner.selectedItemId.toInt()
            val cityId = binding.citySpinner.selectedItemId.toInt()
            EventBus.send(StoreLocationSelectedEvent(stateId, stateName, cityId, cityName))
            finish()
        }
    }

    fun createStateListener(): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Every state selection, including the placeholder, triggers a city load; a null
                // adapter view falls back to id 0.
                viewModel.loadRegions(adapterView?.selectedItemId?.toInt() ?: 0, RegionType.CITY)
                // True only for a real entry, not the placeholder.
                viewModel.stateVisible.set(i > 0)
                stateName = stateAdapter?.getItemName(i)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }

    }

    fun createCityListener(): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Same rule as the state listener: position 0 means no city, and the name is
                // refreshed on every change.
                viewModel.cityVisible.set(i > 0)
                cityName = cityAdapter?.getItemName(i)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }

    }

    companion object {
        private const val STATE_ID = "STATE_ID"
        private const val CITY_ID = "CITY_ID"

        /**
         * The ids are passed as extras for onCreate to preselect.
         */
        fun start(context: Context, stateId: Int?, cityId: Int?) {
            val intent = Intent(context, StoreLocationActivity::class.java)
            intent.putExtra(STATE_ID, stateId)
            intent.putExtra(CITY_ID, cityId)
            context.startActivity(intent)
        }
    }
}
