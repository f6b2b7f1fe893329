package com.zalsato.android.features.shared.bottom_sheet_picker.single_choice

import androidx.annotation.StringRes
import com.zalsato.android.features.shared.StringVersatile

/**
 * The choices of a single-choice sheet, with the sheet's title and the value picked beforehand.
 * The filter chips built from a set read its placeholder and prefix.
 *
 * As with [SingleChoiceItem], screens name the parts in several ways: the title as title,
 * description, wording, messageTitle or valueNew; the choices as items, values, choices, options,
 * choiceItems or data; the value picked beforehand as defaultValue, defaultSelection,
 * currentValue, selectedItem or initialValue. The first one given is kept.
 */
class SingleChoiceSet<out T>(
    title: StringVersatile? = null,
    val placeholder: StringVersatile? = null,
    @StringRes val prefixStringRes: Int? = null,
    items: List<SingleChoiceItem<T>>? = null,
    defaultValue: T? = null,
    description: StringVersatile? = null,
    wording: StringVersatile? = null,
    messageTitle: StringVersatile? = null,
    valueNew: StringVersatile? = null,
    values: List<SingleChoiceItem<T>>? = null,
    choices: List<SingleChoiceItem<T>>? = null,
    options: List<SingleChoiceItem<T>>? = null,
    choiceItems: List<SingleChoiceItem<T>>? = null,
    data: List<SingleChoiceItem<T>>? = null,
    defaultSelection: T? = null,
    currentValue: T? = null,
    selectedItem: T? = null,
    initialValue: T? = null
) {
    val title: StringVersatile? = title ?: description ?: wording ?: messageTitle ?: valueNew

    /**
     * The choices in the order they are shown.
     */
    val values: List<SingleChoiceItem<T>> = items ?: values ?: choices ?: options ?: choiceItems ?: data ?: emptyList()

    /**
     * The value checked when the sheet opens and the caller gives none.
     */
    val defaultValue: T? = defaultValue ?: defaultSelection ?: currentValue ?: selectedItem ?: initialValue

    /**
     * The first item holding the given value (a null value finds a row without value), or null when
     * no item holds it.
     */
    fun getItem(value: Any?): SingleChoiceItem<T>? {
        return values.firstOrNull { it.value == value }
    }
}
