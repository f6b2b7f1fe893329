package com.zalsato.android.views.design_system.scrolling_bottom_sheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Content floating at the bottom of the screen over the sheet; a ScrollingBottomSheet puts it into
 * its footer area.
 */
class ScrollingBottomSheetFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
