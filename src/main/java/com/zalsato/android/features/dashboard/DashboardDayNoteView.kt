/*
 * Dashboard block for the day note entry: it inflates its layout into itself, sets a radial
 * gradient background and passes its setup arguments on to the inflated menu item.
 */
package com.zalsato.android.features.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewDashboardDayNoteBinding

class DashboardDayNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewDashboardDayNoteBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.radial_gradient_primary_25_to_marketing)
    }

    /**
     * Arguments pass through unchanged, so badge capping, visibility and click handling follow
     * that item's own setup.
     */
    fun setup(badgeCount: Int, isVisible: Boolean = true, maxBadgeCount: Int = 99, onClickListener: () -> Unit) {
        binding.dayNoteMenuItem.setup(badgeCount, isVisible, maxBadgeCount, onClickListener)
    }
}
