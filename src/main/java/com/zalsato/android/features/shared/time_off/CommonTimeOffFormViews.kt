/*
 * Bundles a time-off form's multiple-days checkbox and start and end date inputs into one value;
 * the two labeled date text views are optional and default to null.
 */
package com.zalsato.android.features.shared.time_off

import android.widget.CheckBox
import com.zalsato.android.views.design_system.LabeledTextView
import com.zalsato.android.views.design_system.TextInput

data class CommonTimeOffFormViews(
    val multipleDaysCheckBox: CheckBox,
    val startDateTextInput: TextInput,
    val endDateTextInput: TextInput,
    val startDateTextView: LabeledTextView? = null,
    val endDateTextView: LabeledTextView? = null
)
