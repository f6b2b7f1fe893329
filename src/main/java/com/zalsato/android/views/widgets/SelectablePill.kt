/*
 * Rounded, clickable pill that shows either a chosen value or a placeholder, optionally wrapped in
 * a formatted prefix string. Setting selectedValue toggles the view's selected state. The
 * overridden setSelected rebuilds the ripple background and text color only when that state
 * actually flips. updateText runs after either path, so the label always matches the current
 * value.
 */
package com.zalsato.android.views.widgets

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

class SelectablePill(
    context: Context,
    attrs: AttributeSet? = null,
    private val placeholder: String? = null,
    @StringRes private val prefixStringRes: Int? = null,
    private val onClickListener: () -> Unit
) : AppCompatTextView(context, attrs) {
    var selectedValue: String? = null
        set(value) {
            if (value != field) {
                field = value
                // A change between two non-null values, e.g. "A" to "B", leaves isSelected true,
                // so no restyle happens and only updateText below refreshes the label.
                isSelected = value != null
                updateText()
            }
        }

    /**
     * Constructor for XML inflation: no placeholder, no prefix, and a click handler that does
     * nothing.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, null, null, {})

    init {
        TextViewCompat.setTextAppearance(this, R.style.Zalsato_Text_2)
        val selectionPillVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.selectable_pill_padding_vertical)
        val selectionPillHorizontalPadding = context.resources.getDimensionPixelSize(R.dimen.selectable_pill_padding_horizontal)
        // Top padding is one pixel smaller than the bottom one
        setPadding(selectionPillHorizontalPadding, selectionPillVerticalPadding - 1, selectionPillHorizontalPadding, selectionPillVerticalPadding)
        includeFontPadding = false
        textAlignment = TEXT_ALIGNMENT_CENTER
        setOnClickListener { onClickListener() }
        setupViews()
    }

    override fun setSelected(selected: Boolean) {
        // Compared before super runs, since isSelected reports the new value afterwards.
        val changed = isSelected != selected
        super.setSelected(selected)
        if (changed) {
            setupViews()
        }
    }

    private fun setupViews() {
        val pressColorRes = if (isSelected) R.color.white_overlay else R.color.greenery_200
        val backgroundColorRes = if (isSelected) R.color.greenery else R.color.white
        // These are theme attributes, not color resources, so they are resolved through
        // ColorUtils.getThemeColor below.
        val textColorRes = if (isSelected) com.google.android.material.R.attr.colorOnPrimary else com.onesignal.R.attr.colorPrimary
        val shapeDrawable = GradientDrawable().apply {
            cornerRadius = resources.getDimension(R.dimen.content_spacing_xxlarge)
            setColor(ContextCompat.getColorStateList(context, backgroundColorRes))
            if (!isSelected) {
                // Only the unselected pill gets a 2-pixel outline, since its background is white.
                setStroke(2, ContextCompat.getColorStateList(context, R.color.greenery_200))
            }
        }
        setTextColor(ColorUtils.getThemeColor(context, textColorRes))
        val pressColorStateList = ContextCompat.getColorStateList(context, pressColorRes)!!
        // With no mask layer, the ripple is bounded by the shape drawable's content.
        val ripple = RippleDrawable(pressColorStateList, shapeDrawable, null)
        background = ripple
        updateText()
    }

    private fun updateText() {
        val selectedValueOrPlaceholder = selectedValue ?: placeholder
        // The prefix string is formatted with the value or placeholder as its argument. Without a
        // prefix the text is that value or placeholder itself, which is null when both are null.
        text = if (prefixStringRes != null) context.getString(prefixStringRes, selectedValueOrPlaceholder) else selectedValueOrPlaceholder
    }
}
