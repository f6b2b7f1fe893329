package com.zalsato.android.models

/**
 * What a request screen did, handed back to the screen that opened it (as a Serializable extra)
 * so that it can tell the user.
 */
enum class RequestAction {
    LEAVE_UPDATED,
    LEAVE_CANCELED,
    OFFER_CREATED,
    OFFER_UPDATED,
    OFFER_CANCELED,
    OFFER_DECLINED,
    SWAP_CREATED,
    SWAP_UPDATED,
    SWAP_CANCELED
}
