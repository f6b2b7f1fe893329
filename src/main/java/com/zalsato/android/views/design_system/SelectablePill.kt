/*
 * Rounded text pill that shows either a chosen value or a placeholder, optionally formatted into a
 * prefix string. It restyles itself when its selection changes. Assigning selectedValue drives
 * isSelected, and the setSelected override rebuilds the background and text only when the state
 * actually flips. The XML constructor supplies no placeholder, no prefix and an empty click
 * action.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.ViewUtils

class SelectablePill(
    context: Context,
    attrs: AttributeSet? = null,
    private val placeholder: String? = null,
    @StringRes private val prefixStringRes: Int? = null,
    private val onClickListener: () -> Unit,
) : AppCompatTextView(context, attrs) {

    /**
     * Inflation from XML uses this constructor; clicks do nothing, and the text stays empty until
     * selectedValue is set.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, null, null, {})

    init {
        TextViewCompat.setTextAppearance(this, R.style.Zalsato_Text_3_Medium)
        val paddingVertical = context.resources.getDimensionPixelSize(R.dimen.selectable_pill_padding_vertical)
        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.selectable_pill_padding_horizontal)
        // The top padding is one pixel less than the bottom, and font padding is turned off on the
        // next line.
        setPadding(paddingHorizontal, paddingVertical - 1, paddingHorizontal, paddingVertical)
        includeFontPadding = false
        textAlignment = TEXT_ALIGNMENT_CENTER
        setOnClickListener { onClickListener() }
        // Called explicitly because isSelected starts false, so the setSelected override would
        // never trigger the first styling on its own.
        setupViews()
    }

    var selectedValue: String? = null
        set(value) {
            // Equal values are ignored, and null means deselected; for example "Mon" selects the
            // pill, and null clears it back to the placeholder.
            if (value != field) {
                field = value
                isSelected = value != null
                // Also called here because switching between two non-null values leaves isSelected
                // unchanged, which skips the restyle.
                updateText()
            }
        }

    override fun setSelected(selected: Boolean) {
        // Computed before the super call so the comparison uses the old state.
        val requiresUpdate = isSelected != selected
        super.setSelected(selected)
        if (requiresUpdate) {
            setupViews()
        }
    }

    private fun setupViews() {
        val rippleColorResourceId = if (isSelected) R.color.white_overlay else R.color.primary_300
        val backgroundColorResourceId = if (isSelected) R.color.primary_500 else R.color.white
        val textColorAttr = if (isSelected) com.google.android.material.R.attr.colorOnPrimary else com.google.android.material.R.attr.colorPrimary

        val shape = GradientDrawable().apply {
            cornerRadius = ViewUtils.dpToPx(50).toFloat()
            color = ContextCompat.getColorStateList(context, backgroundColorResourceId)
            // Only unselected pills get a 2px outline.
            if (!isSelected) {
                setStroke(2, ContextCompat.getColorStateList(context, R.color.primary_300))
            }
        }

        setTextColor(ColorUtils.getThemeColor(context, textColorAttr))
        // With a null mask, the ripple is bounded by the rounded shape used as its content.
        background = RippleDrawable(
            ContextCompat.getColorStateList(context, rippleColorResourceId)!!,
            shape,
            null,
        )
        updateText()
    }

    private fun updateText() {
        val finalValue = selectedValue ?: placeholder
        text = when {
            // With a prefix, the chosen value or the placeholder is formatted into that string
            // resource as its argument.
            prefixStringRes != null -> context.getString(prefixStringRes, finalValue)
            else -> finalValue
        }
    }
}
