package com.renlavex.ui.dashboard.transactions.enrichement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import app.phone.AppUtils
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.google.android.gms.internal.measurement.b1_2
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityTxnEnrichmentMapBinding
import F7.t_2
import Z4.z_2
import app.interop.c_2
import text.StringUtils2
import w5.b_2
import w5.e

class TransactionEnrichmentMapActivity : BaseViewModelActivity<TransactionViewModel, ActivityTxnEnrichmentMapBinding>(),
    e {

    private var latitude: String? = ""
    private var longitude: String? = ""
    var address: String? = ""
    var phoneNumber: String? = ""
    var website: String? = ""
    /**
     * Assigned only in onMapReady. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mGoogleMap: b_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        latitude = intent.getStringExtra("latitude")
        longitude = intent.getStringExtra("longitude")

        address = intent.getStringExtra("address")

        // A missing extra gives an empty string instead of null. The check at the subtitle treats
        // both the same way.
        phoneNumber = when (intent.hasExtra("phoneNumber")) {
            true -> intent.getStringExtra("phoneNumber")
            else -> ""
        }
        website = intent.getStringExtra("website")
        withViewBinding {
            setUpToolbar(topBar, getString(R.string.txn_enrichment_map_screen_title)) {
                // The back action always reports RESULT_OK with an empty Intent, whatever was
                // shown on screen.
                val data = Intent()
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            val locSubTxt = address.orEmpty()
            // An empty or missing address shows the "unavailable" text instead of a blank title.
            val mapTitleText = locSubTxt.ifEmpty { getString(R.string.text_unavailable) }
            mapTitle.text = mapTitleText

            // Without a phone number the subtitle keeps the visibility it has in the layout.
            if (!phoneNumber.isNullOrEmpty()) {
                mapSubtitle.visibility = View.VISIBLE

                val phoneDataSpan = SpannableStringBuilder()
                val phoneNumText = phoneNumber.toString().ifEmpty { getString(R.string.text_unavailable) }
                phoneDataSpan.append(phoneNumText)

                if (!phoneNumber.isNullOrEmpty()) {
                    StringUtils2.appendPhoneLink(
                        phoneDataSpan,
                        this@TransactionEnrichmentMapActivity,
                        phoneNumber.toString()
                    )
                }
                mapSubtitle.text = SpannedString(phoneDataSpan)
                com.bumptech.glide.e.B(mapSubtitle)
            }
            val loc = website.orEmpty()
            // The "unavailable" text is still clickable, but the listener does nothing while
            // website is null or empty.
            val locText = loc.ifEmpty { getString(R.string.text_unavailable) }
            mapStatus.text = locText
            mapStatus.setOnClickListener {
                if (!website.isNullOrEmpty()) {
                    AppUtils.openUrl(this@TransactionEnrichmentMapActivity, website.toString(), false)
                }
            }
        }
        // If the fragment is absent or of another type, no callback is registered and onMapReady
        // never runs.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.let { supportMapFragment ->
            z_2.d("getMapAsync must be called on the main thread.")
            val fragmentDelegate = supportMapFragment.A
            val mapDelegate = fragmentDelegate.b as v2.b_2?
            if (mapDelegate != null) {
                mapDelegate.b(this)
            } else {
                // Map not created yet: queue this callback until it is
                (fragmentDelegate.h as ArrayList<Any?>).add(this)
            }
        }
    }

    private fun addMarkers(latitude: String?, longitude: String?, googleMap: b_2) {
        // Without both coordinates the marker and camera steps are skipped entirely.
        if (latitude.isNullOrBlank() || longitude.isNullOrEmpty()) return
        val markPlaceLocation = LatLng(latitude.toDouble(), longitude.toDouble())
        val markerOptions = y5.a_2().apply {
            I = 0.5f
            J = 1.0f
            L = true
            M = false
            N = 0.0f
            O = 0.5f
            P = 0.0f
            Q = 1.0f
            A = markPlaceLocation
        }
        val mapDelegate = googleMap.a
        // Hand the marker options to the map delegate
        try {
            val data = mapDelegate.E()
            s5.b_2.a(data, markerOptions)
            val reply = mapDelegate.D(data, 11)
            // The returned binder is read and then dropped. The reply parcel has to be recycled
            // once it has been read.
            reply.readStrongBinder()
            reply.recycle()
        } catch (exception: RemoteException) {
            // A failed remote call is rethrown rather than swallowed, so the map setup stops at
            // that point.
            throw t_2(exception)
        }
        // Build a camera update centred on the marker
        val cameraUpdate = try {
            val cameraFactory = b1_2.c
            z_2.i(cameraFactory, "CameraUpdateFactory is not initialized")
            val data = cameraFactory.E()
            s5.b_2.a(data, markPlaceLocation)
            val reply = cameraFactory.D(data, 8)
            val update = h5.b_2.F(reply.readStrongBinder())
            reply.recycle()
            z_2.h(update)
            update
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        // Move the camera with that update
        try {
            val data = mapDelegate.E()
            s5.b_2.b(data, cameraUpdate)
            mapDelegate.G(data, 4)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        googleMap.a(b1_2.H())
    }

    private fun zoomToPoint(markPlaceLocation: LatLng, googleMap: b_2) {
        // Bounds that contain only the given point
        val pointLatitude = markPlaceLocation.latitude
        // With a single point, south equals north and west equals east, so the bounds collapse to
        // that point; for (51.5, -0.12) both corners are (51.5, -0.12).
        val south = Math.min(Double.POSITIVE_INFINITY, pointLatitude)
        val north = Math.max(Double.NEGATIVE_INFINITY, pointLatitude)
        var west = Double.NaN
        var east = markPlaceLocation.longitude
        if (Double.NaN.isNaN()) {
            west = east
        } else if (!(Double.NaN <= east) && !(east <= Double.NaN)) {
            if ((Double.NaN - east + 360.0) % 360.0 < (east - Double.NaN + 360.0) % 360.0) {
                west = east
                east = Double.NaN
            }
        } else {
            east = Double.NaN
        }
        // Passes as long as the longitude parsed to a number, because west was just copied from
        // east.
        z_2.j("no included points", !west.isNaN())
        val bounds = LatLngBounds(LatLng(south, west), LatLng(north, east))
        val cameraUpdate = try {
            val cameraFactory = b1_2.c
            z_2.i(cameraFactory, "CameraUpdateFactory is not initialized")
            val data = cameraFactory.E()
            s5.b_2.a(data, bounds)
            data.writeInt(20)
            val reply = cameraFactory.D(data, 10)
            val update = h5.b_2.F(reply.readStrongBinder())
            reply.recycle()
            z_2.h(update)
            update
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        try {
            val mapDelegate = googleMap.a
            val data = mapDelegate.E()
            s5.b_2.b(data, cameraUpdate)
            mapDelegate.G(data, 4)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        googleMap.a(b1_2.H())
    }

    override fun onMapReady(googleMap: b_2) {
        mGoogleMap = googleMap
        addMarkers(latitude, longitude, googleMap)
        // Both extras are parsed again here, separately from addMarkers, to build the point that
        // the deferred zoom will use.
        val markPlaceLocation = LatLng((latitude ?: "").toDouble(), (longitude ?: "").toDouble())
        val mapDelegate = mGoogleMap.a
        // Zoom to the point once the map reports it has loaded
        try {
            // The zoom waits in this callback so that it runs after the marker camera move in
            // addMarkers. It captures the same map instance that was passed to onMapReady.
            val loadedCallback = w5.h { zoomToPoint(markPlaceLocation, googleMap) }
            val data = mapDelegate.E()
            s5.b_2.b(data, loadedCallback)
            mapDelegate.G(data, 42)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        val map = mGoogleMap
        val uiSettings = try {
            // The UI settings wrapper is cached on the map after the first fetch, so later calls
            // reuse it without another remote call.
            if (map.b == null) {
                val delegate = map.a
                val reply = delegate.D(delegate.E(), 25)
                val binder = reply.readStrongBinder()
                var uiSettingsDelegate: x5.b_2? = null
                if (binder != null) {
                    // Inside the same process the binder already holds the local object. Otherwise
                    // it is wrapped in a proxy for the same interface.
                    val localInterface =
                        binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
                    uiSettingsDelegate = if (localInterface is x5.b_2) {
                        localInterface
                    } else {
                        x5.b_2(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 4)
                    }
                }
                reply.recycle()
                map.b = c_2(uiSettingsDelegate)
            }
            map.b
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        val settingsDelegate = uiSettings.A as x5.b_2
        // Switch on each UI setting flag (1 = enabled)
        try {
            val data = settingsDelegate.E()
            data.writeInt(1)
            settingsDelegate.G(data, 1)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        try {
            val data = settingsDelegate.E()
            data.writeInt(1)
            settingsDelegate.G(data, 2)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        try {
            val data = settingsDelegate.E()
            data.writeInt(1)
            settingsDelegate.G(data, 3)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        try {
            val data = settingsDelegate.E()
            data.writeInt(1)
            settingsDelegate.G(data, 16)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        try {
            val data = settingsDelegate.E()
            data.writeInt(1)
            settingsDelegate.G(data, 18)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        try {
            val data = settingsDelegate.E()
            data.writeInt(1)
            settingsDelegate.G(data, 5)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        try {
            val data = settingsDelegate.E()
            data.writeInt(1)
            settingsDelegate.G(data, 4)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        try {
            val data = settingsDelegate.E()
            data.writeInt(1)
            settingsDelegate.G(data, 6)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
        try {
            val data = settingsDelegate.E()
            data.writeInt(1)
            settingsDelegate.G(data, 7)
        } catch (exception: RemoteException) {
            throw t_2(exception)
        }
    }
}
