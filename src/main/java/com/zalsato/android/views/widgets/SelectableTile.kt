/*
 * Text view that works as a toggle tile: each click flips its selected state and then passes the
 * click on to any listener the caller set. The constructors chain into init, which sets padding,
 * centred headline text and an internal click wrapper that is registered once with the base class.
 * Each change of selection, and each re-enable, redraws the rounded background and text colour
 * from the current isSelected state, while disabling only greys the text.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.utils.ColorUtils
import com.google.android.material.textview.MaterialTextView

class SelectableTile : MaterialTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private var passThroughClickListener = PassThroughClickListener()

    private fun init(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) {
        val padding = context.resources.getDimensionPixelSize(R.dimen.content_spacing_xsmall)
        setPadding(padding, padding, padding, padding)
        TextViewCompat.setTextAppearance(this, R.style.Zalsato_Text_Headline5_SemiBold)
        gravity = Gravity.CENTER
        includeFontPadding = false
        textAlignment = TEXT_ALIGNMENT_CENTER
        setupViews()
        passThroughClickListener = PassThroughClickListener()
        // Registered through super because the override below only stores listeners, so after init
        // the wrapper is the view's only real click listener.
        super.setOnClickListener(passThroughClickListener)
    }

    /**
     * Does not call super, so passing null clears only the forwarded listener and clicks keep
     * toggling the selection.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        passThroughClickListener.wrapped = l
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            setupViews()
        } else {
            // Disabling changes only the text colour; enabling again runs setupViews to restore
            // the colour for the current selection.
            setTextColor(ContextCompat.getColor(context, R.color.greenery_200))
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Restyles on every call, including the toggle made by onClickImpl.
        setupViews()
    }

    /**
     * Selected gives a greenery fill, no stroke and colorOnPrimary text; unselected gives a white
     * fill with a 2 px greenery_200 stroke and colorPrimary text. A new GradientDrawable is built
     * on each call, with its corner radius read from content_spacing_small.
     */
    private fun setupViews() {
        val strokeColorResId: Int
        val textColor: Int
        val backgroundColorResId = if (isSelected) R.color.greenery else R.color.white

        if (isSelected) {
            strokeColorResId = R.color.greenery
            // textColor holds a theme attribute id, not a colour, and ColorUtils.getThemeColor
            // resolves it below.
            textColor = R.attr.colorOnPrimary
        } else {
            strokeColorResId = R.color.greenery_200
            textColor = R.attr.colorPrimary
        }

        val shape = GradientDrawable().apply {
            setColor(ContextCompat.getColorStateList(context, backgroundColorResId))
            cornerRadius = context.resources.getDimension(R.dimen.content_spacing_small)
            if (!isSelected) {
                setStroke(2, ContextCompat.getColorStateList(context, strokeColorResId))
            }
        }
        setTextColor(ColorUtils.getThemeColor(context, textColor))
        background = shape
    }

    private fun onClickImpl() {
        // Assigning isSelected goes through the setSelected override, so the tile is restyled
        // before the wrapped listener runs and sees the new state.
        isSelected = !isSelected
    }

    // Toggles the selection before forwarding the click to the listener set by the caller
    inner class PassThroughClickListener() : OnClickListener {
        internal var wrapped: OnClickListener? = null

        override fun onClick(v: View) {
            onClickImpl()
            wrapped?.onClick(v)
        }
    }
}
