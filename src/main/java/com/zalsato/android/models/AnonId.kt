package com.zalsato.android.models

/**
 * The anonymous id that the GIF search gives this device, sent with later searches.
 */
data class AnonId(val anonId: String? = null)
