package com.zalsato.android.features.scheduler.shift_member_picker

import com.zalsato.android.models.Position
import com.zalsato.android.models.Site
import org.joda.time.LocalDate

/**
 * Told of the day, site and position picked in the shift member picker as the target of a
 * transfer or copy.
 */
interface ShiftMoveTargetFiltersInterface {
    fun onShiftMoveTargetDateSelected(date: LocalDate)
    fun onShiftMoveTargetSiteSelected(site: Site)
    fun onShiftMoveTargetPositionSelected(position: Position)
}
