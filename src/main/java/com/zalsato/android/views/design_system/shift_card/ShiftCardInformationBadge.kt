/*
 * A sealed marker interface with no members, so implementers take on no extra contract.
 */
package com.zalsato.android.views.design_system.shift_card

sealed interface ShiftCardInformationBadge
