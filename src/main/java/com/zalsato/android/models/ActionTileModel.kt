package com.zalsato.android.models

import androidx.annotation.DrawableRes
import com.zalsato.android.features.shared.StringVersatile

/**
 * An action tile: its icon (none when null), its text and the action a click asks for.
 */
data class ActionTileModel(
    @DrawableRes val icon: Int?,
    val text: StringVersatile,
    val action: ActionTileAction
) {
    @get:DrawableRes
    val iconResource: Int? get() = icon
}
