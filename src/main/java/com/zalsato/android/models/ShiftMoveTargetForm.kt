package com.zalsato.android.models

import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.type.ShiftMoveTargetInput
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * Where a shift is transferred or copied to: the day, site and position, and the members who get
 * it, or an open shift. Training shifts cannot become open shifts.
 */
@Parcelize
data class ShiftMoveTargetForm(
    var date: LocalDate,
    var site: Site,
    var position: Position,
    var open: Boolean = false,
    var memberIds: MutableList<String> = mutableListOf(),
    var training: Boolean = false
) : Parcelable {

    fun toInput() = ShiftMoveTargetInput(
        memberIds = memberIds.toList().toInput(),
        siteId = site.id.toInput(),
        positionId = position.id.toInput(),
        date = date.toInput(),
        open = open.toInput()
    )
}
