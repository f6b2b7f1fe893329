package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place where the time clock can be used: the site or job site it belongs to (locatable), its
 * coordinates, and whether the device was found within its range.
 */
@Parcelize
data class Location(
    var id: String? = null,
    var organizationId: String? = null,
    var locatableId: String? = null,
    var locatableType: String? = null,
    var locatableName: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var isWithinRange: Boolean = false
) : Parcelable
