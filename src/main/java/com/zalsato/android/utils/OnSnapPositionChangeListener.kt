/*
 * Callback receiving the new adapter position of a list's snapped item.
 */
package com.zalsato.android.utils

fun interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
