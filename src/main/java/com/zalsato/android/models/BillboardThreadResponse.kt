package com.zalsato.android.models

/**
 * Reply to showing or acknowledging a bulletin board thread; meta tells whether the member can
 * still acknowledge it.
 */
data class BillboardThreadResponse(
    val billboardThread: BillboardThread,
    val meta: Meta? = null
) {
    data class Meta(val canAcknowledge: Boolean = false)
}
