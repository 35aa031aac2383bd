/*
 * Shows the pollution map screen: fragment lifecycle calls are passed on to the map view, the
 * bottom sheet snaps between three states while it is dragged, and view-model LiveData drives
 * navigation, map selection and analytics events. The view model comes from the nav_maps graph's
 * store owner, so destinations in that graph share one instance. Observers on the selected city
 * map, point and pollutant are added in onResume and removed in onPause, which ties them and
 * hasSwitchPollutant to a single resumed period.
 */
package com.fenrolia.air.main.maps

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.fenrolia.air.BaseDataBindingFragment
import com.fenrolia.air.R
import com.fenrolia.air.analytics.Analytics.Event
import com.fenrolia.air.databinding.FragmentMapsBinding
import com.fenrolia.air.utils.popTo
import com.fenrolia.air.utils.view.SettingsView
import com.fenrolia.air.utils.view.maps.PollutionMapView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

class MapsFragment : BaseDataBindingFragment<MapsViewModel, FragmentMapsBinding>() {

    /**
     * Stays false until the first selectedType emission after each resume, so only later pollutant
     * switches are logged.
     */
    private var hasSwitchPollutant = false
    override val screenName: String? = null
    /**
     * Holds the most recent offset received in onSlide.
     */
    private var slideOffset: Float = 0.toFloat()
    /**
     * Resolved through Koin on first access, so the fragment must by then be hosted by a
     * NavController whose graph contains nav_maps.
     */
    override val viewModel: MapsViewModel by lazy { getKoin().getViewModel<MapsViewModel>(findNavController().getViewModelStoreOwner(R.id.nav_maps)) }
    /**
     * The state onSlide last assigned, starting collapsed, so the same state is not set again on
     * every slide callback.
     */
    private var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED

    override val layoutId: Int = R.layout.fragment_maps

    /**
     * Each of these getters looks the view up again on every access and throws from requireView
     * when no view exists; layoutBackground returns null instead.
     */
    private val mapView get() = requireView().findViewById<PollutionMapView>(R.id.mapView)
    private val layoutRoot get() = requireView().findViewById<ViewGroup>(R.id.layoutRoot)
    private val textBadge get() = requireView().findViewById<TextView>(R.id.textBadge)
    private val settingsViewHelp get() = requireView().findViewById<SettingsView>(R.id.settingsViewHelp)
    private val mapsBottomSheet get() = requireView().findViewById<LinearLayout>(R.id.mapsBottomSheet)
    private val layoutBackground get() = view?.findViewById<FrameLayout>(R.id.layoutBackground)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCityMaps()
        // The map view needs onCreate with the saved state before the start, resume and other
        // calls forwarded by the overrides below.
        mapView.onCreate(savedInstanceState)
        setFullscreenMode(layoutRoot, textBadge)
        applyAttributionsMargins()
        handleBottomSheetBehavior()

        // Each emission logs the city search event and navigates to the map selection screen.
        viewModel.displayMapSelection.observe(viewLifecycleOwner, Observer {
            logEvent(Event("search_map_city"))
            findNavController().popTo(MapsFragmentDirections.actionMapsFragmentToMapsSelectionFragment())
        })

        settingsViewHelp.clickListener = View.OnClickListener {
            logEvent(Event("click_map_help"))
        }
    }

    private fun displayMapView() {
        // The view can be gone once the delay ends, so the null-safe layoutBackground lookup then
        // skips the fade.
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits 100 ms, then fades the background layer to alpha 0 over 500 ms so the map
            // shows through.
            delay(100)
            layoutBackground?.animate()?.alpha(0f)?.setDuration(500)
        }
    }

    private fun applyAttributionsMargins() {
        // Runs on each insets dispatch: once the map is ready, the logo and attribution move to
        // the top, their top margin becomes the top system window inset, and their left, right and
        // bottom margins stay as they were.
        val attributionsMarginsListener: OnApplyWindowInsetsListener = OnApplyWindowInsetsListener { _, compat ->
            mapView.getMapAsync(object : OnMapReadyCallback {
                override fun onMapReady(mapboxMap: MapboxMap) {
                    mapboxMap.uiSettings.logoGravity = Gravity.TOP
                    mapboxMap.uiSettings.attributionGravity = Gravity.TOP

                    val margins: Int = compat.systemWindowInsetTop
                    mapboxMap.uiSettings.run {
                        setLogoMargins(logoMarginLeft, margins, logoMarginRight, logoMarginBottom)
                        setAttributionMargins(attributionMarginLeft, margins, attributionMarginRight, attributionMarginBottom)
                    }
                }
            })
            // The insets are returned unconsumed.
            compat
        }
        ViewCompat.setOnApplyWindowInsetsListener(mapView, attributionsMarginsListener)
    }

    private fun handleBottomSheetBehavior() {
        val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> = BottomSheetBehavior.from(mapsBottomSheet)
        bottomSheetBehavior.apply {
                // The half-expanded height is 60% of the parent's height.
                halfExpandedRatio = 0.6f
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Do nothing
                    }

                    // Offsets snap into three bands: 0.75 or more expands, above 0.25 and below
                    // 0.75 half-expands, and 0.25 or less, including negative offsets, collapses.
                    // For example, dragging from collapsed to 0.5 sets STATE_HALF_EXPANDED once,
                    // and later offsets in that band change nothing.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        val stateExpanded: Double = 0.75
                        val stateHalfExpanded: Double = 0.25
                        val newState: Int? = when {
                            slideOffset >= stateExpanded -> BottomSheetBehavior.STATE_EXPANDED
                            slideOffset > stateHalfExpanded && slideOffset < stateExpanded -> BottomSheetBehavior.STATE_HALF_EXPANDED
                            slideOffset <= stateHalfExpanded -> BottomSheetBehavior.STATE_COLLAPSED
                            else -> null
                        }
                        newState?.let {
                            if (it != bottomSheetState) {
                                bottomSheetBehavior.state = it
                                bottomSheetState = it
                            }
                        }
                        this@MapsFragment.slideOffset = slideOffset
                    }
                })
            }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        // Each resume starts the 100 ms wait and 500 ms fade again.
        displayMapView()

        // The !! makes a null city map throw, so only non-null maps may be posted.
        viewModel.selectedCityMap.observe(viewLifecycleOwner, Observer { cityMap ->
            mapView.selectMap(cityMap!!)
        })

        viewModel.selectedPoint.observe(viewLifecycleOwner, Observer { point ->
            if (point != null) {
                logEvent(Event("click_map_street"))
            }
        })

        viewModel.selectedType.observe(viewLifecycleOwner, Observer { type ->
            if (hasSwitchPollutant) {
                logEvent(Event("select_map_pollutant").apply {
                    // The type's name is lowercased for the pollutant parameter; a null type
                    // stores null.
                    params.putString("pollutant", type?.name?.toLowerCase())
                })
            }
            hasSwitchPollutant = true
        })
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        // onResume adds these observers again. The layout's bindings observe with the fragment,
        // so they stay.
        viewModel.selectedCityMap.removeObservers(viewLifecycleOwner)
        viewModel.selectedPoint.removeObservers(viewLifecycleOwner)
        viewModel.selectedType.removeObservers(viewLifecycleOwner)
        hasSwitchPollutant = false
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        view?.findViewById<PollutionMapView>(R.id.mapView)?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view may already be null here, so the map state is saved only while the view exists.
        view?.findViewById<PollutionMapView>(R.id.mapView)?.onSaveInstanceState(outState)
    }
}
