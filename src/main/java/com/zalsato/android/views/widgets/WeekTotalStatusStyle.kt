/*
 * Background variants for status pills, chosen from a layout attribute by ordinal.
 */
package com.zalsato.android.views.widgets

enum class WeekTotalStatusStyle {
    ON_SURFACE,
    ON_GREENERY_25
}
