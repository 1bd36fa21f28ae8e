/*
 * Shows one transaction's place on a Google map together with its address, phone number and
 * website, which it reads as string extras from the launching intent. onCreate stores the extras
 * in fields, fills the title, subtitle and status views, and asks the map fragment for its map.
 * onMapReady then uses the stored coordinate strings to drop a marker, schedules a zoom to the
 * same point, and turns on the map's controls, so the fields must be set before getMapAsync is
 * called.
 */
package com.renlavex.ui.dashboard.transactions.enrichement

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import app.phone.AppUtils
import com.renlavex.ui.base.BaseViewModelActivity
import com.renlavex.ui.dashboard.home.TransactionViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.evravex.renlavex.R
import com.evravex.renlavex.databinding.ActivityTxnEnrichmentMapBinding
import com.google.android.gms.maps.model.MarkerOptions
import text.StringUtils2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class TransactionEnrichmentMapActivity : BaseViewModelActivity<TransactionViewModel, ActivityTxnEnrichmentMapBinding>(),
    OnMapReadyCallback {

    /**
     * Coordinates arrive as strings and stay unparsed until the map is ready; either may be null
     * when its extra is absent.
     */
    private var latitude: String? = ""
    private var longitude: String? = ""
    var address: String? = ""
    var phoneNumber: String? = ""
    var website: String? = ""
    private lateinit var mGoogleMap: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        latitude = intent.getStringExtra("latitude")
        longitude = intent.getStringExtra("longitude")

        address = intent.getStringExtra("address")

        // A missing extra gives an empty string rather than null, and both leave the phone row
        // untouched because of the check below.
        phoneNumber = when (intent.hasExtra("phoneNumber")) {
            true -> intent.getStringExtra("phoneNumber")
            else -> ""
        }
        website = intent.getStringExtra("website")
        withViewBinding {
            // The toolbar's back action returns RESULT_OK with an empty Intent and closes the
            // screen.
            setUpToolbar(topBar, getString(R.string.txn_enrichment_map_screen_title)) {
                val data = Intent()
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            val locSubTxt = address.orEmpty()
            // A null or empty address shows the unavailable text instead.
            val mapTitleText = locSubTxt.ifEmpty { getString(R.string.text_unavailable) }
            mapTitle.text = mapTitleText

            // The subtitle is made visible only when there is a phone number; otherwise its
            // visibility stays as the layout sets it.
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
                app.util.DateViewHelpers.enableLinks(mapSubtitle)
            }
            val loc = website.orEmpty()
            val locText = loc.ifEmpty { getString(R.string.text_unavailable) }
            mapStatus.text = locText
            mapStatus.setOnClickListener {
                // The status view may show the unavailable text, but a tap opens a URL only when a
                // website was passed.
                if (!website.isNullOrEmpty()) {
                    AppUtils.openUrl(this@TransactionEnrichmentMapActivity, website.toString(), false)
                }
            }
        }
        // Because of the safe cast, if R.id.map is not a SupportMapFragment then no map is
        // requested and onMapReady never runs.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun addMarkers(latitude: String?, longitude: String?, googleMap: GoogleMap) {
        if (latitude.isNullOrBlank() || longitude.isNullOrEmpty()) return
        val markPlaceLocation = LatLng(latitude.toDouble(), longitude.toDouble())
        val markerOptions = MarkerOptions().position(markPlaceLocation)
        // The returned marker is dropped.
        googleMap.addMarker(markerOptions)
        // Move the camera to a camera update centred on the marker
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(markPlaceLocation))
        // After the instant move, the camera zooms in one level with animation.
        googleMap.animateCamera(CameraUpdateFactory.zoomIn())
    }

    private fun zoomToPoint(markPlaceLocation: LatLng, googleMap: GoogleMap) {
        // Bounds that contain only the given point
        val pointLatitude = markPlaceLocation.latitude
        // Against the infinities, south and north both equal the point's latitude.
        val south = Math.min(Double.POSITIVE_INFINITY, pointLatitude)
        val north = Math.max(Double.NEGATIVE_INFINITY, pointLatitude)
        var west = Double.NaN
        var east = markPlaceLocation.longitude
        // Double.NaN.isNaN() is always true, so west takes the point's longitude, the other
        // branches are not reached and the check passes; the point (51.5, -0.1) gives bounds from
        // (51.5, -0.1) to (51.5, -0.1).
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
        check(!west.isNaN()) { "no included points" }
        val bounds = LatLngBounds(LatLng(south, west), LatLng(north, east))
        // The 20 is the padding in pixels around the bounds.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20))
        googleMap.animateCamera(CameraUpdateFactory.zoomIn())
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        addMarkers(latitude, longitude, googleMap)
        val markPlaceLocation = latitude?.toDoubleOrNull()?.let { lat -> longitude?.toDoubleOrNull()?.let { LatLng(lat, it) } }
        // Zoom to the point once the map reports it has loaded. The zoom waits in this callback
        // so that it runs after the marker camera move in addMarkers.
        if (markPlaceLocation != null) mGoogleMap.setOnMapLoadedCallback { zoomToPoint(markPlaceLocation, googleMap) }
        // Switch on each UI setting
        mGoogleMap.uiSettings.apply {
            isZoomControlsEnabled = true
            isCompassEnabled = true
            isMyLocationButtonEnabled = true
            isIndoorLevelPickerEnabled = true
            isMapToolbarEnabled = true
            isZoomGesturesEnabled = true
            isScrollGesturesEnabled = true
            isTiltGesturesEnabled = true
            isRotateGesturesEnabled = true
        }
    }
}
