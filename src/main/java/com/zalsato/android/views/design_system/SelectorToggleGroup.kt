/*
 * Wraps TabLayout so callers work with SelectorToggleItem objects instead of tabs. setup stores
 * the item list, adds one tab per item in the same order, and selects the starting tab. Only after
 * that does it register the group as its own tab listener, so the initial selection is not
 * reported. Each TabLayout callback maps the tab's position back to the stored list and passes
 * that item to the matching nullable lambda.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.R
import com.google.android.material.tabs.TabLayout

class SelectorToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.agSelectorToggleGroupStyle
) : TabLayout(context, attrs, defStyle), TabLayout.OnTabSelectedListener {

    private var tabs: List<SelectorToggleItem> = listOf()
    private var selectedIndex: Int = 0

    var style: SelectorToggleStyle = SelectorToggleStyle.ON_SURFACE

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SelectorToggleGroup, defStyle, 0)

        try {
            // The XML integer is used as an ordinal into SelectorToggleStyle, with ON_SURFACE's
            // ordinal as the default; with one constant, only 0 indexes a value.
            style = SelectorToggleStyle.values()[typedArray.getInt(
                R.styleable.SelectorToggleGroup_selectorToggleGroupStyle,
                SelectorToggleStyle.ON_SURFACE.ordinal
            )]
        } finally {
            typedArray.recycle()
        }
    }

    var onTabSelectedListener: ((SelectorToggleItem) -> Unit)? = null
    var onTabUnselectedListener: ((SelectorToggleItem) -> Unit)? = null
    var onTabReselectedListener: ((SelectorToggleItem) -> Unit)? = null

    /**
     * Tab positions must line up with indices in the stored list, because getSelectorToggleItem
     * reads the list by position.
     */
    fun setup(tabs: List<SelectorToggleItem>, selectedIndex: Int = 0) {
        this.tabs = tabs
        this.selectedIndex = selectedIndex
        tabs.forEach {
            addTab(it)
        }
        // Runs before the listener is added, so this selection never reaches
        // onTabSelectedListener.
        setSelectedTabByIndex(selectedIndex)
        addOnTabSelectedListener(this)
    }

    fun setSelectedTabByIndex(index: Int) {
        // An index outside the tab range gives null, and the selection stays as it was.
        getTabAt(index)?.select()
    }

    private fun addTab(tab: SelectorToggleItem) {
        val newTab = newTab()
        // The StringVersatile is resolved with this view's context; a null text leaves the tab
        // without a label.
        newTab.text = tab.text?.asString(getContext())
        newTab.icon = tab.icon
        addTab(newTab)
    }

    override fun onTabSelected(tab: Tab) {
        onTabSelectedListener?.invoke(getSelectorToggleItem(tab))
    }

    override fun onTabUnselected(tab: Tab) {
        onTabUnselectedListener?.invoke(getSelectorToggleItem(tab))
    }

    override fun onTabReselected(tab: Tab) {
        onTabReselectedListener?.invoke(getSelectorToggleItem(tab))
    }

    /**
     * Assumes the tab's position is a valid index into the list passed to setup.
     */
    private fun getSelectorToggleItem(tab: Tab): SelectorToggleItem {
        return tabs[tab.position]
    }
}
