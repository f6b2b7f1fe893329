/*
 * A CoordinatorLayout that inflates a fixed layout with an app bar, a header, a scrolling content
 * slot and a footer. It sorts children declared in XML into those slots by their type. The content
 * goes into a plain frame or a scroll view, depending on the content child's manualScrolling flag.
 * Colour and collapse handling go to ScrollingBottomSheetHelper through setup, which captures
 * scrollContentLayout when it is called, so it belongs after the children are added. On attach,
 * the window background is replaced with a resized gradient, unless the host is MainActivity.
 */
package com.zalsato.android.views.design_system.scrolling_bottom_sheet

import android.app.Activity
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.databinding.ViewScrollingBottomSheetBinding
import com.zalsato.android.utils.ViewUtils
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ScrollingBottomSheet : CoordinatorLayout {
    // region Variables

    private val binding: ViewScrollingBottomSheetBinding
    private val scrollingBottomSheetHelper = ScrollingBottomSheetHelper()
    /**
     * Set by the content child in addView and false until then, so scrollContentLayout resolves to
     * the scroll view before any content child arrives.
     */
    private var manualScrolling: Boolean = false
    /**
     * Used as the window background in updateHeader; the constructor overwrites it from the
     * headerBackgroundResource attribute, falling back to the same gradient.
     */
    var backgroundDrawableResId =
        R.drawable.layer_gradient_primary_to_surface_header

    /**
     * Not cached: it can return a different view before and after a content child changes
     * manualScrolling.
     */
    val scrollContentLayout: FrameLayout
        get() {
            return if (manualScrolling) binding.scrollingBottomSheetContentLayout else binding.scrollingBottomSheetScrollView
        }

    val header: FrameLayout
        get() = binding.scrollingBottomSheetHeaderLayout

    val toolbar: MaterialToolbar
        get() = binding.scrollingBottomSheetAppBarInclude.toolbar

    val currentAccentColor: Int
        get() = scrollingBottomSheetHelper.getCurrentAccentColor()
    // endregion

    // region Inits

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The layout's own views arrive through the overridden addView and, matching none of the
        // slot types, fall through to super.addView.
        binding = ViewScrollingBottomSheetBinding.inflate(LayoutInflater.from(context), this)

        // Only one attribute is requested, so index 0 below refers to headerBackgroundResource.
        context.obtainStyledAttributes(attrs, intArrayOf(R.attr.headerBackgroundResource)).apply {
            backgroundDrawableResId = getResourceId(0, R.drawable.layer_gradient_primary_to_surface_header)
            // The TypedArray must not be read after recycling.
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so the window background is applied again after a detach and
        // reattach.
        updateHeader()
    }
    // endregion

    // region Public Methods

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Header, content and footer children are redirected into their slots, and index and
        // params are dropped for them; only other views keep them through super.addView.
        when (child) {
            is ScrollingBottomSheetHeader -> {
                binding.scrollingBottomSheetHeaderLayout.addView(child)
            }

            is ScrollingBottomSheetContent -> {
                // Must be set before scrollContentLayout is read, so the child lands in the frame
                // or scroll view it asked for.
                manualScrolling = child.manualScrolling
                scrollContentLayout.apply {
                    backgroundTintList = child.backgroundTintList
                    addView(child)
                    visibility = View.VISIBLE
                }
            }

            is ScrollingBottomSheetFooter -> {
                binding.scrollingBottomSheetFooterLayout.apply {
                    addView(child)
                    visibility = View.VISIBLE
                }
            }

            else -> {
                super.addView(child, index, params)
            }
        }
    }

    /**
     * Set-up toolbar with an icon on the left side (navigation)
     */
    fun setupToolbar(navigationIcon: Int, color: Int? = null, onClickListener: (() -> Unit)? = null) {
        binding.scrollingBottomSheetAppBarInclude.toolbar.apply {
            setNavigationIcon(navigationIcon)
            if (color != null) {
                // color is a colour resource id, resolved here to a colour int.
                setNavigationIconTint(ContextCompat.getColor(context, color))
            }
            if (onClickListener != null) {
                setNavigationOnClickListener { onClickListener() }
            }
        }
    }

    /**
     * Set-up bottom sheet behavior init
     */
    fun addBottomSheetBehavior() = doOnLayout {
        // Deferred until layout so heights are known; the peek shows everything below the header's
        // bottom edge, e.g. a 1800 px sheet with a header ending at 600 px peeks 1200 px.
        BottomSheetBehavior.from(scrollContentLayout).apply {
            peekHeight = height - binding.scrollingBottomSheetHeaderLayout.bottom
        }
    }


    /**
     * Set-up listener for bottom sheet colors and update.
     */
    fun setup(
        activity: FragmentActivity,
        lifecycle: Lifecycle,
        addFooterPaddingBottom: Boolean = true,
        expandedState: ScrollingBottomSheetState.Expanded,
        restedState: ScrollingBottomSheetState.Rested = ScrollingBottomSheetState.Rested(),
        onStateChangedCallback: ((Boolean) -> Unit)? = null
    ) {
        // Colour resources are resolved into the state objects before the helper receives them.
        expandedState.setTextColor(activity)
        expandedState.setBackgroundColor(activity)
        restedState.setTextColor(activity)
        restedState.setBackgroundColor(activity)
        // scrollContentLayout is read at this point, so the content child must already be added or
        // the helper gets the wrong container.
        scrollingBottomSheetHelper.setup(
            activity,
            lifecycle,
            this,
            binding.scrollingBottomSheetAppBarInclude.appBarLayout,
            binding.scrollingBottomSheetHeaderLayout,
            scrollContentLayout,
            binding.scrollingBottomSheetFooterLayout,
            addFooterPaddingBottom,
            expandedState,
            restedState,
            onStateChangedCallback
        )
    }

    /**
     * Waits for layout so the helper works with measured views.
     */
    fun requestViewUpdate() = doOnLayout {
        scrollingBottomSheetHelper.requestViewUpdate()
    }

    fun forceRested(resetChildRecyclerViewPosition: Boolean = false) {
        scrollingBottomSheetHelper.forceRested(resetChildRecyclerViewPosition)
    }

    fun forceExpand() {
        scrollingBottomSheetHelper.forceExpand()
    }

    fun updateHeader() {
        val activity = context as? Activity
        if (activity is MainActivity) return

        // Layer 1 of the gradient is stretched to 400 dp, and mutate keeps that change off other
        // users of the drawable; if the resource is not a LayerDrawable, the cast gives null and
        // the window background is set to null.
        val height = ViewUtils.dpToPx(400)
        val gradientShape = ContextCompat.getDrawable(context, backgroundDrawableResId)?.mutate() as? LayerDrawable
        gradientShape?.setLayerHeight(1, height)
        activity?.window?.setBackgroundDrawable(gradientShape)
    }


    // endregion

}
