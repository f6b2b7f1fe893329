package com.zalsato.android.features.shared.bottom_sheet_picker.single_choice

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zalsato.android.features.shared.StringVersatile

/**
 * One row of a single-choice sheet: the text shown, the value reported when the row is picked, and
 * an optional icon and color.
 *
 * Screens name these parts in several ways (the text as title, name, text or label; the value as
 * value, data or identifier; the icon as icon, iconRes, iconId or imageResId; the color as tint,
 * colorResId or textColor). Every name is accepted and the first one given is kept. The value may
 * be null, as for a "none" row.
 */
class SingleChoiceItem<out T>(
    title: StringVersatile? = null,
    value: T? = null,
    @DrawableRes icon: Int? = null,
    @ColorRes tint: Int? = null,
    name: StringVersatile? = null,
    text: StringVersatile? = null,
    label: StringVersatile? = null,
    data: T? = null,
    identifier: T? = null,
    @DrawableRes iconRes: Int? = null,
    @DrawableRes iconId: Int? = null,
    @DrawableRes imageResId: Int? = null,
    @ColorRes colorResId: Int? = null,
    @ColorRes textColor: Int? = null
) {
    /**
     * An item built without any text shows an empty row.
     */
    val title: StringVersatile = title ?: name ?: text ?: label ?: StringVersatile.fromValue(null)

    @Suppress("UNCHECKED_CAST")
    val value: T = (value ?: data ?: identifier) as T

    @DrawableRes
    val icon: Int? = icon ?: iconRes ?: iconId ?: imageResId

    @ColorRes
    val tint: Int? = tint ?: colorResId ?: textColor
}
