package com.zalsato.android.views.design_system.scrolling_bottom_sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Content shown above the sheet; a ScrollingBottomSheet puts it into its header area.
 */
class ScrollingBottomSheetHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
