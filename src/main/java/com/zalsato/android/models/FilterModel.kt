package com.zalsato.android.models

import androidx.annotation.StringRes
import com.zalsato.android.features.shared.StringVersatile

/**
 * One pill of a horizontal filters bar: the tag that finds it again, the placeholder shown while
 * nothing is picked (put in prefixStringRes, when given, together with the value), the picked
 * value, and what a click does.
 *
 * In order: tag, placeholder, prefixStringRes, value, then the click as a trailing lambda. The
 * screens name these differently, so each has its other names too (tag: name, id, key;
 * placeholder: icon, label, placeholderPrefix; value: selectedValue, currentValue, text; click:
 * onClicked, onClick); the first one given is used.
 */
class FilterModel(
    tag: String? = null,
    placeholder: StringVersatile? = null,
    @StringRes val prefixStringRes: Int? = null,
    value: StringVersatile? = null,
    name: String? = null,
    id: String? = null,
    key: String? = null,
    icon: StringVersatile? = null,
    label: StringVersatile? = null,
    placeholderPrefix: StringVersatile? = null,
    selectedValue: StringVersatile? = null,
    currentValue: StringVersatile? = null,
    text: StringVersatile? = null,
    onClick: (() -> Unit)? = null,
    onClicked: (() -> Unit)? = null
) {
    val tag: String = tag ?: name ?: id ?: key ?: ""

    val placeholder: StringVersatile? = placeholder ?: icon ?: label ?: placeholderPrefix

    var value: StringVersatile? = value ?: selectedValue ?: currentValue ?: text

    val onClick: () -> Unit = onClick ?: onClicked ?: {}
}
