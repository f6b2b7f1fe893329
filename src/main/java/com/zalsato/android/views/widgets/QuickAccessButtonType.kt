package com.zalsato.android.views.widgets

/**
 * QuickAccessButtonView uses red shades for WARNING and greenery for DEFAULT.
 */
enum class QuickAccessButtonType {
    DEFAULT,
    WARNING,
}
