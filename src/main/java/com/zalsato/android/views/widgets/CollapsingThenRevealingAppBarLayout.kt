/*
 * An app bar that fades its content out as it collapses and fades a toolbar title in once it is at
 * least half collapsed. It inflates its own layout, then routes later children into the collapsing
 * container. A listener turns each vertical offset into the collapsed fraction and passes it to
 * updateViews, which sets the container's alpha and the title's visibility.
 */
package com.zalsato.android.views.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zalsato.android.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class CollapsingThenRevealingAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.appBarLayoutStyle
) : AppBarLayout(context, attrs, defStyleAttr) {

    var collapsedTitle: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.collapsedToolbarTitleView).text = value
        }

    init {
        // Because addView is overridden below, anything added during this inflation goes to the
        // bar itself until the container can be found.
        LayoutInflater.from(context).inflate(R.layout.partial_collapsing_then_revealing_app_bar_layout, this, true)
        val attributes: TypedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.CollapsingThenRevealingAppBarLayout, 0, 0)
        try {
            collapsedTitle = attributes.getString(0)
        } finally {
            attributes.recycle()
        }
        findViewById<TextView>(R.id.collapsedToolbarTitleView).text = collapsedTitle
        // The offset is 0 when expanded and -totalScrollRange when fully collapsed, so the
        // fraction runs from 0 to 1; e.g. offset -150 with range 300 gives 0.5.
        addOnOffsetChangedListener { appBarLayout, offset ->
            updateViews(abs(offset.toFloat() / appBarLayout.totalScrollRange))
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Children declared in XML go into the collapsing container once it is inflated
        findViewById<LinearLayout>(R.id.collapsingContentContainerLayout)?.apply {
            addView(child, index, params)
        } ?: super.addView(child, index, params)
    }

    private fun updateViews(offset: Float) {
        // From 0.3 up the alpha runs from (1 - 0.3) / 4 = 0.175 down to 0 at full collapse; e.g.
        // 0.6 gives 0.1. Below 0.3 it is 1, so crossing 0.3 makes the alpha jump. At exactly 0.3
        // this first branch wins.
        if (0.3f <= offset && offset <= 1.0f) {
            val collapsingContentContainer = findViewById<LinearLayout>(R.id.collapsingContentContainerLayout)
            if (collapsingContentContainer.visibility != VISIBLE) {
                collapsingContentContainer.visibility = VISIBLE
            }
            collapsingContentContainer.alpha = (1 - offset) / 4
        } else if (0.0f <= offset && offset <= 0.3f) {
            val collapsingContentContainer = findViewById<LinearLayout>(R.id.collapsingContentContainerLayout)
            collapsingContentContainer.alpha = 1f
        }
        // INVISIBLE keeps the title's space in the toolbar. The 500 ms fade starts only when the
        // title was not already visible, so scrolling within the collapsed half does not restart
        // it.
        if (offset < 0.5f) {
            findViewById<TextView>(R.id.collapsedToolbarTitleView).visibility = INVISIBLE
        } else {
            findViewById<TextView>(R.id.collapsedToolbarTitleView).let { toolbarTitleView ->
                if (toolbarTitleView.visibility != VISIBLE) {
                    toolbarTitleView.visibility = VISIBLE
                    toolbarTitleView.alpha = 0f
                    toolbarTitleView.animate().setDuration(500).alpha(1f).start()
                }
            }
        }
    }
}
