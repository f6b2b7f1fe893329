/*
 * Models the options offered for one shift as a sealed set of data classes, each pairing the shift
 * id with a fixed Types tag.
 */
package com.zalsato.android.features.scheduler.employees

sealed class ShiftOptionItem {
    enum class Types {
        EDIT_SHIFT,
        VIEW_COMMENTS,
        DELETE_SHIFT
    }

    /**
     * Callers branch on this tag, as the bottom sheet adapter does when choosing row colors.
     */
    abstract val type: Types
    abstract val shiftId: String

    data class EditShift(override val shiftId: String): ShiftOptionItem() {
        override val type = Types.EDIT_SHIFT
    }

    data class ViewComments(override val shiftId: String): ShiftOptionItem() {
        override val type = Types.VIEW_COMMENTS
    }

    data class DeleteShift(override val shiftId: String): ShiftOptionItem() {
        override val type = Types.DELETE_SHIFT
    }
}
