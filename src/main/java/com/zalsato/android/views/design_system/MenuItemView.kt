/*
 * A horizontal menu row with a text label, an optional left icon, and on the right an icon, a
 * count badge or nothing. The XML attributes are read once in init and applied through the same
 * property setters that callers use later, so each setter updates the inflated binding directly.
 * setup attaches a click handler that logs an analytics event named by this view's resource entry
 * name before running the caller's callback, so a clickable row needs an id.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewMenuItemBinding
import com.zalsato.android.extensions.fadeInAndShow
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.ViewUtils

class MenuItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // init maps the menuItemRightView attribute integer to a constant by ordinal, so reordering
    // these constants changes which right view an XML value selects.
    enum class MenuItemRightView {
        NONE,
        BADGE,
        ICON,
    }

    // Passing this as the parent attaches the inflated layout's views directly as children of this
    // row.
    private val binding = ViewMenuItemBinding.inflate(LayoutInflater.from(context), this)

    var leftIconResource: Int = 0
        set(value) {
            field = value
            binding.menuItemLeftIconImageView.apply {
                setImageResource(value)
                visibility =
                    if (leftIconResource > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

    var rightIconResource: Int = 0
        set(value) {
            field = value
            binding.menuItemRightIconImageView.setImageResource(value)
        }

    var badgeCount: Int = 0
        set(value) {
            field = value
            // The badge is shown or hidden by the count alone, so a positive count shows the badge
            // even when menuItemRightView is ICON or NONE.
            setBadgeCount(value)
        }

    var text: CharSequence? = null
        get() {
            return binding.menuElementTextView.text?.toString()
        }
        set(value) {
            // Compared against the backing field, so repeated assignments of the same value skip
            // the TextView update.
            if (field != value) {
                field = value
                binding.menuElementTextView.text = value
            }
        }

    var menuItemRightView: MenuItemRightView = MenuItemRightView.NONE
        set(value) {
            field = value
            when (value) {
                MenuItemRightView.ICON -> {
                    binding.menuItemCountBadgeView.hide()
                    binding.menuItemRightIconImageView.show()
                }
                MenuItemRightView.BADGE -> {
                    binding.menuItemRightIconImageView.hide()
                    binding.menuItemCountBadgeView.show()
                }
                else -> {
                    binding.menuItemRightIconImageView.hide()
                    binding.menuItemCountBadgeView.hide()
                }
            }
        }

    init {
        orientation = HORIZONTAL

        setBackgroundResource(R.drawable.selectable_rounded_rectangle_background_cta)

        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.MenuItemView,
                defStyleAttr,
                0
            )

        try {
            val defaultSpacingHorizontal =
                typedArray.resources.getDimensionPixelSize(R.dimen.content_spacing_medium)
            val spacingHorizontal =
                typedArray.getDimensionPixelSize(
                    R.styleable.MenuItemView_android_paddingHorizontal,
                    defaultSpacingHorizontal
                )

            val spacingVertical =
                typedArray.getDimensionPixelSize(
                    R.styleable.MenuItemView_android_paddingVertical,
                    ViewUtils.dpToPx(6)
                )

            setPadding(spacingHorizontal, spacingVertical, spacingHorizontal, spacingVertical)

            binding.menuElementTextView.apply {
                setTextAppearance(
                    typedArray.getResourceId(
                        R.styleable.MenuItemView_android_textAppearance,
                        R.style.Zalsato_Text_Headline5_SemiBold
                    )
                )
                setTextColor(ContextCompat.getColor(context, R.color.primary_500))
            }

            // The attribute integer indexes values() directly; a value outside 0..2 would throw.
            menuItemRightView =
                MenuItemRightView.values()[
                    typedArray.getInt(
                        R.styleable.MenuItemView_menuItemRightView,
                        MenuItemRightView.NONE.ordinal
                    )]

            leftIconResource =
                typedArray.getResourceId(R.styleable.MenuItemView_menuItemLeftIconResource, 0)
            // Without the attribute, the right icon defaults to the right-angle chevron drawable.
            rightIconResource =
                typedArray.getResourceId(
                    R.styleable.MenuItemView_menuItemRightIconResource,
                    R.drawable.ic_angle_right
                )
            // Assigned after menuItemRightView, so a positive count from XML shows the badge
            // whatever right view was chosen.
            badgeCount = typedArray.getInt(R.styleable.MenuItemView_menuItemBadgeCount, 0)
            text = typedArray.getString(R.styleable.MenuItemView_android_text)
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    fun setup(isVisible: Boolean = true, onClickListener: () -> Unit) {
        setOnClickListener {
            AnalyticsUtils.logNavigationDrawerClickEvent(resources.getResourceEntryName(id))
            onClickListener()
        }
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    public fun setBadgeCount(count: Int, animated: Boolean = false) {
        // Skips work when the badge already shows this number, so calling with 3 twice fades in
        // only the first time and does not reapply visibility.
        if (binding.menuItemCountBadgeView.text == "$count") {
            return
        }
        binding.menuItemCountBadgeView.apply {
            text = "$count"
            // A count of 0 or below still updates the text but hides the badge.
            if (count > 0) {
                if (animated) {
                    fadeInAndShow(duration = 500)
                } else {
                    show()
                }
            } else {
                hide()
            }
        }
    }
}
