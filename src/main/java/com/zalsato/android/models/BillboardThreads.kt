package com.zalsato.android.models

import com.google.gson.annotations.SerializedName

/**
 * One page of bulletin board threads, with the organization's tags; the list may be null, so
 * callers must handle a missing list.
 */
data class BillboardThreads(
    @SerializedName("billboard_threads") val list: List<BillboardThread>?,
    val billboardTags: List<BillboardTag>?,
    val meta: Paginable.Meta
) : Paginable()
