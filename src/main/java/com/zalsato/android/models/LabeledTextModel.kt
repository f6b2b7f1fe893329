package com.zalsato.android.models

import com.zalsato.android.features.shared.StringVersatile

/**
 * A row of labelled information (label above, value below); onClick, when set, makes the row act
 * on its value (call a number, write an email).
 */
data class LabeledTextModel(
    val title: StringVersatile,
    val value: StringVersatile,
    val onClick: (() -> Unit)? = null
)
