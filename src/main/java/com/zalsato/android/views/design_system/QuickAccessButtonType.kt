/*
 * Visual variants of QuickAccessButtonView: WARNING swaps its green palette for red.
 */
package com.zalsato.android.views.design_system

enum class QuickAccessButtonType {
    DEFAULT,
    WARNING,
}
