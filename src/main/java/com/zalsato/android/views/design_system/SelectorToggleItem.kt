/*
 * Holds one toggle's optional label and icon, plus a required value of any type.
 */
package com.zalsato.android.views.design_system

import android.graphics.drawable.Drawable
import com.zalsato.android.features.shared.StringVersatile

class SelectorToggleItem(
    var text: StringVersatile? = null,
    var icon: Drawable? = null,
    var value: Any
)
