package com.zalsato.android.views.design_system.bottom_navigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import com.zalsato.android.R
import com.zalsato.android.models.NavigationItem

/**
 * Bottom Navigation View
 * Displays navigation items at the bottom of the screen
 */
class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onTabSelected: ((Int) -> Unit)? = null
    /**
     * Setting this selects that item right away. The value must be an item index from 0 to 3 after
     * setup, or the list lookup throws.
     */
    var currentItemIndex: Int = 0
        set(value) {
            field = value
            selectItemByIndex(value)
        }

    private val maxItems = 4
    private val minWidth = resources.getDimensionPixelSize(R.dimen.bottom_navigation_min_width).toFloat()
    private val maxWidth = resources.getDimensionPixelSize(R.dimen.bottom_navigation_max_width).toFloat()
    /**
     * 4 / 2 = 2, so the action button sits before the third item, giving item, item, button, item,
     * item.
     */
    private val actionButtonIndex = maxItems / 2

    /**
     * Leaves out the action button, so indices here match positions in the list passed to setup.
     */
    private fun getItemViews(): List<BottomNavigationItemView> {
        return children.toList().filterIsInstance<BottomNavigationItemView>()
    }

    init {
        orientation = HORIZONTAL

        // Add padding for navigation bar
        val padding = resources.getDimensionPixelSize(R.dimen.content_spacing_normal)
        setPadding(padding, padding, padding, padding)

        // Rounded top corners background
        setBackgroundResource(R.drawable.bottom_navigation_rounded_top)

        gravity = Gravity.CENTER_HORIZONTAL or  Gravity.BOTTOM

        // Wait for layout to set item width
        if (isLaidOut && !isLayoutRequested) {
            setItemWidth()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed after the first layout, so widths are computed once and not on later
                    // size changes.
                    v?.removeOnLayoutChangeListener(this)
                    setItemWidth()
                }
            })
        }
    }

    /**
     * Setup bottom navigation with navigation items and action button
     * @param navigationItems List of exactly 4 navigation items
     * @param onActionButtonClicked Callback when action button is clicked
     */
    fun setup(navigationItems: List<NavigationItem>, onActionButtonClicked: () -> Unit) {
        // Any other count throws, because the button's middle slot depends on exactly four items.
        if (navigationItems.size != maxItems) {
            throw Exception("Bottom navigation must contain ${maxItems} items")
        }

        navigationItems.forEachIndexed { index, item ->
            // Insert action button in the middle
            if (index == actionButtonIndex) {
                val actionButton = BottomNavigationActionButtonView(context).apply {
                    setOnClickListener { onActionButtonClicked() }
                }
                // At this point two items are already added, so child position 2 places the button
                // right after them.
                addView(actionButton, index)
            }
            addItem(item)
        }
    }

    /**
     * Set notification count for specific item by index
     * @param count Number of notifications
     * @param index Index of the navigation item
     */
    fun setNotificationCount(count: Int, index: Int) {
        getItemViews().getOrNull(index)?.setNotificationCount(count)
    }

    /**
     * Add a single navigation item
     */
    private fun addItem(item: NavigationItem) {
        BottomNavigationItemView(context).apply {
            setup(item)
            setOnClickListener { selectItem(this) }
            this@BottomNavigationView.addView(this)
        }
    }

    /**
     * Handle item selection
     */
    private fun selectItem(itemView: BottomNavigationItemView) {
        // Clicking the already selected item does nothing and does not notify again.
        if (itemView.isSelected) return

        // Deselect all items
        children.toList()
            .filter { it.isSelected }
            .forEach { it.isSelected = false }

        // Select clicked item
        itemView.isSelected = true

        // Notify listener
        val index = getItemViews().indexOf(itemView)
        // The index is -1 only for a view that is not among the items, and no callback is sent
        // then.
        if (index >= 0) {
            onTabSelected?.invoke(index)
        }
    }

    /**
     * Select item programmatically by index
     */
    private fun selectItemByIndex(index: Int) {
        selectItem(getItemViews()[index])
    }

    /**
     * Calculate and set equal width for all items
     */
    private fun setItemWidth() {
        val contentWidth = width - paddingLeft - paddingRight
        // Before layout the width is 0, and no item width is applied.
        if (contentWidth == 0) return
        // The content width is shared by five slots, with integer division dropping the remainder.
        // For 984 px, 984 / 5 = 196 px, then clamped between the min and max dimensions.
        val itemWidth = (contentWidth / (maxItems + 1)) // Extra item for action button
            .toFloat()
            .coerceIn(minWidth, maxWidth)
        children.toList().forEach { view ->
            (view.layoutParams as LayoutParams).let { params ->
                params.width = itemWidth.toInt()
                view.layoutParams = params
            }
        }
    }
}
