package com.zalsato.android.utils

/**
 * A list item that can be checked in a picker.
 */
interface SelectableItem {
    var selected: Boolean
}
