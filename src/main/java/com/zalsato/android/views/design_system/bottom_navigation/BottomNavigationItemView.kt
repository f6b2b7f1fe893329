package com.zalsato.android.views.design_system.bottom_navigation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewBottomNavigationItemBinding
import com.zalsato.android.models.NavigationItem

/**
 * Bottom Navigation Item
 * Displays an icon and its name for each navigation item with notification badge support
 * Tints the icon according to the selection state
 */
class BottomNavigationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBottomNavigationItemBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    
    /**
     * Both stay 0 until init resolves them; updateColors reads them on every selection change.
     */
    private var activeColor: Int = 0
    private var inactiveColor: Int = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.content_spacing_xsmall)
        val paddingVertical = resources.getDimensionPixelSize(R.dimen.spacing_12dp)
        // Top padding is zero; only the bottom gets the vertical spacing.
        setPadding(paddingHorizontal, 0, paddingHorizontal, paddingVertical)

        // Material ripple background effect
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        // If the attribute does not resolve, resourceId stays 0 and the background is removed.
        setBackgroundResource(outValue.resourceId)

        // Icon colors for the selected and unselected states
        activeColor = ContextCompat.getColor(context, R.color.primary_500)
        inactiveColor = ContextCompat.getColor(context, R.color.gray_200)
    }

    /**
     * Setup the navigation item with icon, name and notification count
     */
    fun setup(item: NavigationItem) {
        // Resets to unselected, which through setSelected also applies the inactive tint.
        isSelected = false
        binding.bottomNavigationItemIcon.setImageResource(item.iconRes)
        findViewById<TextView>(R.id.bottom_navigation_item_title).setText(item.titleRes)
        setNotificationCount(item.notificationsCount)
    }

    /**
     * Set notification badge count
     * Shows/hides badge based on count
     */
    fun setNotificationCount(count: Int) {
        binding.bottomNavigationItemCount.apply {
            // The text is set even when the badge is hidden; a count of zero or less hides it.
            text = String.format("%s", count.toString())
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Update colors based on selection state
     */
    private fun updateColors() {
        val iconColor = if (isSelected) activeColor else inactiveColor
        binding.bottomNavigationItemIcon.setColorFilter(iconColor)
    }

    /**
     * Overridden so every selection change, from a click or from code, retints the icon.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateColors()
    }
}
