package com.zalsato.android.utils

import android.location.Location
import com.zalsato.android.graphql.fragment.ClockLocationFragment

object LocationUtils {

    /**
     * Whether the member stands within [radius] meters of a clock-in location. Without a radius
     * the organization sets no distance limit, so every location is within range; without the
     * member's position, or coordinates for the location, none is.
     */
    @JvmStatic
    fun isWithinDistanceForUserLocation(location: ClockLocationFragment, userLocation: Location?, radius: Int?): Boolean {
        radius ?: return true
        userLocation ?: return false
        val latitude = location.latitude ?: return false
        val longitude = location.longitude ?: return false
        val results = FloatArray(1)
        Location.distanceBetween(userLocation.latitude, userLocation.longitude, latitude, longitude, results)
        return results[0] <= radius
    }
}
