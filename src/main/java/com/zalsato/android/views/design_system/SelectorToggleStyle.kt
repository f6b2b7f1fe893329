/*
 * Lists the toggle group styles; the XML attribute selects one by ordinal.
 */
package com.zalsato.android.views.design_system

enum class SelectorToggleStyle {
    ON_SURFACE
}
