/*
 * Models the cards a dashboard list can show and builds that list in a fixed order from location,
 * sensor, GPS, update and review state. Callers chain the setters and then call build, which reads
 * only the stored fields and changes nothing, so it can be called again. Flags that were never set
 * stay null and count as false.
 */
package com.fenrolia.air.domain.entity

sealed class DashboardComponent {

    data class GPSPermissionComponent(val isLoading: Boolean) : DashboardComponent()

    object AddLocationComponent : DashboardComponent()

    object EmptyLocationsComponent : DashboardComponent()
    object FlowAdvertisementComponent : DashboardComponent()
    object FlowRedirectComponent : DashboardComponent()
    object UpdateComponent : DashboardComponent()
    object ReviewComponent : DashboardComponent()

    class LocationComponent(val location: Location) : DashboardComponent() {
        override fun toString(): String {
            return "LocationComponent [$location]"
        }
    }

    class DashboardComponentListBuilder {
        private var locations: List<Location> = listOf()
        private var sensors: List<Sensor> = listOf()
        private var hasGPSPermission: Boolean? = null
        private var isGPSEnabled: Boolean? = null
        private var isUpdateAvailable: Boolean? = null
        private var isAppReviewable: Boolean? = null

        /**
         * Counts as available only when both flags are explicitly true, so a null (unset) flag
         * makes location services unavailable.
         */
        private val areLocationServicesAvailable: Boolean
            get() = hasGPSPermission == true && isGPSEnabled == true

        fun setLocations(locations: List<Location>): DashboardComponentListBuilder {
            this.locations = locations
            return this
        }

        fun setSensors(sensors: List<Sensor>): DashboardComponentListBuilder {
            this.sensors = sensors
            return this
        }

        fun setHasGPSPermission(hasPermission: Boolean): DashboardComponentListBuilder {
            hasGPSPermission = hasPermission
            return this
        }

        fun setIsGPSEnabled(isGPSEnabled: Boolean): DashboardComponentListBuilder {
            this.isGPSEnabled = isGPSEnabled
            return this
        }

        fun setIsUpdateAvailable(isUpdateAvailable: Boolean): DashboardComponentListBuilder {
            this.isUpdateAvailable = isUpdateAvailable
            return this
        }

        fun setAppReviewStatus(isAppReviewable: Boolean?): DashboardComponentListBuilder {
            this.isAppReviewable = isAppReviewable
            return this
        }


        /**
         * Resulting order: empty-locations card, review card, GPS prompt, locations, update card,
         * one sensor flow card, then the add-location card, which is always last.
         */
        fun build(): List<DashboardComponent> {
            val components: MutableList<DashboardComponent> = ArrayList<DashboardComponent>()

            // Geolocated locations are hidden while location services are unavailable
            val filteredLocations = locations.filter { areLocationServicesAvailable || !it.geolocated }

            val locationComponents = filteredLocations.map(::LocationComponent)

            // With services available and no locations, this card is skipped and the GPS prompt
            // still appears, because no geolocated location exists.
            if (locationComponents.isEmpty() && !areLocationServicesAvailable) {
                components.add(EmptyLocationsComponent)
            }

            if (isAppReviewable == true) {
                components.add(ReviewComponent)
            }

            // Shown when services are unavailable, or when they are available but no geolocated
            // location exists. For example, with permission granted, GPS on and only city
            // locations, this adds GPSPermissionComponent(isLoading = true).
            if (!areLocationServicesAvailable || locationComponents.none { it.location.geolocated }) {
                components.add(GPSPermissionComponent(areLocationServicesAvailable))
            }

            components.addAll(locationComponents)

            if (isUpdateAvailable == true) {
                components.add(UpdateComponent)
            }

            // Exactly one of the two flow cards is always added: the advertisement when there are
            // no sensors, otherwise the redirect.
            val sensorComponent = if (sensors.isEmpty()) FlowAdvertisementComponent else FlowRedirectComponent
            components.add(sensorComponent)
            components.add(AddLocationComponent)

            return components
        }


    }
}
