package com.zalsato.android.features.requests

/**
 * The kinds of request a manager handles, one list each.
 */
enum class RequestType {
    LEAVE,
    AVAILABILITY,
    TRANSFER,
    OPEN_SHIFT
}
