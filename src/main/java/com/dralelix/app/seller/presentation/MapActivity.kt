/*
 * Lets the user pick a location on a Google map, either by panning the camera or by choosing a
 * place-autocomplete prediction, and posts the choice as a SelectedLocation on the event bus.
 * Starting coordinates and a region come in as string extras, and onMapReady centers the camera on
 * those coordinates or on a fixed default. Each time the camera stops, onCameraIdle stores its
 * target in the view model and asks for a reverse-geocode list, which observeAddresses hands to
 * parseAddresses to build the address text and district. onClickSaveLocation compares that
 * district with the given region before posting and finishing.
 */
package com.dralelix.app.seller.presentation

import android.annotation.SuppressLint
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.Toast

import com.dralelix.app.module.base.component.ApiComponent2
import com.dralelix.app.module.base.util2.getErrorMessage
import com.dralelix.app.module.base.util.KeyboardHelper
import com.dralelix.app.module.base.widget.AppBottomSheetDialog
import com.dralelix.app.module.biz.entities.geocode.GeocodeResult
import com.dralelix.app.module.biz.entities.geocode.LatLng2
import com.dralelix.app.seller.R
import com.dralelix.app.seller.address.presentation.model.SelectedLocation
import com.dralelix.app.seller.databinding.MapBinding
import com.dralelix.app.seller.di.component.DaggerMapComponent
import com.dralelix.app.seller.di.component.MapComponent
import com.dralelix.app.seller.presentation.presenter.MapHandler
import com.dralelix.app.seller.presentation.places.PlaceAutocompleteAdapter
import com.dralelix.app.seller.presentation.viewmodel.MapViewModel
import com.dralelix.app.seller.notification.DimensionUtils
import com.dralelix.framework.core.base.BaseActivity
import com.dralelix.framework.core.bus.EventBus
import com.dralelix.framework.core.di.components.FeatureComponent
import com.dralelix.framework.core.markers.ResponseMarker
import com.dralelix.framework.core.common.logging.Loggable
import com.dralelix.framework.core.common.message.showSnackbar
import com.dralelix.framework.core.viewmodel.ViewBindingHost
import com.dralelix.framework.core.viewmodel.ViewModelOwner
import com.google.android.gms.location.places.AutocompleteFilter
import com.google.android.gms.location.places.GeoDataClient
import com.google.android.gms.location.places.PlaceBufferResponse
import com.google.android.gms.location.places.Places
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.OnCompleteListener

import javax.inject.Inject

/**
 * Serves as its own map-ready and camera-idle callback and implements MapHandler's back, clear and
 * save click handlers.
 */
