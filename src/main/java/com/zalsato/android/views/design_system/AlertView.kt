/*
 * A LinearLayout that inflates an alert layout with an icon, a title, a message, two choice
 * buttons and a close button, and exposes properties that write through to those child views and
 * show or hide them. Construction reads the AlertView styled attributes, with defaults from the
 * theme's agAlertStyle. It assigns them through the same property setters that callers use.
 * Compact or normal spacing is then applied, and the rounded colored background is built last.
 * setColors has to run after the attributes are read, because it resolves the stored color
 * resource ids and chooses the corner radius from the compact flag.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewAlertBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show

class AlertView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.agAlertStyle
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned first thing in init, since every custom setter below touches the inflated child
     * views.
     */
    private val binding: ViewAlertBinding

    /**
     * The getter reads the TextView, so the backing field is written but never read back; a null
     * title hides the title view and any non-null value shows it.
     */
    var titleText: CharSequence? = null
        get() = binding.alertTitleView.text?.toString()
        set(value) {
            field = value
            binding.alertTitleView.text = value
            if (value != null) {
                binding.alertTitleView.show()
            } else {
                binding.alertTitleView.hide()
            }
        }

    /**
     * These hold color resource ids rather than color ints; init reads them from attributes,
     * defaulting to 0, and setColors resolves them.
     */
    private var titleTextColor = 0
    private var textColor = 0
    private var iconColor = 0
    private var dismissButtonColor = 0
    private var alertBackgroundColor = 0
    /** The callback that is triggered when the alert is manually dismissed */
    var dismissButtonListener: (() -> Unit)? = null
        set(callback) {
            field = callback
            // A non-null callback gets a click listener and makes the close button visible; null
            // only hides the button.
            if (callback != null) {
                binding.alertCloseButton.setOnClickListener {
                    callback()
                }
                binding.alertCloseButton.show()
            } else {
                binding.alertCloseButton.hide()
            }
        }

    var text: CharSequence? = null
        get() = binding.alertTextView.text?.toString()
        set(value) {
            // Checks the view's current text as well as the field, so a value that matches the
            // field is still reapplied if the TextView was changed through textHtml.
            if (field != value || binding.alertTextView.text != value) {
                field = value
                binding.alertTextView.text = value
            }
        }

    var textHtml: CharSequence? = null
        /** The alert textView content */
        get() = binding.alertTextView.text?.toString()
        /** Set alert textView with html styled text */
        set(value) {
            // Flag 0 is legacy HTML parsing; the result is a styled Spanned that is shown in place
            // of the raw markup.
            val html = HtmlCompat.fromHtml(value.toString(), 0)
            // Compares rendered plain text, so re-setting "<b>Hi</b>" while the view already shows
            // "Hi" and the field is unchanged skips the update.
            if (field != value || binding.alertTextView.text.toString() != html.toString()) {
                field = value
                binding.alertTextView.text = html
            }
        }

    @DrawableRes
    var iconResource = R.drawable.ic_info
        set(value) {
            field = value
            // The initializer value does not run this setter, so the image view shows ic_info only
            // because init assigns the attribute value here.
            binding.alertIconImageView.setImageResource(value)
        }

    /** Text of primary button */
    var primaryButtonText: CharSequence? = null
        get() = binding.alertFirstChoiceButton.text?.toString()
        set(value) {
            // In init a missing attribute gives null, which equals the initial field, so the
            // button and its container keep their layout-defined visibility; any change shows
            // both.
            if (field != value) {
                field = value
                binding.alertFirstChoiceButton.text = value
                binding.alertFirstChoiceButton.show()
                binding.alertButtonContainerLayout.show()
            }
        }

    /** Callback triggered when the primary button is clicked */
    var primaryButtonListener: (() -> Unit)? = null
        set(callback) {
            field = callback
            // The listener is attached even for a null callback, in which case a click does
            // nothing.
            binding.alertFirstChoiceButton.setOnClickListener {
                callback?.invoke()
            }
        }

    /** Text of secondary button */
    var secondaryButtonText: CharSequence? = null
        get() = binding.alertSecondChoiceButton.text?.toString()
        set(value) {
            if (field != value) {
                field = value
                binding.alertSecondChoiceButton.text = value
                binding.alertSecondChoiceButton.show()
                binding.alertButtonContainerLayout.show()
            }
        }

    /** Callback triggered when the secondary button is clicked */
    var secondaryButtonListener: (() -> Unit)? = null
        set(callback) {
            field = callback
            binding.alertSecondChoiceButton.setOnClickListener {
                callback?.invoke()
            }
        }

    /** It's a small alert */
    private var compact = false

    init {
        binding = ViewAlertBinding.inflate(LayoutInflater.from(context), this)

        // defStyleAttr lets a theme style provide defaults for any attribute not set in XML; the
        // array is recycled in the finally block.
        val styleArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AlertView, defStyleAttr, 0)
        try {
            iconResource = styleArray.getResourceId(R.styleable.AlertView_alertIconResource, R.drawable.ic_info)
            titleTextColor = styleArray.getResourceId(R.styleable.AlertView_alertTitleTextColor, 0)
            textColor = styleArray.getResourceId(R.styleable.AlertView_alertMessageTextColor, 0)
            iconColor = styleArray.getResourceId(R.styleable.AlertView_alertIconTintColor, 0)
            dismissButtonColor = styleArray.getResourceId(R.styleable.AlertView_alertDismissButtonTintColor, 0)
            alertBackgroundColor = styleArray.getResourceId(R.styleable.AlertView_alertBackgroundColor, 0)

            titleText = styleArray.getString(R.styleable.AlertView_alertTitleText)
            primaryButtonText = styleArray.getString(R.styleable.AlertView_alertPrimaryButtonText)
            secondaryButtonText = styleArray.getString(R.styleable.AlertView_alertSecondaryButtonText)
            // If both message attributes are present, the HTML one takes precedence and the plain
            // text attribute is ignored.
            if (styleArray.hasValue(R.styleable.AlertView_alertMessageTextHtml)) {
                textHtml = styleArray.getString(R.styleable.AlertView_alertMessageTextHtml)
            } else {
                text = styleArray.getString(R.styleable.AlertView_alertMessageText)
            }

            val compact = styleArray.getBoolean(R.styleable.AlertView_alertCompact, false)
            if (compact) {
                // The property must be set before setColors runs, because setColors uses it to
                // choose the smaller corner radius.
                this.compact = true
                setupCompactAlert()
            } else {
                // Normal mode uses equal content_spacing_normal padding on all sides; compact mode
                // sets its own padding in setupCompactAlert.
                val padding = styleArray.resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
                setPadding(padding, padding, padding, padding)
            }

        } finally {
            styleArray.recycle()
        }

        // Runs after recycle, using only the resource ids already copied into fields.
        setColors()
    }

    /**
     * Apply style to the alert
     */
    private fun setColors() {
        binding.alertTitleView.setTextColor(ContextCompat.getColor(context, titleTextColor))
        binding.alertTextView.setTextColor(ContextCompat.getColor(context, textColor))
        binding.alertIconImageView.imageTintList = ContextCompat.getColorStateList(context, iconColor)
        binding.alertCloseButton.imageTintList = ContextCompat.getColorStateList(context, dismissButtonColor)
        val radius = if (compact) {
            context.resources.getDimensionPixelSize(R.dimen.content_spacing_small)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.spacing_12dp)
        }
        // A new GradientDrawable replaces any background set in XML, so the corner radius and
        // background color always come from this method.
        background = GradientDrawable().also { backgroundDrawable ->
            backgroundDrawable.cornerRadius = radius.toFloat()
            backgroundDrawable.setColor(ContextCompat.getColorStateList(context, alertBackgroundColor))
        }
    }

    /**
     * Shrinks the icon and close button to squares of content_spacing_normal, adds a start margin
     * to the text container and tightens the outer padding. Each cast expects these children to
     * have LinearLayout.LayoutParams; any other parent type would throw ClassCastException.
     */
    private fun setupCompactAlert() {
        //  Text view
        binding.alertTextView.setTextAppearance(R.style.Zalsato_Text_2)

        // Icon view
        val height = context.resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
        binding.alertIconImageView.apply {
            // The params are reassigned instead of only mutated, because setting layoutParams
            // requests a new layout pass.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).let { marginLayoutParams ->
                marginLayoutParams.width = height
                marginLayoutParams.height = height
                return@let marginLayoutParams
            }
        }

        // Close button
        binding.alertCloseButton.apply {
            layoutParams = (layoutParams as LinearLayout.LayoutParams).let { marginLayoutParams ->
                marginLayoutParams.width = height
                marginLayoutParams.height = height
                return@let marginLayoutParams
            }
        }

        // TextContainer
        binding.alertTextContainerLayout.apply {
            layoutParams = (layoutParams as LinearLayout.LayoutParams).let { marginLayoutParams ->
                marginLayoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.content_spacing_small)
                return@let marginLayoutParams
            }
        }

        // View
        val topBottom = context.resources.getDimensionPixelSize(R.dimen.spacing_6dp)
        val startEnd = context.resources.getDimensionPixelSize(R.dimen.content_spacing_small)
        // Compact padding is 6dp vertically and content_spacing_small horizontally, replacing the
        // uniform padding used in normal mode.
        setPadding(startEnd, topBottom, startEnd, topBottom)
    }
}
