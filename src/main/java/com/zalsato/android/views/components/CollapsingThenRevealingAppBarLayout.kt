package com.zalsato.android.views.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewCollapsingThenRevealingAppBarLayoutBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * App bar whose XML children collapse as the content scrolls, while a toolbar title fades in once
 * the bar is half collapsed.
 */
class CollapsingThenRevealingAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.appBarLayoutStyle
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Null while the layout inflates its own views, so those are added to the app bar itself.
     */
    private var inflatedBinding: ViewCollapsingThenRevealingAppBarLayoutBinding? = null

    val binding: ViewCollapsingThenRevealingAppBarLayoutBinding
        get() = inflatedBinding!!

    init {
        inflatedBinding = ViewCollapsingThenRevealingAppBarLayoutBinding.inflate(LayoutInflater.from(context), this)
        val attributes: TypedArray = context.theme
            .obtainStyledAttributes(attrs, R.styleable.CollapsingThenRevealingAppBarLayout, 0, 0)
        try {
            setCollapsedTitle(attributes.getString(R.styleable.CollapsingThenRevealingAppBarLayout_collapsedTitle))
        } finally {
            attributes.recycle()
        }
        // offset is 0 when expanded and -totalScrollRange when collapsed, so the ratio runs from 0
        // to 1.
        addOnOffsetChangedListener { appBarLayout, offset ->
            if (appBarLayout.totalScrollRange != 0) {
                updateViews(abs(offset.toFloat() / appBarLayout.totalScrollRange))
            }
        }
    }

    fun setCollapsedTitle(title: String?) {
        binding.collapsedToolbarTitleView.text = title
    }

    /**
     * Children declared in XML go into the collapsing container once the layout is inflated.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        inflatedBinding?.collapsingContentContainerLayout?.addView(child, index, params)
            ?: super.addView(child, index, params)
    }

    private fun updateViews(offset: Float) {
        val collapsingContentContainer = binding.collapsingContentContainerLayout
        // From 0.3 to 1 the content fades as (1 - offset) / 4; below 0.3 it is fully shown.
        if (offset in 0.3f..1.0f) {
            if (collapsingContentContainer.visibility != VISIBLE) {
                collapsingContentContainer.visibility = VISIBLE
            }
            collapsingContentContainer.alpha = (1 - offset) / 4
        } else if (offset in 0.0f..0.3f) {
            collapsingContentContainer.alpha = 1f
        }
        // The title is hidden until halfway collapsed, then fades in.
        val toolbarTitleView = binding.collapsedToolbarTitleView
        if (offset < 0.5f) {
            toolbarTitleView.visibility = INVISIBLE
        } else if (toolbarTitleView.visibility != VISIBLE) {
            toolbarTitleView.visibility = VISIBLE
            toolbarTitleView.alpha = 0f
            toolbarTitleView.animate().setDuration(500).alpha(1f).start()
        }
    }
}
