/*
 * Keeps a toolbar's title, text color, background and status bar in step with how far a bottom
 * sheet has been pulled up, switching between a rested look and an expanded look. setup stores the
 * views, resolves the color resources and waits for layout before calling updateViews. updateViews
 * sizes the sheet (peek height, max height, draggability) and applies the matching look without
 * animation, and it runs again whenever the sheet content's top or bottom moves. While the user
 * drags, onSlide switches looks at a 0.9 slide offset through the shared colorAnimation, unless
 * the forced or short-content flags set by updateViews say otherwise. setup must be called first,
 * because every other member reads its lateinit fields.
 */
package com.zalsato.android.views

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.components.MaxHeightNestedScrollView
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

/**
 * setup registers the instance with the given lifecycle, so cleanup runs when that lifecycle
 * reaches ON_DESTROY.
 */
class SlidingBottomSheetHeaderHelper : LifecycleObserver {

    /**
     * Passed to onStateChangedCallback: EXPANDED from setupAppBarExpanded and RESTING from
     * setupAppBarRested, including their non-animated calls from updateViews.
     */
    enum class State {
        RESTING, EXPANDED
    }

    private lateinit var window: Window
    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var headerView: View
    private lateinit var bottomSheetView: MaxHeightNestedScrollView
    /**
     * Always the sheet's first child. Its height is taken as the content height, and its vertical
     * layout changes re-run updateViews.
     */
    private lateinit var bottomSheetContentContainerLayout: View //scrollableContentContainer Layout
    private var footerView: View? = null
    private lateinit var toolbar: MaterialToolbar
    private lateinit var toolbarTitleView: TextView
    private var restedToolbarTitle: String? = null
    private lateinit var expandedToolbarTitle: String
    /**
     * True while the expanded look is applied. onSlide only acts when the offset crosses 0.9
     * against this value, so repeated slide events don't restart the animation.
     */
    private var sheetExpanded = false
    private var expandedBackgroundColor: Int = 0
    private var restedBackgroundColor: Int = 0
    private var expandedTextColor: Int = 0
    private var restedTextColor: Int = 0
    /**
     * Holds the last value passed to updateViews. While it is true onSlide does nothing, and
     * requestViewUpdate and the layout listener pass it back in, so the forced mode persists.
     */
    private var forceExpand = false
    /**
     * Footer height for which bottom padding was last applied. A footer whose height matches it,
     * or is 0, leaves the padding untouched.
     */
    private var footerViewHeight: Int? = 0
    /**
     * False when the content does not reach past the trigger position. onSlide then ignores slides
     * and the rested look stays.
     */
    private var sheetTallerThanViewPort: Boolean = true
    /**
     * Runs forward from rested to expanded background with start(), and backward with reverse().
     */
    private lateinit var colorAnimation: ValueAnimator

    private var onStateChangedCallback: ((State) -> Unit)? = null
    /**
     * Latest delayed status-bar flag change. It is removed before a new one is posted, so a stale
     * posting can't undo the newer look.
     */
    private var pendingStatusBarRunnable: Runnable? = null

