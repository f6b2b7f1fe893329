package com.zalsato.android.views.design_system.shift_card

/**
 * Information shown as a full line with icon and text. Being sealed, a when over it stays
 * exhaustive.
 */
sealed interface ShiftCardInformationRow
