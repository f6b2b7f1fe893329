package com.zalsato.android.features.requests.filters

/**
 * The order request lists are sorted by; value is the order's name on the server.
 */
enum class RequestFilterOrder(val value: String) {
    DATE("date_asc")
}
