/*
 * A shimmer container that fills an inner vertical LinearLayout with copies of a layout resource,
 * used as loading placeholders. Setting itemLayout or placeholdersCount rebuilds the copies, and
 * nothing is built while itemLayout is still -1. XML attributes supply the layout, the count and
 * the gap between copies. A fixed alpha shimmer is set at the end of construction.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.zalsato.android.R
import com.zalsato.android.utils.ViewUtils
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

class PlaceholdersShimmerLayout(context: Context, attrs: AttributeSet) :  ShimmerFrameLayout(context, attrs) {


    @LayoutRes var itemLayout = -1
    set(value) {
        field = value
        setupPlaceholders()
    }

    var placeholdersCount = 1
    set(value) {
        field = value
        setupPlaceholders()
    }

    /**
     * The only direct child of the shimmer frame. All placeholder copies are inflated into it.
     */
    private val linearLayout = LinearLayout(context)

    /**
     * Has no setter, so a new value takes effect only on the next rebuild caused by itemLayout or
     * placeholdersCount.
     */
    var itemsSpacerSize: Int = 0



    init {
        linearLayout.orientation = LinearLayout.VERTICAL
        this.addView(linearLayout)


        context.theme.obtainStyledAttributes(attrs, R.styleable.PlaceholdersShimmerLayout, 0, 0).apply {
            try {
                itemsSpacerSize = getResourceId(0, R.dimen.content_spacing_large)

                itemLayout = getResourceId(1, -1)
                itemsSpacerSize = getDimensionPixelSize(0, ViewUtils.dpToPx(32))
                // The count is assigned last, so its rebuild uses the dimension-based spacing read
                // on the line above.
                placeholdersCount = getInteger(2, 1)
            } finally {
                recycle()
            }
        }

        setShimmer(Shimmer.AlphaHighlightBuilder().setBaseAlpha(0.5f).setHighlightAlpha(0.3f).build())
    }

    private fun setupPlaceholders() {
        // -1 means no layout has been given yet, so the existing children are kept and nothing is
        // inflated.
        if (itemLayout == -1) return
        linearLayout.removeAllViews()
        if (placeholdersCount > 1) {
            // Transparent divider used as spacing between placeholders
            val drawable = ShapeDrawable()
            drawable.alpha = 0
            // The divider's height becomes the gap. For example, three copies get two gaps, each
            // itemsSpacerSize pixels tall.
            drawable.intrinsicHeight = itemsSpacerSize

            linearLayout.dividerDrawable = drawable
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }

        for (i in 0 until placeholdersCount) {
            // Each inflate call attaches a new copy to linearLayout. A count of 0 or less leaves
            // the layout empty.
            LayoutInflater.from(context).inflate(itemLayout, linearLayout)
        }
    }
}
