/*
 * Alert banner built on a ConstraintLayout that inflates view_alert, reads icon, color resource
 * ids, title, body and button texts from styled attributes (defaulting to the theme's
 * agAlertStyle), then tints its child views and draws a rounded background. Public property
 * setters write straight into the child views, and the text getters read back from those views
 * rather than from the stored fields. Button texts and listeners are meant to be assigned by
 * callers after construction, while colors are fixed once init has run.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.ViewUtils
import kotlinx.android.synthetic.main.view_alert.view.*

class AlertView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.agAlertStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The initializer writes only the backing field, not the setter; the image is set when init
    // assigns the attribute value, which falls back to ic_info.
    var iconResource: Int = R.drawable.ic_info
        set(value) {
            field = value
            iconImageView.setImageResource(value)
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    // init fills these color ids and setColors reads them. Because they are declared after the
    // init block, their 0 initializers run afterwards, so setColors has to be called from inside
    // init.
    private var iconColor: Int = 0
    private var textColor: Int = 0
    private var titleTextColor: Int = 0
    private var dismissButtonColor: Int = 0
    private var alertBackgroundColor: Int = 0

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflation comes first because every property setter below writes to child views of
        // view_alert.
        inflate(context, R.layout.view_alert, this)
        val theme = context.theme
        val typedArray = theme.obtainStyledAttributes(attrs, R.styleable.AlertView, defStyleAttr, 0)
        try {
            iconResource = typedArray.getResourceId(3, R.drawable.ic_info)
            titleTextColor = typedArray.getResourceId(12, 0)
            textColor = typedArray.getResourceId(6, 0)
            iconColor = typedArray.getResourceId(4, 0)
            dismissButtonColor = typedArray.getResourceId(2, 0)
            alertBackgroundColor = typedArray.getResourceId(1, 0)
            titleText = typedArray.getString(11)
            primaryButtonText = typedArray.getString(8)
            secondaryButtonText = typedArray.getString(9)
            // Only one body source is used: the HTML string at index 7 when present, otherwise the
            // plain string at index 5. Both write to the same textView.
            if (typedArray.hasValue(7)) {
                textHtml = typedArray.getString(7)
            } else {
                text = typedArray.getString(5)
            }
        } finally {
            typedArray.recycle()
        }

        setColors()
    }

    // The getter returns the title view's text as a String, not the stored field. A null value
    // hides the title view and any other value shows it.
    var titleText: CharSequence? = null
        get() {
            return titleView.text?.toString()
        }
        set(value) {
            field = value
            titleView.text = value

            titleView.run {
                if (value != null) {
                    show()
                } else {
                    hide()
                }
            }
        }

    var text: CharSequence? = null
        get() {
            return textView?.text?.toString()
        }
        set(value) {
            if (textView?.text == value) {
                return
            }
            field = value
            textView?.text = value
        }

    // The getter returns the rendered text without markup, so setting "<b>Hi</b>" reads back as
    // "Hi". The setter skips only when both the stored markup and the rendered text already match.
    var textHtml: CharSequence? = null
        get() {
            return textView?.text?.toString()
        }
        set(value) {
            if (field == value && textView.text.toString() == HtmlCompat.fromHtml(value.toString(), 0).toString()) {
                return
            }
            field = value
            textView.text = HtmlCompat.fromHtml(value.toString(), 0)
        }

    // Whenever the new text differs from the button's current text, the button is shown; nothing
    // here hides it again.
    var primaryButtonText: CharSequence? = null
        get() {
            return primaryButton?.text?.toString()
        }
        set(value) {
            if (primaryButton?.text == value) {
                return
            }
            field = value
            primaryButton.text = value
            primaryButton.show()
        }

    var secondaryButtonText: CharSequence? = null
        get() {
            return secondaryButton?.text?.toString()
        }
        set(value) {
            if (secondaryButton?.text == value) {
                return
            }
            field = value
            secondaryButton.text = value
            secondaryButton.show()
        }

    // Each assignment replaces the click listener with a wrapper around the new value, so
    // assigning null leaves a listener that does nothing.
    var primaryButtonListener: (() -> Unit)? = null
        set(value) {
            field = value
            primaryButton.setOnClickListener { value?.invoke() }
        }

    var secondaryButtonListener: (() -> Unit)? = null
        set(value) {
            field = value
            secondaryButton.setOnClickListener { value?.invoke() }
        }

    var dismissButtonListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (value != null) {
                // Only a non-null listener is attached. Null only hides the close button.
                closeButton.setOnClickListener { value.invoke() }
                closeButton.show()
            } else {
                closeButton.hide()
            }
        }

    private fun setColors() {
        // Each stored id is resolved through ContextCompat. The background is a new
        // GradientDrawable with 12dp corners, filled with the background color list.
        titleView.setTextColor(ContextCompat.getColor(context, titleTextColor))
        textView.setTextColor(ContextCompat.getColor(context, textColor))
        iconImageView.imageTintList = ContextCompat.getColorStateList(context, iconColor)
        closeButton.imageTintList = ContextCompat.getColorStateList(context, dismissButtonColor)

        val drawable = GradientDrawable()
        drawable.cornerRadius = ViewUtils.dpToPx(12).toFloat()
        drawable.setColor(ContextCompat.getColorStateList(context, alertBackgroundColor))
        background = drawable
    }
}
