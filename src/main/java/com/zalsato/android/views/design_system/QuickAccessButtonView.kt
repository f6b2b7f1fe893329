/*
 * A rounded, tappable row with an icon, regular text, bold text and an arrow, inflated from a
 * layout during construction. Each property setter writes straight into a child view, so the
 * setters work only once init has inflated the layout. Assigning buttonType rebuilds the rounded
 * background and every tint and text color list for the chosen palette. setEnabled and setPressed
 * forward their state to each child so those state lists switch colors together.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.ViewUtils

class QuickAccessButtonView : ConstraintLayout {

    var iconResource: Int = 0
        set(value) {
            field = value
            findViewById<ImageView>(R.id.iconImageView).setImageResource(value)
        }

    var regularText: CharSequence? = null
        set(value) {
            field = value
            // Only null hides the text view. An empty string keeps it visible but blank.
            if (value == null) findViewById<TextView>(R.id.regularTextView).hide()
            else findViewById<TextView>(R.id.regularTextView).show()
            findViewById<TextView>(R.id.regularTextView).text = value
        }

    var boldText: CharSequence? = null
        set(value) {
            field = value
            if (value == null) findViewById<TextView>(R.id.boldTextView).hide()
            else findViewById<TextView>(R.id.boldTextView).show()
            findViewById<TextView>(R.id.boldTextView).text = value
        }

    /**
     * Any assignment, null included, shows the arrow and installs a click handler. The handler
     * calls whatever lambda was passed, if there is one.
     */
    var onClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            findViewById<ImageView>(R.id.arrowImageView).show()
            setOnClickListener { value?.invoke() }
        }
    /**
     * Only true is acted on. Setting false later leaves the single-line ellipsizing in place.
     */
    var ellipsizeBoldText: Boolean = false
        set(value) {
            field = value
            if (value) {
                findViewById<TextView>(R.id.boldTextView).ellipsize = TextUtils.TruncateAt.END
                findViewById<TextView>(R.id.boldTextView).maxLines = 1
            }
        }

    /**
     * The initial value does not run the setter, so the background and tints from the layout stay
     * until buttonType is assigned.
     */
    var buttonType: QuickAccessButtonType = QuickAccessButtonType.DEFAULT
        set(value) {
            field = value
            updateBackgroundColor()
            updateTintColor()
        }

    constructor(context: Context) : this(context, null)

    constructor (context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context,attrs: AttributeSet?, defStyleAttr:Int): super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        View.inflate(context, R.layout.view_quick_access_button, this)

        // During construction the listener is still null, so the arrow always starts hidden.
        if (this.onClickListener == null) findViewById<ImageView>(R.id.arrowImageView).hide()
        else findViewById<ImageView>(R.id.arrowImageView).show()
    }

    /**
     * Each list is checked in order and the first match wins: disabled, then pressed while
     * enabled, then the empty set, which matches any other state. For example, a pressed WARNING
     * button tints its arrow red_400.
     */
    private fun updateTintColor() {
        findViewById<ImageView>(R.id.arrowImageView).imageTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled
                ),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_200 else R.color.greenery_200),
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_400 else R.color.greenery_400),
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_300 else R.color.greenery_300)
            )
        );
        // The regular text shows the base red or greenery color while pressed, and a shade of 400
        // otherwise.
        findViewById<TextView>(R.id.regularTextView).setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(
                        android.R.attr.state_pressed,
                        android.R.attr.state_enabled
                    ),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_200 else R.color.greenery_200),
                    ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red else R.color.greenery),
                    ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_400 else R.color.greenery_400)
                )
            ))
        // The bold text darkens to shade 600 while pressed and uses the base color at rest.
        findViewById<TextView>(R.id.boldTextView).setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(
                        android.R.attr.state_pressed,
                        android.R.attr.state_enabled
                    ),
                    intArrayOf()
                ),
                intArrayOf(
                    ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_200 else R.color.greenery_200),
                    ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_600 else R.color.greenery_600),
                    ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red else R.color.greenery)
                )
            ))
        // In the DEFAULT palette the icon uses greenery_400 when pressed and greenery_300 at rest.
        findViewById<ImageView>(R.id.iconImageView).imageTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled
                ),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_200 else R.color.greenery_200),
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red else R.color.greenery_400),
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_400 else R.color.greenery_300)
            )
        )
        // This tints the icon's background rather than the image, using the palette's lightest
        // shades.
        findViewById<ImageView>(R.id.iconImageView).backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled
                ),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_50 else R.color.greenery_50),
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_200 else R.color.greenery_200),
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_100 else R.color.greenery_50)
            )
        );
    }

    /**
     * Builds a new drawable on each call, with corners rounded by 12 dp converted to pixels
     * through ViewUtils. Its color list follows the view's own state.
     */
    private fun updateBackgroundColor() {
        val shape = GradientDrawable()
        shape.cornerRadius = ViewUtils.dpToPx(12).toFloat()
        // Pressed while enabled gives the 100 shade. Both the disabled and resting states use the
        // 25 shade.
        shape.color = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(
                    android.R.attr.state_pressed,
                    android.R.attr.state_enabled
                ),
                intArrayOf()
            ),
            intArrayOf(
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_25 else R.color.greenery_25),
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_100 else R.color.greenery_100),
                ContextCompat.getColor(context, if (buttonType == QuickAccessButtonType.WARNING) R.color.red_25 else R.color.greenery_25)
            )
        );
        background =  shape
    }

    /**
     * Each child is enabled or disabled explicitly so its color list can pick its disabled entry.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<TextView>(R.id.boldTextView).isEnabled = enabled
        findViewById<TextView>(R.id.regularTextView).isEnabled = enabled
        findViewById<ImageView>(R.id.arrowImageView).isEnabled = enabled
        findViewById<ImageView>(R.id.iconImageView).isEnabled = enabled
    }

    /**
     * Each child is set pressed explicitly so the text and icon colors switch along with the
     * background.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        findViewById<TextView>(R.id.boldTextView).isPressed = pressed
        findViewById<TextView>(R.id.regularTextView).isPressed = pressed
        findViewById<ImageView>(R.id.arrowImageView).isPressed = pressed
        findViewById<ImageView>(R.id.iconImageView).isPressed = pressed
    }
}
