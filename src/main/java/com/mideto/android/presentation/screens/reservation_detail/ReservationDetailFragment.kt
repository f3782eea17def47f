/*
 * Reservation detail screen that reloads the reservation on each resume, reacts to its view
 * model's loading and effect events, and shows the reservation's place on an embedded Google map.
 * onViewCreated finds the map fragment, which answers through onMapReady. That callback draws a
 * fixed overview when no place is known yet, or a marker zoomed onto the place. The flag
 * map.addintoCalendar records that the place was drawn: once true, later onMapReady or loadMap
 * calls leave the map alone, and onDestroyView clears it for the next view. A RESULT_OK for
 * request 1734 moves on to reserving with the current space.
 */
package com.mideto.android.presentation.screens.reservation_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.navigation.AuthBaseFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mideto.android.R
import dagger.hilt.android.AndroidEntryPoint
import ui.event.LoadingEvent as ErrorEvent
import app.mideto.callbacks.FeedScreenViewModel
import reservation.detail.EffectWrapper
import reservation.detail.ReservationDetailObserver
import reservation.detail.ReservationViewModel
import crash.CrashReporter as BusinessContext

@AndroidEntryPoint
class ReservationDetailFragment : AuthBaseFragment(R.layout.fragment_reservation_detail), OnMapReadyCallback {

    val screenName = "Reservation Detail"
    private val reservationViewModel: ReservationViewModel by viewModels()
    val secondViewModelDelegate: Lazy<FeedScreenViewModel> = activityViewModels()

    override fun getViewModel(): ReservationViewModel = reservationViewModel

    private var mapFragment: SupportMapFragment? = null
    /**
     * Holds the last map passed to onMapReady, even a null one.
     */
    var mapHelper: GoogleMap? = null

    override fun onDestroyView() {
        // Cleared before the view goes, so the next view's new map gets the place drawn again
        // instead of staying blank.
        viewModel.map.addintoCalendar.value = false
        mapFragment = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other activities, so the detail is
        // refreshed each time the screen shows.
        viewModel.loadReservation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tags crash reports with this reservation; the id comes straight from the view model,
        // before any load.
        BusinessContext.getInstance().setCustomKey("ID_RESERVATION", viewModel.reservationId)

        observeEvent(ErrorEvent::class, ReservationDetailObserver(this, 0))

        observeEvent(EffectWrapper::class, ReservationDetailObserver(this, 1))

        // The as? cast yields null if the child is missing or of another type; then getMapAsync is
        // skipped and onMapReady never runs.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, or any other request code with RESULT_OK, is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1734 -> {
                        viewModel.navigateToReserveWithCurrentSpace()
                    }
                }
            }
        }
    }

    override fun onMapReady(map: GoogleMap?) {
        mapHelper = map
        // Once the flag is true, this call and any later loadMap return without touching the map.
        if (viewModel.map.addintoCalendar.value != true) {
            map?.let { mapHelper ->
                when (viewModel.map.placeToDisplay.value) {
                    null -> {
                        // Kept false so a later loadMap, after the place arrives, can still draw
                        // the marker.
                        viewModel.map.addintoCalendar.value = false

                        // No place yet: show the country overview
                        val location = LatLng(
                            49.8175,
                            15.4730,
                        )
                        mapHelper.setMapStyle(nf.a_2.e(requireContext()))
                        mapHelper.moveCamera(CameraUpdateFactory.newLatLng(location))
                        // Caps zoom for the overview; the place branch lifts the cap again with
                        // resetMinMaxZoomPreference.
                        mapHelper.setMaxZoomPreference(5.8f)

                    }
                    else -> {
                        // Set before drawing, so even a repeat call made during drawing would skip
                        // it.
                        viewModel.map.addintoCalendar.value = true

                        mapHelper.resetMinMaxZoomPreference()
                        // Removes earlier markers, so at most one marker shows.
                        mapHelper.clear()
                        mapHelper.setMapStyle(nf.a_2.e(requireContext()))
                        mapHelper.addMarker(MarkerOptions().position(viewModel.map.placeToDisplay.value!!))
                        mapHelper.moveCamera(CameraUpdateFactory.newLatLng(viewModel.map.placeToDisplay.value!!))
                        // Animates from the current zoom to 15.5 around the place that moveCamera
                        // has already centred.
                        mapHelper.animateCamera(CameraUpdateFactory.zoomTo(15.5f))
                    }
                }
            }
        }
    }

    /** Draws the map again, now that the reservation's place may be known. */
    fun loadMap(map: GoogleMap?) = onMapReady(map)

    /** Tells the user that the request failed. */
    fun showError(error: Throwable) {
        Toast.makeText(requireContext(), R.string.error_toast, Toast.LENGTH_LONG).show()
    }
}