    /**
     * Color parameters are resource IDs and are resolved to color ints once, here. The two
     * LiveData titles are observed with the activity as lifecycle owner.
     */
    fun setup(
        activity: FragmentActivity,
        lifecycle: Lifecycle,
        coordinatorLayout: CoordinatorLayout,
        appBarLayout: AppBarLayout,
        headerView: View,
        bottomSheetView: MaxHeightNestedScrollView,
        footerView: View? = null,
        expandedToolbarTitle: String,
        @ColorRes expandedBackgroundColor: Int = R.color.white,
        @ColorRes expandedTextColor: Int = R.color.greenery,
        restedToolbarTitle: String? = null,
        @ColorRes restedBackgroundColor: Int = R.color.transparent,
        @ColorRes restedTextColor: Int = R.color.white,
        onStateChangedCallback: ((State) -> Unit)? = null,
        observedRestedTitle: MutableLiveData<String>? = null,
        observedExpandedTitle: MutableLiveData<String>? = null
    ) {
        lifecycle.addObserver(this)
        this.window = activity.window
        this.coordinatorLayout = coordinatorLayout
        this.appBarLayout = appBarLayout
        this.headerView = headerView
        this.bottomSheetView = bottomSheetView
        // bottomSheetView must already have a child. A null result here fails when assigned to the
        // non-null field.
        this.bottomSheetContentContainerLayout = bottomSheetView.getChildAt(0)
        this.footerView = footerView
        // appBarLayout must contain views with both ids, or these lookups leave null in non-null
        // fields.
        this.toolbar = appBarLayout.findViewById(R.id.toolbar)
        this.toolbarTitleView = appBarLayout.findViewById(R.id.toolbarTitleView)
        this.expandedToolbarTitle = expandedToolbarTitle
        this.expandedBackgroundColor = ContextCompat.getColor(activity, expandedBackgroundColor)
        this.expandedTextColor = ContextCompat.getColor(activity, expandedTextColor)
        this.restedToolbarTitle = restedToolbarTitle
        this.restedBackgroundColor = ContextCompat.getColor(activity, restedBackgroundColor)
        this.restedTextColor = ContextCompat.getColor(activity, restedTextColor)
        this.onStateChangedCallback = onStateChangedCallback

        setInitialValues()

        setupColorAnimation(activity)
        setupBottomSheetSlideListener()

        // updateViews reads view heights, which are only valid after a layout pass. If the
        // coordinator has not been laid out yet, the update waits for its next layout change.
        val isLayoutCompleted =
            ViewCompat.isLaidOut(coordinatorLayout) && !coordinatorLayout.isLayoutRequested
        if (isLayoutCompleted) {
            updateViews()
            bottomSheetContentContainerLayout.addOnLayoutChangeListener(onLayoutChangeListener)
        } else {
            coordinatorLayout.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // One-shot: the listener removes itself so later coordinator layouts don't
                    // repeat the setup work.
                    v.removeOnLayoutChangeListener(this)
                    updateViews()
                    // Attached only after the first update, so content resizes re-run updateViews
                    // from then on.
                    bottomSheetContentContainerLayout.addOnLayoutChangeListener(
                        onLayoutChangeListener
                    )
                }
            })
        }

        // A new rested title shows at once only while rested. Otherwise it is stored and shown by
        // the next setupAppBarRested.
        observedRestedTitle?.observe(activity) { newRestedTitle ->
            this.restedToolbarTitle = newRestedTitle
            if (!sheetExpanded) {
                toolbarTitleView.text = this.restedToolbarTitle
            }
        }

        observedExpandedTitle?.observe(activity) { newExpandedTitle ->
            newExpandedTitle?.let {
                this.expandedToolbarTitle = newExpandedTitle
                if (sheetExpanded) {
                    toolbarTitleView.text = this.expandedToolbarTitle
                }
            }
        }
    }

    /**
     * Sets forceExpand to true, and it stays true through later requestViewUpdate calls and layout
     * changes because they pass the stored value back in.
     */
    fun forceExpand() {
        updateViews(true)
    }

    fun requestViewUpdate() {
        updateViews(forceExpand)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun cleanup() {
        Timber.d("============ON_DESTROY===========")
        // Removing this listener stops content layout changes from calling updateViews after the
        // lifecycle is destroyed.
        bottomSheetContentContainerLayout.removeOnLayoutChangeListener(onLayoutChangeListener)
    }

    private fun setInitialValues() {
        // Puts the app bar above the sheet in drawing order, so the sheet slides underneath it.
        appBarLayout.bringToFront()
        coordinatorLayout.fitsSystemWindows = false
        bottomSheetView.isFillViewport = false
    }

    private fun setupColorAnimation(activity: Activity) {
        colorAnimation =
            ValueAnimator.ofObject(ArgbEvaluatorCompat(), restedBackgroundColor, expandedBackgroundColor).apply {
                // 50 ms, short enough that onSlide, which skips while this runs, rarely misses a
                // crossing.
                duration = 50
                addUpdateListener { animator ->
                    val animatedValue = animator.animatedValue as Int
                    // The light-status-bar flag only changes on frames that land exactly on an end
                    // color. For example, start() sets it on its final frame and reverse() clears
                    // it on its final frame, while in-between frames only change colors.
                    when (animatedValue) {
                        expandedBackgroundColor -> {
                            window.decorView.systemUiVisibility =
                                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                        restedBackgroundColor -> {
                            window.decorView.systemUiVisibility =
                                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                        }
                    }
                    window.statusBarColor = animatedValue

                    appBarLayout.setBackgroundColor(animatedValue)
                }
            }
    }

    /**
     * Only vertical bounds matter. A width-only change leaves the sheet sizing alone.
     */
    private val onLayoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        Timber.d("============onLayoutChangeListener===========")
        if (top != oldTop || bottom != oldBottom) {
            updateViews(forceExpand)
        }
    }

    private fun setupBottomSheetSlideListener() {
        val behavior = BottomSheetBehavior.from(bottomSheetView)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Logging only; the look is switched in onSlide, not by sheet states.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        Timber.d("===onStateChanged - STATE_DRAGGING===")
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        Timber.d("===onStateChanged - STATE_EXPANDED===")
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        Timber.d("===onStateChanged - STATE_COLLAPSED===")
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        Timber.d("===onStateChanged - STATE_SETTLING===")
                    }
                    else -> {
                        Timber.d("===onStateChanged - STATE_HIDDEN===")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (colorAnimation.isRunning) return
                if (!sheetTallerThanViewPort) return
                if (forceExpand) return

                // Example: an offset of 0.95 while rested switches to expanded, and 0.85 while
                // expanded switches back. An offset of 0.92 while expanded changes nothing.
                when {
                    slideOffset >= .9 && !sheetExpanded -> setupAppBarExpanded()
                    slideOffset < .9 && sheetExpanded -> setupAppBarRested()
                }
            }
        })
    }

    /**
     * Called to notify of view updates that should be handled (such as expanding and resting behavior)
     *
     * @param forceExpand Prevents the bottom sheet from collapsing
     **/
    private fun updateViews(forceExpand: Boolean = false) {
        Timber.d("============updateViews===========")

        this.forceExpand = forceExpand

        val behavior = BottomSheetBehavior.from(bottomSheetView)

        // Uses the sheet's corner radius as padding, so the sheet's rounded top can slip under the
        // app bar.
        val animationPadding: Int = ZalsatoApplication.appContext().resources.getDimensionPixelSize(R.dimen.bottom_sheet_corner_radius)

        // Peek height at which the sheet's top sits animationPadding above the app bar's bottom.
        // Example: coordinator 2000, app bar 200 and padding 40 give 1840.
        val animationTriggerPosition = coordinatorLayout.height -
                appBarLayout.height +
                animationPadding

        Timber.d("Coordinator layout height is : ${coordinatorLayout.height}")
        Timber.d("appBarLayout height: ${appBarLayout.height}")
        Timber.d("headerContainerLayout height: ${headerView.height}")
        Timber.d("headerContainerLayout bottom: ${headerView.bottom}")
        Timber.d("expandedOffset : ${behavior.expandedOffset}")
        Timber.d("inital state : ${behavior.state}")
        Timber.d("scrollableContentContainerLayout height : ${bottomSheetContentContainerLayout.height}")
        Timber.d("footerViewHeight : $footerViewHeight")

        // Forced mode rests the collapsed sheet at the trigger position, just under the app bar,
        // by using it as the peek height.
        if (forceExpand) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = animationTriggerPosition
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            // The collapsed sheet's top lines up with the header's bottom. Example: 2000 - 600 =
            // 1400.
            behavior.peekHeight = coordinatorLayout.height - headerView.bottom
        }

        Timber.d("peekHeight: ${behavior.peekHeight}")
        // Short content is stretched to the peek height. The new minimum applies on the next
        // layout, so the height read below is still the old one.
        if (bottomSheetContentContainerLayout.height < behavior.peekHeight) {
            Timber.d("bottomSheetContentContainerLayout height is less than behavior.peekHeight")
            bottomSheetContentContainerLayout.minimumHeight = behavior.peekHeight
        }

        var bottomSheetContentHeight = bottomSheetContentContainerLayout.height + animationPadding

        Timber.d("scrollableContentContainerLayout BEFORE: ${bottomSheetContentContainerLayout.height}")
        Timber.d("bottomSheetContentHeight BEFORE: $bottomSheetContentHeight")

        // Manually handle possible footer height: if it has changed, add additional padding to ensure the footer is visible
        footerView?.also {
            // Padding is only reapplied when the footer has a new non-zero height. It is the
            // footer height plus 16dp, so with a 120px footer at density 2, 120 + 32 = 152 is set
            // and added to the content height.
            if ((footerViewHeight == null || it.height != footerViewHeight) && it.height != 0) {
                if (footerViewHeight == null || footerViewHeight != it.height) {
                    footerViewHeight = it.height
                }

                val additionalPaddingBottom: Int = it.height + ViewUtils.dpToPx(16)
                bottomSheetContentContainerLayout.setPadding(
                    bottomSheetContentContainerLayout.paddingLeft,
                    bottomSheetContentContainerLayout.paddingTop,
                    bottomSheetContentContainerLayout.paddingRight,
                    additionalPaddingBottom
                )
                Timber.d("additionalPaddingBottom : $additionalPaddingBottom")
                bottomSheetContentHeight += additionalPaddingBottom
            }
        }

        Timber.d("scrollableContentContainerLayout AFTER: ${bottomSheetContentContainerLayout.height}")
        Timber.d("bottomSheetContentHeight AFTER : $bottomSheetContentHeight")

        // Example: content 1500 + 40 = 1540 is not above 1840, so the sheet is collapsed and
        // slides never switch the look.
        sheetTallerThanViewPort = forceExpand || ((bottomSheetContentHeight - animationTriggerPosition) > 0)

        Timber.d("animationTriggerPosition : $animationTriggerPosition")
        Timber.d("isSheetTallerThanScreen : $sheetTallerThanViewPort")

        if (sheetTallerThanViewPort) {
            // Without forcing, the look follows the sheet's current state, so a sheet already
            // expanded keeps the expanded toolbar.
            sheetExpanded = behavior.state == BottomSheetBehavior.STATE_EXPANDED || forceExpand
        } else {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            sheetExpanded = false
        }

        // No animation here, so a layout update jumps straight to the matching colors.
        if (sheetExpanded) {
            setupAppBarExpanded(false)
        } else {
            setupAppBarRested(false)
        }

        // Tall enough content stays draggable and is capped at the trigger position, so it can't
        // rise above the app bar. Otherwise dragging is allowed only in forced mode.
        if (bottomSheetContentHeight >= behavior.peekHeight && !forceExpand) {
            behavior.isDraggable = true
            bottomSheetView.maxHeight = animationTriggerPosition
            bottomSheetView.requestLayout()
            Timber.d("maxHeight applied : ${bottomSheetView.maxHeight}")
        } else {
            behavior.isDraggable = forceExpand
        }

        Timber.d("Bottom sheet draggable? ${behavior.isDraggable}")
    }

    private fun setupAppBarExpanded(animate: Boolean = true) {
        toolbarTitleView.text = expandedToolbarTitle
        toolbarTitleView.setTextColor(expandedTextColor)
        toolbar.navigationIcon?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                expandedTextColor,
                BlendModeCompat.SRC_ATOP
            )

        // Cancels a pending rested flag change that would otherwise clear the light flag after
        // this switch.
        pendingStatusBarRunnable?.let { window.decorView.removeCallbacks(it) }
        if (animate) {
            colorAnimation.start()
        } else {
            // Colors change at once, while the status-bar icon flag follows 100 ms later through
            // the decor view's queue.
            window.decorView.postDelayed(Runnable {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }.also { pendingStatusBarRunnable = it }, 100)

            window.statusBarColor = expandedBackgroundColor

            appBarLayout.setBackgroundColor(expandedBackgroundColor)
        }

        // The flag is set before the callback, so the callback sees the new state. The callback
        // fires on every call, even when the look was already expanded.
        sheetExpanded = true
        onStateChangedCallback?.invoke(State.EXPANDED)
    }

    private fun setupAppBarRested(animate: Boolean = true) {
        toolbarTitleView.text = restedToolbarTitle
        toolbarTitleView.setTextColor(restedTextColor)
        toolbar.navigationIcon?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                restedTextColor,
                BlendModeCompat.SRC_ATOP
            )

        // Cancels a pending expanded flag change so it can't set the light flag after this switch.
        pendingStatusBarRunnable?.let { window.decorView.removeCallbacks(it) }
        if (animate) {
            colorAnimation.reverse()
        } else {
            window.decorView.postDelayed(Runnable {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }.also { pendingStatusBarRunnable = it }, 100)

            window.statusBarColor = restedBackgroundColor

            appBarLayout.setBackgroundColor(restedBackgroundColor)
        }

        // As in setupAppBarExpanded, the callback fires even when the look was already rested.
        sheetExpanded = false
        onStateChangedCallback?.invoke(State.RESTING)
    }

}
