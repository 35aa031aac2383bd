/*
 * A Mapbox map view for pollution data: markers for city maps at low zoom, vector line layers for
 * each city map at higher zoom, a monitoring-station circle layer, and a pin that shows the
 * selected measure value. onCreate must run first; it loads the style, and the style callback
 * creates the SymbolManager, location display and station layer. Each camera idle updates the
 * saved camera position and adds or removes city-map layers for the visible area. Taps select a
 * city map, a station or a road point in that priority. The public property setters redraw the
 * view and notify listeners, and the last camera position survives instance-state saving.
 */
package com.fenrolia.air.utils.view.maps

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property.ICON_ANCHOR_BOTTOM
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.VectorSource
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.entity.CityMap
import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.domain.extension.timeInSeconds
import com.fenrolia.air.utils.locale
import com.fenrolia.library.core.utils.Log

/**
 * Most public setters compare the new value with the old one, so listeners fire and redraws run
 * only on a real change.
 */
class PollutionMapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MapView(context, attrs, defStyleAttr) {

    /**
     * Called from the point setter after the point changes, with null when the point is cleared.
     */
    interface OnPointSelectedListener {
        fun onPointSelected(point: Point?)
    }

    interface OnMeasureSelectedListener {
        fun onMeasureSelected(measure: Measure?)
    }

    interface OnMapSelectedListener {
        fun onMapSelectedListener(map: CityMap?)
    }

    interface OnAddressChangedListener {
        fun onAddressChanged(address: Address?)
    }

    companion object {
        /**
         * Image ids registered in setStyle with the sdf flag set to true, which is what lets
         * iconColor and withIconColor tint these images.
         */
        private const val ID_MARKER_CITY_MAP_PIN = "marker_city_map"
        private const val ID_MARKER_MEASURE = "marker_measure"
        private const val CITY_MAP_ID_KEY = "city_map_id"
        private const val MARKERS_SOURCE_ID = "source_markers"
        private const val MARKERS_LAYER_ID = "markers_layer_id"
        private const val DEFAULT_ZOOM_LEVEL = 15.0
        /**
         * The zoom where the display switches: the city-map marker layer uses it as maxZoom and
         * line layers use it as minZoom, so at zoom 6 only pins show and at zoom 8 only lines.
         */
        private const val MIN_ZOOM_LEVEL_LAYERS = 7.0.toFloat()
        private const val MARKER_MEASURE_FONT = "Heebo Medium"
        private const val STATIONS_SOURCE_ID = "stations"
        private const val STATIONS_LAYER_ID = "stations"
        /**
         * Vector source URLs are this prefix, a dot, then the source id; for example, the stations
         * source uses "$SOURCE_PREFIX.stations".
         */
        private const val SOURCE_PREFIX = "mapbox://plumemapbox"
    }

    /**
     * Lazily filled cache of each city map's bounds, keyed by CityMap, so each map's bounds are
     * read only once across camera idles.
     */
    private val mapsBounds = HashMap<CityMap, LatLngBounds>()
    /**
     * Creating the manager redraws the pin, so a point or measure set before the style finished
     * loading still appears once the manager exists.
     */
    private var symbolManager: SymbolManager? = null
        set(value) {
            field = value
            displayPoint()
        }
    private var symbol: Symbol? = null

    // Restoring a saved state moves the camera back to the saved position
    private var viewState: ViewState? = null
        set(value) {
            field = value
            // getMapAsync defers the move until the map is ready, because state can be restored
            // before the map exists.
            value?.cameraPosition?.let { position ->
                getMapAsync { mapboxMap ->
                    mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                }
            }
        }