class MapActivity : BaseActivity(), MapHandler, Loggable,
        ViewBindingHost<MapBinding>, ViewModelOwner<MapViewModel>, GoogleMap.OnCameraIdleListener, OnMapReadyCallback {

    /**
     * Read only by the lazy viewModel delegate, so it must be injected before viewModel is first
     * used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in initViews and shared by the autocomplete adapter and the prediction click
     * listener.
     */
    lateinit var mGeoDataClient: GeoDataClient
    /**
     * Null until onMapReady, and camera calls go through ?., so any call made before then does
     * nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Root view of the map fragment, searched in onMapReady for the views whose layout is changed.
     */
    private lateinit var mapView: View
    /**
     * Geometry location of the first geocode result, set by parseAddresses.
     */
    private var location: LatLng2? = null

    private lateinit var mAdapter: PlaceAutocompleteAdapter
    private var dialog: AppBottomSheetDialog? = null

    override val viewModel: MapViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(MapViewModel::class.java) }
    /**
     * Starts empty and changes only when a geocode list yields an administrative_area_level_3
     * name. While it is empty, the region comparison in onClickSaveLocation fails.
     */
    private var district = ""

    /**
     * Passed to the autocomplete adapter together with the country filter.
     */
    private val bounds: LatLngBounds

    init {
        bounds = LatLngBounds(
                LatLng(-10.1718, 95.31644), LatLng(5.88969, 140.71813))
    }

    /**
     * Looks up the tapped prediction's place id asynchronously and hides the keyboard at once,
     * without waiting for the lookup.
     */
    private val predictionClickListener: AdapterView.OnItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val placeId: String? = mAdapter.getPrediction(position)?.placeId
                mGeoDataClient.getPlaceById(placeId!!)
                        .addOnCompleteListener(placeCompleteListener)
                KeyboardHelper.hideKeyboard(applicationContext, binding.root)
            }

    /**
     * On success it takes the first place in the buffer, copies its coordinates into the view
     * model and moves the camera there. The camera move then leads onCameraIdle to geocode the new
     * spot. A RuntimeRemoteException ends the handler without any message to the user.
     */
    private val placeCompleteListener: OnCompleteListener<PlaceBufferResponse> =
            OnCompleteListener { task ->
                if (!task.isSuccessful) return@OnCompleteListener
                try {
                    val places = task.result!!
                    val place = places.get(0)
                    val address = place.latLng.latitude
                    val address2 = place.latLng.longitude

                    viewModel.latitude.set(address)
                    viewModel.longitude.set(address2)

                    moveCamera(viewModel.latitude.get()!!, viewModel.longitude.get()!!)

                    places.release()
                } catch (e: RuntimeRemoteException) {
                    return@OnCompleteListener
                }
            }

    override lateinit var binding: MapBinding

    /**
     * The explicit super<BaseActivity> picks which inherited observeData implementation these
     * overrides use.
     */
    override fun <T> observeData(data: LiveData<T>, observer: Observer<T>) = super<BaseActivity>.observeData(data, observer)
    override fun <T> observeData(data: LiveData<T>, onChanged: (T) -> Unit) = super<BaseActivity>.observeData(data, onChanged)

    override fun getViewLayoutResId(): Int = R.layout.activity_map

    override fun createComponent(): ResponseMarker = DaggerMapComponent.builder()
                .setApplicationContext(appComponent)
                .setBaseModule(getProvidedComponent(ApiComponent2::class.java))
                .build()

    override fun injectComponent() = componentAs(MapComponent::class.java).inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.address_title)

        intent.extras?.let { bundle ->
            viewModel.latitude.set(bundle.getString("LATITUDE")?.toDouble())
            viewModel.longitude.set(bundle.getString("LONGITUDE")?.toDouble())
            viewModel.region.set(bundle.getString("AREA"))
        }

        initViews()

        observeAddresses()
        observeErrors()
    }

    private fun initViews() {
        mGeoDataClient = Places.getGeoDataClient(this)
        binding.inputField.onItemClickListener = predictionClickListener
        // Limits predictions to the country code "ID".
        val filter = AutocompleteFilter.Builder().setCountry("ID").build()
        mAdapter = PlaceAutocompleteAdapter(this, mGeoDataClient, bounds, filter)
        binding.inputField.setAdapter(mAdapter)
        binding.inputField.dropDownVerticalOffset = 0

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapView = mapFragment.view!!
        // onMapReady runs later, once the map is available.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        googleMap?.run {
            with(uiSettings) {
                setZoomControlsEnabled(true)  // true to enable, false to disable.
                // The idle listener is registered only here, so geocoding starts only after the
                // map exists.
                googleMap?.setOnCameraIdleListener(this@MapActivity)
            }
        }

        // A coordinate of exactly 0.0 counts as unset, and the camera falls back to
        // moveToDefaultLocation.
        if (viewModel.latitude.get() != 0.0 && viewModel.longitude.get() != 0.0)
            moveCamera(viewModel.latitude.get()!!, viewModel.longitude.get()!!)
        else
            moveToDefaultLocation()
        enableMyLocation()

        // Get the button view
        if (mapView.findViewById<View?>(Integer.parseInt("1")) != null) {
            val locationButton = (mapView.findViewById<View>(Integer.parseInt("1"))!!.parent as View).findViewById<View>(Integer.parseInt("2"))!!
            val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
            // Move the my-location button to the top of the map
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            // The padding order is left, top, right, bottom: 0, 16dp, 16dp and 64dp.
            googleMap?.setPadding(0,
                    DimensionUtils.dpToPx( this, 16),
                    DimensionUtils.dpToPx(this, 16),
                    DimensionUtils.dpToPx(this, 64)
            )
        }
    }

    /**
     * A missing location permission throws SecurityException, which is swallowed, so the map still
     * works without the my-location layer.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        try {
            googleMap?.run {
                uiSettings.setCompassEnabled(false)
                setMyLocationEnabled(true)
                uiSettings.setMyLocationButtonEnabled(true)
            }
        } catch (e: SecurityException) { /* location permission not granted */ }
    }

    /**
     * The query string is "latitude,longitude". For a target of 1.5 and 2.25 it is "1.5,2.25",
     * sent with the maps key resource.
     */
    override fun onCameraIdle() {
        viewModel.latitude.set(googleMap?.cameraPosition!!.target.latitude)
        viewModel.longitude.set(googleMap?.cameraPosition!!.target.longitude)

        viewModel.fetchGeocodeList(
                "${viewModel.latitude.get()},${viewModel.longitude.get()}",
                getString(R.string.google_maps_key))
    }

    /**
     * The camera jumps without animation to zoom 15.5, bearing 0 (north up) and tilt 25.
     */
    private fun moveCamera(latitude: Double, longitude: Double) {
        applyCameraUpdate(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder()
                .target(LatLng(latitude, longitude))
                .zoom(15.5f)
                .bearing(0.0f)
                .tilt(25.0f)
                .build()), null)
    }

    /**
     * A null callback makes the camera jump, and a non-null one animates. Every caller in this
     * class passes null.
     */
    private fun applyCameraUpdate(update: CameraUpdate, callback: GoogleMap.CancelableCallback?) {
        if (callback == null)
            googleMap?.moveCamera(update)
        else
            googleMap?.animateCamera(update, callback)
    }

    private fun moveToDefaultLocation() {
        if (!checkMapReady())
            return

        // This spot is used when no usable coordinates arrived in the extras.
        moveCamera(-6.174647999999999, 106.8285507)
    }

    /**
     * When the map is not ready it shows a toast with the app name and reports false.
     */
    private fun checkMapReady(): Boolean {
        if (googleMap == null) {
            Toast.makeText(this, R.string.app_name, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun observeAddresses() = observeData(viewModel.getGeocodeList()) { list ->
        list?.takeIf { it.isNotEmpty() }?.let { parseAddresses(it) }
    }

    /**
     * Walks the results in order, and later components overwrite earlier ones of the same type.
     * nomor starts as "", so a missing street number adds nothing. With route "Main", number 5,
     * city "Town" and postal code "12345", the address is "Main  No 5, Town, 12345", with a double
     * space because nomor carries its own leading space.
     */
    private fun parseAddresses(list: List<GeocodeResult>) {
        var route: String? = null
        var nomor: String? = ""
        var postalCode: String? = null
        var city: String? = null

        for (geocode in list) {
            for (component in geocode.addressComponents!!) {
                if (component.types!!.isEmpty()) continue
                for (type in component.types!!) {
                    if (type == "route")
                        route = component.longName
                    if (type == "postal_code")
                        postalCode = component.longName
                    if (type == "administrative_area_level_3")
                        city = component.longName
                    if (type == "street_number")
                        nomor = " No ${component.longName}"
                }
            }
            // Stops after the first result that supplied a city, keeping values gathered from it
            // and the results before it.
            if (city != null)
                break
        }
        // observeAddresses passes only a non-empty list.
        location = list[0].geometry?.location

        // If route, city or postal code is missing, the first result's formattedAddress is used
        // instead.
        val address =
                if (route != null && city !=null && postalCode != null)
                    "$route $nomor, $city, $postalCode"
                else list[0].formattedAddress
        if (city != null)
            district = city
        viewModel.address.set(address)
    }

    /**
     * Each non-null error is shown as a snackbar with a message resolved for this context.
     */
    private fun observeErrors() = observeData(viewModel.getErrorLiveData()) { throwable ->
        throwable?.let { showSnackbar(binding.root, throwable.getErrorMessage(this)) }
    }

    override fun onClickBack(view: View) = onBackPressed()
    override fun onClickClear(view: View) { viewModel.text.set("") }

    /**
     * The region check is skipped only when the region starts with "Kecamatan" and an address is
     * present. Otherwise an empty region, or a district that does not match the region, opens the
     * warning dialog instead of saving.
     */
    override fun onClickSaveLocation(view: View) {
        if (!(viewModel.region.get()?.startsWith("Kecamatan") == true && !viewModel.address.get().isNullOrEmpty())) {
            if (viewModel.region.get().isNullOrEmpty()) {
                showWarningDialog()
                return
            }
            // Lowercases the district and removes these prefixes wherever they occur. For example,
            // "Kota Foo" becomes "foo", which matches the region "Foo".
            val kabupaten = district.toLowerCase().replace("kabupaten ", "")
                    .replace("kab. ", "")
                    .replace("kecamatan ", "")
                    .replace("kec. ", "")
                    .replace("kota ", "")
            if (kabupaten != viewModel.region.get().toString().toLowerCase()) {
                showWarningDialog()
                return
            }
        }

        // Posts the selection and closes the screen. The values are read from the view model at
        // click time.
        EventBus.send(SelectedLocation(viewModel.latitude.get()!!,
                viewModel.longitude.get()!!,
                viewModel.address.get()!!, district))
        finish()
    }

    private fun showWarningDialog() {
        // Not cancelable, so only the neutral button dismisses it. The dialog is kept in a field
        // so that button's listener can reach it.
        dialog = AppBottomSheetDialog.BottomSheetDialogBuilder(this)
                .setTitle(getString(R.string.address_dialog_warning_match_title))
                .setMessage(getString(R.string.address_dialog_warning_match_description))
                .setNetralButton(getString(R.string.address_dialog_netral), View.OnClickListener { dialog?.dismiss() })
                .isCancelable(false)
                .build()
        dialog?.show()
    }
}
