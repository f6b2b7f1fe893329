package com.zalsato.android.features.time_clock

/**
 * What a time clock location belongs to, as the server writes it in locatableType: a site, or a
 * job site (a resource).
 */
enum class LocatableType(val value: String) {
    SITE("Site"),
    RESOURCE("Resource")
}