    /**
     * The line layers added for each city map; having a key here is what stops displayCityMap from
     * adding that map's layers a second time.
     */
    private var displayedCityMaps = HashMap<CityMap, List<Layer>>()
    /**
     * A new point clears the address first, which notifies the address listener if an address was
     * set, and then notifies and redraws.
     */
    var point: Point? = null
        set(value) {
            if (field != value) {
                field = value
                address = null
                pointSelectedListener?.onPointSelected(value)
                displayPoint()
            }
        }
    /**
     * Changing the pollutant restyles the displayed lines, the station layer and the pin, so all
     * three show the same type.
     */
    var type: Value.Type? = null
        set(value) {
            if (field != value) {
                field = value
                updatePollutant()
                getMapAsync { displayMonitoringStations(it) }
                displayPoint()
            }
        }
    var measure: Measure? = null
        set(value) {
            if (field != value) {
                field = value
                measureSelectedListener?.onMeasureSelected(value)
                displayPoint()
            }
        }
    var cityMap: CityMap? = null
        set(value) {
            Log.d("New is ${value?.name} / PREV = ${field?.name}")
            if (field != value) {
                field = value
                mapSelectedListener?.onMapSelectedListener(value)
                displayPoint()
            }
        }
    var stationsLayer: Layer? = null
    /**
     * If the station layer does not exist yet, displayMonitoringStations applies this value when
     * it creates the layer.
     */
    var displayStations: Boolean? = null
        set(value) {
            field = value
            stationsLayer?.let { it.toggleVisibility(value) }
        }
    /**
     * Rebuilds the marker source; setting null or an empty list leaves an empty marker collection.
     */
    var cityMaps: List<CityMap>? = null
        set(value) {
            field = value
            handleStyling()
        }

    var pointSelectedListener: OnPointSelectedListener? = null
    var mapSelectedListener: OnMapSelectedListener? = null
    var measureSelectedListener: OnMeasureSelectedListener? = null
    var addressChangedListener: OnAddressChangedListener? = null
    var address: Address? = null
        set(value) {
            if (field != value) {
                field = value
                addressChangedListener?.onAddressChanged(value)
            }
        }

