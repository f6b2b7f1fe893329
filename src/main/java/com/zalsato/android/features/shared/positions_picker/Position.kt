/*
 * A Parcelable position holding an id and name, built from a PositionsQuery.Item so that
 * selections can travel in a Bundle.
 */
package com.zalsato.android.features.shared.positions_picker

import android.os.Parcelable
import com.zalsato.android.graphql.PositionsQuery
import kotlinx.parcelize.Parcelize

@Parcelize
data class Position(val id: String, val name: String) : Parcelable {
    companion object {
        fun fromPositionsQuery(position: PositionsQuery.Item) = Position(id = position.id, name = position.name)
    }
}
