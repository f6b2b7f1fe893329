/*
 * A Badge preset to the localized coming-soon text, with its look taken from the Badge base style
 * attribute.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.R
import com.zalsato.android.views.design_system.Badge

/**
 * A badge saying that a feature is coming soon.
 */
class ComingSoonBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.agBadgeStyle
) : Badge(context, attrs, defStyleAttr) {

    init {
        // Set once at construction; assigning text later replaces it.
        text = context.getString(R.string.general_coming_soon)
    }
}
