package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A site the member works at and the positions they hold there; the site pickers show its name.
 */
@Parcelize
data class SitePositions(
    var id: String? = null,
    var name: String? = null,
    var positions: List<Position>? = null
) : Parcelable {
    override fun toString(): String = name ?: ""
}
