package com.zalsato.android.views.design_system.scrolling_bottom_sheet

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.utils.ViewUtils
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Runs the app bar above a ScrollingBottomSheet: the sheet rests under the header, and once it is
 * slid up to the app bar, the app bar takes the expanded state's title and colours (and the rested
 * ones again when it slides back).
 */
class ScrollingBottomSheetHelper : DefaultLifecycleObserver {

    private val onLayoutChangeListener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        // Only a change of height counts; a forced expansion is kept. The sheet itself (the view
        // watched when it has no content yet) is laid out at its place and then moved by its
        // behavior on every pass, so its top and bottom change each time although its size does
        // not; and updateViews asks for another layout.
        if (bottom - top != oldBottom - oldTop) {
            updateViews(forceExpand)
        }
    }

    private var forceExpand: Boolean = false
    private var sheetExpanded: Boolean = false
    private var sheetTallerThanViewPort: Boolean = true
    private var addFooterPaddingBottom: Boolean = true
    private var footerViewHeight: Int = 0
    private lateinit var window: Window
    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var toolbar: MaterialToolbar
    private lateinit var toolbarTitleView: TextView
    private lateinit var headerView: View
    private lateinit var bottomSheetView: FrameLayout
    private lateinit var bottomSheetContentView: View
    private lateinit var footerView: View
    private lateinit var expandedState: ScrollingBottomSheetState.Expanded
    private lateinit var restedState: ScrollingBottomSheetState.Rested
    private var colorAnimation: ValueAnimator? = null
    private var onStateChangedCallback: ((Boolean) -> Unit)? = null

    /**
     * The colours of expandedState and restedState must already be resolved.
     */
    fun setup(
        activity: FragmentActivity,
        lifecycle: Lifecycle,
        coordinatorLayout: CoordinatorLayout,
        appBarLayout: AppBarLayout,
        headerView: View,
        bottomSheetView: FrameLayout,
        footerView: View,
        addFooterPaddingBottom: Boolean,
        expandedState: ScrollingBottomSheetState.Expanded,
        restedState: ScrollingBottomSheetState.Rested,
        onStateChangedCallback: ((Boolean) -> Unit)?
    ) {
        lifecycle.addObserver(this)

        window = activity.window
        this.coordinatorLayout = coordinatorLayout
        this.appBarLayout = appBarLayout
        toolbar = appBarLayout.findViewById(R.id.toolbar)
        toolbarTitleView = appBarLayout.findViewById(R.id.toolbar_title_view)
        this.headerView = headerView
        this.bottomSheetView = bottomSheetView
        // The sheet's first child is its content, whose height and padding are managed here.
        bottomSheetContentView = bottomSheetView.getChildAt(0) ?: bottomSheetView
        this.footerView = footerView
        this.addFooterPaddingBottom = addFooterPaddingBottom
        this.expandedState = expandedState
        this.restedState = restedState
        this.onStateChangedCallback = onStateChangedCallback

        // The app bar is drawn over the sheet and the header.
        appBarLayout.bringToFront()
        coordinatorLayout.fitsSystemWindows = false

        colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluatorCompat(), restedState.backgroundColor, expandedState.backgroundColor
        ).apply {
            duration = ANIMATION_DURATION_MS
            addUpdateListener { animator ->
                val colorValue = animator.animatedValue as Int
                window.statusBarColor = colorValue
                appBarLayout.setBackgroundColor(colorValue)
            }
        }
        setupBottomSheetSlideListener()

        // Sizes are known only after layout: computed now if laid out, else on the first layout.
        if (ViewCompat.isLaidOut(coordinatorLayout) && !coordinatorLayout.isLayoutRequested) {
            updateViews()
            bottomSheetContentView.addOnLayoutChangeListener(onLayoutChangeListener)
        } else {
            coordinatorLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    updateViews()
                    bottomSheetContentView.addOnLayoutChangeListener(onLayoutChangeListener)
                }
            })
        }
    }

    /**
     * The toolbar colour of the state the app bar is in now.
     */
    fun getCurrentAccentColor(): Int =
        if (sheetExpanded) expandedState.textColor else restedState.textColor

    fun requestViewUpdate() {
        updateViews(forceExpand)
    }

    fun forceExpand() {
        updateViews(forceExpand = true)
    }

    /**
     * Puts the sheet back under the header; optionally scrolls its content back to the top.
     */
    fun forceRested(resetChildRecyclerViewPosition: Boolean = false) {
        BottomSheetBehavior.from(bottomSheetView).state = BottomSheetBehavior.STATE_COLLAPSED
        if (resetChildRecyclerViewPosition) {
            (bottomSheetView as? NestedScrollView)?.scrollTo(0, 0)
            findRecyclerView(bottomSheetView)?.scrollToPosition(0)
        }
        updateViews(forceExpand = false)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        bottomSheetContentView.removeOnLayoutChangeListener(onLayoutChangeListener)
        colorAnimation?.cancel()
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    private fun setupBottomSheetSlideListener() {
        BottomSheetBehavior.from(bottomSheetView).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // No change while an animation runs, for a sheet shorter than the screen, or
                // while the sheet is forced expanded.
                if (colorAnimation?.isRunning == true || !sheetTallerThanViewPort || forceExpand) return

                // Offsets of 0.9 and above mean expanded; each switch happens once per crossing.
                if (slideOffset >= 0.9 && !sheetExpanded) {
                    setupAppBarExpanded()
                }
                if (slideOffset < 0.9 && sheetExpanded) {
                    setupAppBarRested()
                }
            }
        })
    }

    private fun updateViews(forceExpand: Boolean = false) {
        this.forceExpand = forceExpand

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        val bottomSheetCornerRadius = coordinatorLayout.resources.getDimensionPixelSize(R.dimen.bottom_sheet_corner_radius)
        // Where the sheet's top reaches the app bar's bottom.
        val animationTriggerPosition = coordinatorLayout.height - appBarLayout.height + bottomSheetCornerRadius

        if (forceExpand) {
            bottomSheetBehavior.peekHeight = animationTriggerPosition
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            // The sheet rests right under the header.
            bottomSheetBehavior.peekHeight = coordinatorLayout.height - headerView.bottom
        }

        // The content is at least as tall as the resting sheet.
        if (bottomSheetContentView.height < bottomSheetBehavior.peekHeight) {
            bottomSheetContentView.minimumHeight = bottomSheetBehavior.peekHeight
        }

        var bottomSheetContentHeight = bottomSheetCornerRadius + bottomSheetContentView.height

        // Room at the bottom of the content so that its end is not hidden under the footer.
        if (addFooterPaddingBottom && footerView.visibility == View.VISIBLE && footerView.height != 0) {
            if (footerView.height != footerViewHeight) {
                footerViewHeight = footerView.height
                bottomSheetContentView.setPadding(
                    bottomSheetContentView.paddingLeft,
                    bottomSheetContentView.paddingTop,
                    bottomSheetContentView.paddingRight,
                    ViewUtils.dpToPx(FLOATING_FOOTER_VIEW_MARGIN_DP) + footerViewHeight
                )
            }
            bottomSheetContentHeight += ViewUtils.dpToPx(FLOATING_FOOTER_VIEW_MARGIN_DP) + footerViewHeight
        }

        sheetTallerThanViewPort = forceExpand || bottomSheetContentHeight - animationTriggerPosition > 0

        if (sheetTallerThanViewPort) {
            sheetExpanded = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || forceExpand
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            sheetExpanded = false
        }

        if (sheetExpanded) setupAppBarExpanded(animated = false) else setupAppBarRested(animated = false)

        // The sheet never grows past the app bar.
        if (bottomSheetContentHeight >= bottomSheetBehavior.peekHeight && !forceExpand) {
            bottomSheetBehavior.isDraggable = true
            val layoutParams = bottomSheetView.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = animationTriggerPosition
            bottomSheetView.layoutParams = layoutParams
        } else {
            bottomSheetBehavior.isDraggable = forceExpand
        }
    }

    private fun setupAppBarExpanded(animated: Boolean = true) {
        applyState(expandedState)
        if (animated) {
            colorAnimation?.start()
        } else {
            window.statusBarColor = expandedState.backgroundColor
            appBarLayout.setBackgroundColor(expandedState.backgroundColor)
        }
        sheetExpanded = true
        onStateChangedCallback?.invoke(true)
    }

    private fun setupAppBarRested(animated: Boolean = true) {
        applyState(restedState)
        if (animated) {
            colorAnimation?.reverse()
        } else {
            window.statusBarColor = restedState.backgroundColor
            appBarLayout.setBackgroundColor(restedState.backgroundColor)
        }
        sheetExpanded = false
        onStateChangedCallback?.invoke(false)
    }

    private fun applyState(state: ScrollingBottomSheetState) {
        toolbarTitleView.text = state.toolbarTitle
        toolbarTitleView.setTextColor(state.textColor)
        // Mutated first: the icon's state is shared with every other use of its resource, which a tint would whiten.
        toolbar.navigationIcon?.mutate()?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(state.textColor, BlendModeCompat.SRC_ATOP)
        // Dark status bar icons on a light bar.
        val decorView = window.decorView
        decorView.systemUiVisibility = if (state.statusBarLight) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 50L
        private const val FLOATING_FOOTER_VIEW_MARGIN_DP = 16
    }
}
