package com.zalsato.android.models

/**
 * The kinds of request a member makes for themselves.
 */
enum class MyRequestType {
    LEAVE,
    TRANSFER,
    OPEN_SHIFT
}
