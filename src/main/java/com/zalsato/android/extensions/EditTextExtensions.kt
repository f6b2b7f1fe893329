package com.zalsato.android.extensions

import android.text.InputFilter
import android.widget.EditText

/**
 * Adds a filter to the ones the field already has (setting filters would replace them).
 */
fun EditText.addInputFilter(filter: InputFilter) {
    filters = filters + filter
}
