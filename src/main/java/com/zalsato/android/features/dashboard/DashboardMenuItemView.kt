/*
 * Horizontal dashboard menu entry with an optional left icon, a label and a count badge. The
 * constructor reads padding, text style, icon size, icon, badge count and label from XML
 * attributes and applies them through the same property setters that setup and callers use later.
 */
package com.zalsato.android.features.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewDashboardMenuItemBinding
import com.zalsato.android.extensions.fadeInAndShow
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.ViewUtils

class DashboardMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the child views exist when the attributes are applied there.
     */
    private val binding = ViewDashboardMenuItemBinding.inflate(LayoutInflater.from(context), this)
    private var maxBadgeCount: Int = 99

    var badgeCount: Int? = null
        set(value) {
            // Repeat values are skipped, so a new cap only shows once the count also changes.
            if (field != value) {
                field = value

                binding.menuItemCountBadgeView.let {
                    // With a cap of 99, a count of 150 reads "99+" and 99 reads "99".
                    it.text = if (value != null && value > maxBadgeCount) "$maxBadgeCount+" else value.toString()
                    // Layout previews show the badge without the fade animation.
                    if (it.isInEditMode) {
                        it.show()
                    } else {
                        it.fadeInAndShow(duration = 250L)
                    }
                }
            }
        }

    var iconResource: Int = 0
        set(value) {
            field = value
            binding.menuItemLeftIconImageView.let {
                it.setImageResource(value)
                // Resource id 0 means no icon, so the image view is hidden.
                it.visibility = if (value != 0) VISIBLE else GONE
            }
        }

    /**
     * The getter returns the label view's text as a String, while the setter compares against the
     * backing field.
     */
    var text: CharSequence? = null
        get() = binding.menuElementTextView.text?.toString()
        set(text) {
            if (field != text) {
                field = text
                binding.menuElementTextView.text = text
            }
        }

    init {
        orientation = HORIZONTAL

        setBackgroundResource(R.drawable.selectable_rounded_rectangle_12dp_background_cta)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DashboardMenuItemView,
            defStyleAttr,
            0
        )

        try {
            val defaultPadding = typedArray.resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
            val padding = typedArray.getDimensionPixelSize(R.styleable.DashboardMenuItemView_android_padding, defaultPadding)
            setPadding(padding, padding, padding, padding)

            // Applying a text appearance also replaces the text color, so the current color is
            // saved here and restored after it.
            val textColor = binding.menuElementTextView.currentTextColor
            TextViewCompat.setTextAppearance(
                binding.menuElementTextView,
                typedArray.getResourceId(
                    R.styleable.DashboardMenuItemView_dashboardMenuItemTextStyle,
                    R.style.Zalsato_Text_2_Medium
                )
            )
            binding.menuElementTextView.setTextColor(textColor)

            binding.menuItemLeftIconImageView.updateLayoutParams {
                // Width and height read one attribute, keeping the icon square at 20dp by default.
                width = typedArray.getDimensionPixelSize(
                    R.styleable.DashboardMenuItemView_dashboardMenuItemBadgeIconSize,
                    ViewUtils.dpToPx(20)
                )
                height = typedArray.getDimensionPixelSize(
                    R.styleable.DashboardMenuItemView_dashboardMenuItemBadgeIconSize,
                    ViewUtils.dpToPx(20)
                )
            }
            iconResource = typedArray.getResourceId(R.styleable.DashboardMenuItemView_dashboardMenuItemIconResource, 0)

            // The field starts null, so the default of 0 makes the badge show "0" during
            // construction.
            badgeCount = typedArray.getInt(R.styleable.DashboardMenuItemView_dashboardMenuItemBadgeCount, 0)

            text = typedArray.getString(R.styleable.DashboardMenuItemView_android_text)
        } finally {
            typedArray.recycle()
        }
    }

    fun setup(badgeCount: Int, isVisible: Boolean = true, maxBadgeCount: Int = 99, onClickListener: () -> Unit) {
        // Set before the count so the count setter formats against the new cap.
        this.maxBadgeCount = maxBadgeCount
        this.badgeCount = badgeCount
        setOnClickListener {
            // The event is named after this view's resource entry name, so the view needs an id
            // defined in resources.
            AnalyticsUtils.logNavigationDrawerClickEvent(resources.getResourceEntryName(id))
            onClickListener()
        }
        visibility = if (isVisible) VISIBLE else GONE
    }
}