    /**
     * Null until the first camera idle, and then updated on each idle; this is the value that
     * onSaveInstanceState stores.
     */
    private var cameraPosition: CameraPosition? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("savedInstanceState: $savedInstanceState")
        getMapAsync { mapboxMap ->
            setStyle(mapboxMap)
            mapboxMap.uiSettings.isCompassEnabled = false
            // Both the saved position and the set of loaded city maps follow the camera only when
            // it stops moving, not on each frame.
            mapboxMap.addOnCameraIdleListener {
                cameraPosition = mapboxMap.cameraPosition
                displayVisibleCityMaps(mapboxMap)
            }
            mapboxMap.addOnMapClickListener { point -> onMapClicked(mapboxMap, point) }
        }
    }

    /**
     * Only a Bundle holding a ViewState restores anything; any other state sends EMPTY_STATE to
     * super. A non-null viewState also stops the later location fix from moving the camera.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        Log.d("onRestoreInstanceState called with $state")
        var superState: Parcelable = View.BaseSavedState.EMPTY_STATE

        if (state is Bundle) {
            val viewState: ViewState? = state.getParcelable<Parcelable>(ViewState.KEY) as? ViewState
            Log.d("onRestoreInstanceState: viewState: $viewState")
            this.viewState = viewState
            superState = viewState?.superState ?: View.BaseSavedState.EMPTY_STATE
        }

        super.onRestoreInstanceState(superState)
    }

    /**
     * The ViewState is wrapped in a Bundle under ViewState.KEY, which is the form
     * onRestoreInstanceState reads back.
     */
    override fun onSaveInstanceState(): Parcelable? {
        Log.d("onSaveInstanceState: Saving state at $cameraPosition")
        return Bundle().apply {
            putParcelable(
                ViewState.KEY,
                ViewState(super.onSaveInstanceState(), cameraPosition)
            )
        }
    }

    /**
     * Builds one point feature per city map at its center and tags it with the map id, which
     * onMapClicked reads back. The source is reused if it already exists. The layer is removed
     * before it is added, so repeated calls keep a single layer with this id.
     */
    private fun handleStyling() {
        val symbols = ArrayList<Feature>()
        cityMaps?.forEach {
            val feature = Feature.fromGeometry(
                com.mapbox.geojson.Point.fromLngLat(it.center.longitude, it.center.latitude)
            )
            feature.addNumberProperty(CITY_MAP_ID_KEY, it.id)
            symbols.add(feature)
        }
        getMapAsync { mapboxMap ->
            mapboxMap.getStyle { style ->
                val source: GeoJsonSource =
                    if (style.getSource(MARKERS_SOURCE_ID) != null) {
                        style.getSource(MARKERS_SOURCE_ID) as GeoJsonSource
                    } else {
                        val source = GeoJsonSource(MARKERS_SOURCE_ID)
                        style.addSource(source)
                        source
                    }
                Log.d("${symbols.size} marker(s) set for ${source.id}")
                source.setGeoJson(FeatureCollection.fromFeatures(symbols))
                val layer =
                    SymbolLayer(MARKERS_LAYER_ID, MARKERS_SOURCE_ID).withProperties(
                        iconImage(ID_MARKER_CITY_MAP_PIN),
                        iconColor(ContextCompat.getColor(context, R.color.Primary500)),
                        iconAllowOverlap(true)
                    )
                // Pins show only below the zoom where the city-map lines begin.
                layer.maxZoom = MIN_ZOOM_LEVEL_LAYERS
                style.removeLayer(layer.id)
                style.addLayer(layer)
                // The camera is moved to the device only when there is no restored state;
                // otherwise it would override the restored position.
                if (viewState == null) {
                    displayDeviceLocation(mapboxMap)
                }
            }
        }
    }

    /**
     * Can run many times: the source is added only once, and an existing circle layer is reused.
     * The layer is stored in stationsLayer so the displayStations setter can toggle it later.
     */
    private fun displayMonitoringStations(mapboxMap: MapboxMap) {
        mapboxMap.getStyle { style ->
            if (style.getSource(STATIONS_SOURCE_ID) == null) {
                style.addSource(
                    VectorSource(
                        STATIONS_SOURCE_ID,
                        "$SOURCE_PREFIX.$STATIONS_SOURCE_ID"
                    )
                )
            }
            val layer = style.getLayer(STATIONS_LAYER_ID) as? CircleLayer ?: MapboxUtils
                .createCircleLayer(STATIONS_LAYER_ID).apply {
                    this.sourceLayer = STATIONS_SOURCE_ID
                    style.addLayer(this)
                }
            type?.let { layer.updateType(context, it) }
            layer.toggleVisibility(displayStations)
            stationsLayer = layer
        }
    }

    /**
     * Turns on the location puck with CameraMode.NONE, so the camera never follows the user on its
     * own. Without restored state, it asks once for the last known location, moves there at zoom
     * 15 and selects the first city map whose bounds contain it.
     */
    internal fun displayDeviceLocation(mapboxMap: MapboxMap) {
        mapboxMap.getStyle { style ->
            LocationComponentOptions.builder(context)
                .trackingGesturesManagement(true)
                .accuracyColor(ContextCompat.getColor(context, R.color.Primary500))
                .build().let { locationComponentOptions ->
                    LocationComponentActivationOptions.builder(context, style)
                        .locationComponentOptions(locationComponentOptions)
                        .build()
                }.let { locationComponentActivationOptions ->
                    mapboxMap.locationComponent.apply {
                        activateLocationComponent(locationComponentActivationOptions)
                        isLocationComponentEnabled = true
                        cameraMode = CameraMode.NONE
                        renderMode = RenderMode.COMPASS
                        if (viewState == null) {
                            // Does nothing if the component has no location engine. When no city
                            // map contains the location, the camera still moves but cityMap keeps
                            // its value.
                            locationEngine?.getLastLocation(object :
                                LocationEngineCallback<LocationEngineResult> {
                                override fun onSuccess(result: LocationEngineResult?) {

                                    result?.lastLocation?.apply {
                                        val location = LatLng(latitude, longitude)
                                        mapboxMap.moveCamera(
                                            CameraUpdateFactory.newLatLngZoom(
                                                location, DEFAULT_ZOOM_LEVEL
                                            )
                                        )
                                        // If map bounds overlap, the map that comes first in
                                        // cityMaps wins.
                                        cityMaps?.firstOrNull { map ->
                                            map.bounds.contains(location)
                                        }?.let {
                                            cityMap = it
                                            Log.d("Set ${it.name} as map at $location")
                                            mapboxMap.moveCamera(
                                                CameraUpdateFactory.newLatLngZoom(
                                                    location, DEFAULT_ZOOM_LEVEL
                                                )
                                            )
                                        }
                                    }
                                }

                                override fun onFailure(exception: Exception) {
                                }
                            })
                        }
                    }
                }
        }
    }

    /**
     * The style's load callback starts the rest of the setup: the SymbolManager (its setter
     * redraws the pin), map language from the context locale, the device location and the station
     * layer.
     */
    internal fun setStyle(mapboxMap: MapboxMap) {
        Style.Builder().fromUri(context.getString(R.string.mapbox_style))
            .withImage(
                ID_MARKER_CITY_MAP_PIN,
                resources.getDrawable(R.drawable.ic_pin, null),
                true
            )
            .withImage(
                ID_MARKER_MEASURE,
                resources.getDrawable(R.drawable.ic_maps_measure_pin, null),
                true
            ).let { mapboxMap.setStyle(it) { style ->
        symbolManager = SymbolManager(this, mapboxMap, style)
        LocalizationPlugin(this, mapboxMap, style).let { localizationPlugin ->
            localizationPlugin.setMapLanguage(context.locale)
        }
        displayDeviceLocation(mapboxMap)
        displayMonitoringStations(mapboxMap)
    }
    }
    }

    /**
     * Runs only when the zoom is strictly above the threshold, so at exactly 7.0 nothing is added
     * or removed. Below it, loaded layers stay in the style and their minZoom hides them. A map
     * counts as visible when its bounds intersect the visible region, which means intersect
     * returns a non-null result.
     */
    internal fun displayVisibleCityMaps(mapboxMap: MapboxMap) {
        if (mapboxMap.cameraPosition.zoom > MIN_ZOOM_LEVEL_LAYERS) {
            val maps = cityMaps?.filter { map ->
                mapboxMap.projection.visibleRegion.latLngBounds.intersect(
                    mapsBounds[map] ?: map.bounds.also { mapsBounds[map] = it }
                ) != null
            }
            displayCityMaps(mapboxMap, maps)
        }
    }

    /**
     * Layers are removed for any displayed map whose id is missing from the new list. filter
     * returns a copy, so entries can be removed from displayedCityMaps while iterating. When the
     * list is null, none() gives null, which is not true, so nothing is removed.
     */
    private fun displayCityMaps(mapboxMap: MapboxMap, cityMaps: List<CityMap>?) {
        mapboxMap.getStyle { style ->
            displayedCityMaps
                .filter { displayed -> cityMaps?.none { it.id == displayed.key.id } == true }
                .also { notVisible ->
                    notVisible.forEach { map ->
                        map.value.forEach { layer -> style.removeLayer(layer) }
                        displayedCityMaps.remove(map.key)
                    }
                }
            cityMaps?.forEach { map -> displayCityMap(mapboxMap, map) }
        }
    }

    /**
     * Returns without doing anything when there is no type or the map is already displayed. Source
     * ids take the form city_index_seconds; with nbLayers = 2 the ids are city_0_t and city_1_t,
     * where t is currentDate in seconds. Each id gets a vector source and a line layer that uses
     * it as its source layer.
     */
    private fun displayCityMap(
        mapboxMap: MapboxMap, cityMap: CityMap, manuallySelected: Boolean = false
    ) {
        if (type == null) return
        if (!displayedCityMaps.containsKey(cityMap)) {
            Log.d("Displaying ${cityMap.name}")

            mapboxMap.getStyle { style ->
                val sources = ArrayList<String>()
                (0 until cityMap.nbLayers).forEach { index ->
                    sources.add(
                        "${cityMap.city}_${index}_${cityMap.currentDate!!.timeInSeconds}"
                    )
                }
                val createdLayers = ArrayList<LineLayer>()
                sources.forEach { source ->
                    val url = "$SOURCE_PREFIX.$source"
                    Log.d("Creating $source with $url - $source")
                    if (style.getSource(source) == null) {
                        VectorSource(source, url).let { vectorSource ->
                            Log.d("Source ${vectorSource.id} - $url added")
                            style.addSource(vectorSource)
                        }
                    }
                    MapboxUtils.createLineLayer(source).let { lineLayer ->
                        lineLayer.minZoom = MIN_ZOOM_LEVEL_LAYERS
                        lineLayer.sourceLayer = source
                        createdLayers.add(lineLayer)
                    }
                }
                // The map is recorded before its layers are added, so it counts as displayed from
                // this point on.
                displayedCityMaps[cityMap] = createdLayers
                createdLayers.forEach { lineLayer ->
                    type?.apply { lineLayer.updateType(context, this) }
                    // Removing by id first keeps a single layer per id if a layer with that id is
                    // already present; each layer is placed below the road-label layer named by
                    // the resource string.
                    style.removeLayer(lineLayer.id)
                    Log.d("Adding layer ${lineLayer.id}")
                    style.addLayerBelow(lineLayer, context.getString(R.string.mapbox_city_map_road_label))
                }
                // Only explicit selections move the camera. The zoom is at least the threshold so
                // the lines become visible; an initialZoom of 5 becomes 7. The animation lasts
                // 2000 ms.
                if (manuallySelected) {
                    val zoom = cityMap.initialZoom.coerceAtLeast(MIN_ZOOM_LEVEL_LAYERS.toDouble())
                    mapboxMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(cityMap.center.latLng, zoom),
                        2000
                    )
                }
            }
        }
    }

    /**
     * Applies the current type only to the line layers of displayed maps; the type setter updates
     * the station layer separately.
     */
    private fun updatePollutant() {
        // Without a type the displayed lines keep their styling.
        val type = type ?: return
        displayedCityMaps.forEach { displayedLayers ->
            displayedLayers.value.forEach { layer ->
                (layer as? LineLayer)?.let { lineLayer -> lineLayer.updateType(
                        context,
                        type
                    ) }
            }
        }
    }

    /**
     * Queries a 20×20 px box around the tap; a tap at pixel (100,200) gives the rect
     * (90,190,110,210). It checks city-map pins, then stations, then roads, and the first hit
     * wins. Returning true consumes the click.
     */
    internal fun onMapClicked(mapboxMap: MapboxMap, overPoint: LatLng): Boolean {
        val pixels = mapboxMap.projection.toScreenLocation(overPoint)
        val left = pixels.x - 10
        val top = pixels.y - 10
        val right = pixels.x + 10
        val bottom = pixels.y + 10
        val bounds = RectF(left, top, right, bottom)
        // The first pin feature is matched to a city map through the numeric id that handleStyling
        // stored.
        val features = mapboxMap.queryRenderedFeatures(bounds, MARKERS_LAYER_ID)
        if (features.isNotEmpty()) {
            features[0]?.let { feature ->
                cityMaps?.firstOrNull { map ->
                    map.id == feature.getNumberProperty(CITY_MAP_ID_KEY).toLong()
                }?.let { map ->
                    cityMap = map
                    displayCityMap(mapboxMap, map, true)
                    return true
                }
            }
        }

        // The measure setter may draw a pin at the current point, but deleteAll right after
        // removes it, so selecting a station leaves no pin while point keeps its value.
        val measures = mapboxMap.queryRenderedFeatures(bounds, STATIONS_LAYER_ID)
        if (measures.isNotEmpty()) {
            val measureFeature = measures[0]
            Log.d("feature $measureFeature clicked")

            measure = measureFeature.measure
            val text = measureFeature.getStringProperty("name")
            address = Address(text)
            symbolManager?.deleteAll()
            return true
        }

        // Roads are any rendered feature that has an "fclass" property and a LineString geometry;
        // the stored point is the tapped position, not a coordinate of the line.
        val roads = mapboxMap.queryRenderedFeatures(bounds, Expression.has("fclass"))

        if (roads.isNotEmpty()) {
            roads.first()?.let { feature ->
                (feature.geometry() as? LineString)?.coordinates()?.first()?.let {
                    setPoint(
                        Point(overPoint.latitude, overPoint.longitude),
                        feature.measure
                    )
                    return true
                }
            }
        }

        return false
    }

    /**
     * The point is set before the measure. The point setter clears the address and redraws, and
     * then the measure setter redraws again with the new measure.
     */
    private fun setPoint(point: Point, measure: Measure) {
        this.point = point
        this.measure = measure
    }

    /**
     * Always clears all symbols first. A pin is drawn only when point, type and a measure value
     * for that type are all present; otherwise the map shows no pin. The color comes from the
     * double value, and the label shows the integer value.
     */
    private fun displayPoint() {
        symbolManager?.deleteAll()
        point?.let { point ->
            point.latLng.let { loc ->
                type?.let { type ->
                    measure?.values?.get(type)?.let { measureValue ->
                        val color = MapboxUtils.getColor(context, measureValue.doubleValue)
                            .hexColor

                        symbol = symbolManager?.create(
                            SymbolOptions().withIconAnchor(ICON_ANCHOR_BOTTOM)
                                .withIconImage(ID_MARKER_MEASURE)
                                .withIconColor(color)
                                .withLatLng(loc)
                                .withTextField(measureValue.intValue.toString())
                                .withTextFont(arrayOf(MARKER_MEASURE_FONT))
                                .withTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.OnPrimary
                                    ).hexColor
                                )
                                .withTextOffset(arrayOf(-0.15f, -1.55f))
                        )
                    }
                }
            }
        }
    }

    /**
     * The comparison happens before the map is ready, and the map is selected and displayed with a
     * camera animation once it is.
     */
    fun selectMap(cityMap: CityMap) {
        if (this.cityMap != cityMap) {
            getMapAsync { mapboxMap ->
                this.cityMap = cityMap
                displayCityMap(mapboxMap, cityMap, true)
            }
        }
    }

    private fun clearLayers() {
        getMapAsync { mapboxMap ->
            mapboxMap.getStyle { style ->
                style.sources.filter { it.id.startsWith(SOURCE_PREFIX) }
                    .forEach { style.removeSource(it) }
                // Forgetting the displayed maps lets displayCityMap add their layers again on a
                // later call.
                displayedCityMaps.forEach { layers ->
                    layers.value.forEach { style.removeLayer(it) }
                }
                displayedCityMaps.clear()
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Log.d("OnLowMemory")
    }

    /**
     * The view is hidden on pause, stop and destroy, and onResume shows it again.
     */
    override fun onPause() {
        super.onPause()
        this.visibility = View.INVISIBLE
        Log.d("OnPause")
    }

    override fun onStop() {
        super.onStop()
        this.visibility = View.INVISIBLE
        Log.d("OnStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        this.visibility = View.INVISIBLE
        Log.d("OnDestroy")
    }

    override fun onResume() {
        super.onResume()
        // Shown again after onPause or onStop hid it.
        this.visibility = View.VISIBLE
        Log.d("OnResume")
    }

    override fun onStart() {
        super.onStart()
        Log.d("OnStart")
    }

    /**
     * Saved state: the view's super state plus the last idle camera position. It is stored in a
     * Bundle under KEY, and both parts are written to the parcel.
     */
    data class ViewState(
        private val parcelable: Parcelable?, val cameraPosition: CameraPosition?
    ) : View.BaseSavedState(parcelable) {
        /**
         * The write order must match the read order in createFromParcel: super state first, then
         * camera position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(parcelable, flags)
            out.writeParcelable(cameraPosition, flags)
        }

        companion object {
            const val KEY = "PollutionMapViewState"

            @JvmField
            val CREATOR = object : Parcelable.Creator<ViewState> {
                override fun createFromParcel(source: Parcel) = ViewState(
                    source.readParcelable(ViewState::class.java.classLoader),
                    source.readParcelable(CameraPosition::class.java.classLoader)
                )

                override fun newArray(size: Int) = arrayOfNulls<ViewState>(size)
            }
        }
    }
}
