/*
 * Three shift-card display modes, with NORMAL first and therefore at ordinal zero.
 */
package com.zalsato.android.views.design_system.shift_card

enum class ShiftCardDisplayMode {
    NORMAL,
    COMPACT,
    SIMPLE
}
