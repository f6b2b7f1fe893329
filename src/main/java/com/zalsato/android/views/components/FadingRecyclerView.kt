package com.zalsato.android.views.components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.utils.ViewUtils

/**
 * RecyclerView whose content fades out at its top and bottom edges while more can be scrolled
 * there.
 */
class FadingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(ViewUtils.dpToPx(FADING_EDGE_LENGTH_DP))
    }

    companion object {
        private const val FADING_EDGE_LENGTH_DP = 24
    }
}
