package com.zalsato.android.views

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zalsato.android.R
import com.zalsato.android.managers.ZalsatoApplication
import com.zalsato.android.utils.ViewUtils
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

/**
 * Helper class used to manage the app bar header above a sliding bottom sheet
 */
class SlidingFrameLayoutBottomSheetHeaderHelper : LifecycleObserver {

    private val onLayoutChangeListener = View.OnLayoutChangeListener { _, _, top, _, bottom,
                                                               _, oldTop, _, oldBottom ->
        Timber.d("============onLayoutChangeListener===========")
        // Horizontal-only changes are ignored. The stored forceExpand is passed on so a layout
        // change does not undo a forced expansion.
        if (top != oldTop || bottom != oldBottom) {
            updateViews(forceExpand)
        }
    }

    private var forceExpand: Boolean = false
    private var sheetExpanded: Boolean = false
    private var sheetTallerThanViewPort: Boolean = true
    private lateinit var appBarLayout: AppBarLayout
    private var footerView: View? = null
    private var footerViewHeight: Int? = 0
    private lateinit var headerView: View
    private lateinit var bottomSheetView: FrameLayout
    private lateinit var bottomSheetContentContainerLayout: View
    private lateinit var coordinatorLayout: CoordinatorLayout
    private lateinit var colorAnimation: ValueAnimator
    private lateinit var toolbarTitleView: TextView
    private lateinit var toolbar: MaterialToolbar
    private lateinit var window: Window
    private lateinit var expandedToolbarTitle: String
    private var restedToolbarTitle: String? = null

    private var expandedBackgroundColor: Int = 0
    private var restedBackgroundColor: Int = 0
    private var expandedTextColor: Int = 0
    private var restedTextColor: Int = 0
    private var onStateChangedCallback: (State.() -> Unit)? = null
    private var pendingStatusBarRunnable: Runnable? = null

    enum class State {
        RESTING,
        EXPANDED
    }

    /**
     * Call this function in order to setup header collapse behaviour, callbacks...
     * @param activity - The current activity
     * @param lifecycle - The lifecycle of the current activity
     * @param coordinatorLayout - The coordinator layout of the bottom sheet
     * @param appBarLayout - The app bar that should be collapsed on sheet slide down
     * @param headerView - The header view. Used to compute the sheet height
     * @param bottomSheetView - Root layout of bottom sheet. Its first child is used as the sheet content
     * @param footerView - Floating footer view. It might have adjustable height. Used to compute the sheet height
     * @param expandedToolbarTitle - The title displayed when sheet is expanded
     * @param expandedBackgroundColor - The status bar & toolbar background color when sheet is expanded
     * @param expandedTextColor - The toolbar title & navigation icon color when sheet is expanded
     * @param restedToolbarTitle - The title displayed when sheet is in normal resting position
     * @param restedBackgroundColor - The status bar & toolbar background color when sheet is in normal resting position
     * @param restedTextColor - The toolbar title & navigation icon color when sheet is in normal resting position
     * @param onStateChangedCallback - Callback invoked whenever app bar state has changed
     * @param observedRestedTitle - The rested title will be listened
     * @param observedExpandedTitle - The expanded title will be listened
     */
    fun setup(
        activity: AppCompatActivity,
        lifecycle: Lifecycle,
        coordinatorLayout: CoordinatorLayout,
        appBarLayout: AppBarLayout,
        headerView: View,
        bottomSheetView: FrameLayout,
        footerView: View? = null,
        expandedToolbarTitle: String,
        expandedBackgroundColor: Int = R.color.white,
        expandedTextColor: Int = R.color.greenery,
        restedToolbarTitle: String? = null,
        restedBackgroundColor: Int = R.color.transparent,
        restedTextColor: Int = R.color.white,
        onStateChangedCallback: (State.() -> Unit)? = null,
        observedRestedTitle: MutableLiveData<String>? = null,
        observedExpandedTitle: MutableLiveData<String>? = null
    ) {
        // Registers for ON_DESTROY so the content layout listener is removed.
        lifecycle.addObserver(this)

        window = activity.window
        this.coordinatorLayout = coordinatorLayout
        this.appBarLayout = appBarLayout
        this.headerView = headerView
        this.bottomSheetView = bottomSheetView
        // bottomSheetView must have at least one child. Its first child is the content whose
        // height and padding are managed here.
        bottomSheetContentContainerLayout = bottomSheetView.getChildAt(0)
        this.footerView = footerView
        toolbar = appBarLayout.findViewById(R.id.toolbar)
        toolbarTitleView = appBarLayout.findViewById(R.id.toolbarTitleView)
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

        // Heights are only meaningful after layout. If the coordinator is already laid out, the
        // sizes are computed now. Otherwise this waits for its first layout, and the one-shot
        // listener removes itself so it runs only once. The content listener is added only after
        // that first computation.
        if (ViewCompat.isLaidOut(coordinatorLayout) && !coordinatorLayout.isLayoutRequested) {
            updateViews()
            bottomSheetContentContainerLayout.addOnLayoutChangeListener(onLayoutChangeListener)
        } else {
            coordinatorLayout.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    updateViews()
                    bottomSheetContentContainerLayout.addOnLayoutChangeListener(onLayoutChangeListener)
                }
            })
        }

        // Observing with the activity as owner stops updates once the activity is destroyed.
        observedRestedTitle?.observe(activity, { title ->
            this.restedToolbarTitle = title
            // While the sheet is expanded the new rested title is only stored, and it is shown on
            // the next return to rest.
            if (!sheetExpanded) {
                toolbarTitleView.text = this.restedToolbarTitle
            }
        })

        observedExpandedTitle?.observe(activity, { title ->
            title?.let {
                this.expandedToolbarTitle = title
                if (sheetExpanded) {
                    toolbarTitleView.text = this.expandedToolbarTitle
                }
            }
        })
    }

    fun forceExpand() {
       // Stays in effect for later layout changes and requestViewUpdate calls.
       updateViews(forceExpand = true)
    }

    fun requestViewUpdate() {
        // Recomputes the sizes, keeping any forced expansion.
        updateViews(forceExpand = forceExpand)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun cleanup() {
        Timber.d("============ON_DESTROY===========")
        // The one-shot coordinator listener removes itself, so only the content listener is left
        // to remove here.
        bottomSheetContentContainerLayout.removeOnLayoutChangeListener(onLayoutChangeListener)
    }

    private fun setInitialValues() {
        // bringing the app bar in the foreground of any child view
        appBarLayout.bringToFront()

        // Lets the app bar and sheet draw under the status bar, whose color this class manages.
        coordinatorLayout.fitsSystemWindows = false
    }

    private fun setupColorAnimation(activity: Activity) {
        /**
         * Animates the toolbar and status bar color from [restedBackgroundColor] to [expandedBackgroundColor]
         */
        colorAnimation = ValueAnimator.ofObject(ArgbEvaluatorCompat(),
                restedBackgroundColor, expandedBackgroundColor).apply {
            duration = ANIMATION_DURATION_MS
            addUpdateListener { animator ->
                val colorValue = animator.animatedValue as Int
                // Starting API23, changing status bar color requires to change the status bar icons color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The light status-bar icon flag is touched only when the animation lands
                    // exactly on one of its end colors. Intermediate frames only change the
                    // colors.
                    if (colorValue == expandedBackgroundColor) {
                        window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else if (colorValue == restedBackgroundColor) {
                        window.decorView.systemUiVisibility =
                            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }
                    window.statusBarColor = colorValue
                }
                appBarLayout.setBackgroundColor(colorValue)
            }
        }
    }

    private fun setupBottomSheetSlideListener() {
        // Callback used to trigger the colorAnimation while the sheet slides
        BottomSheetBehavior.from(bottomSheetView).apply {
            addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> Timber.d("===onStateChanged - STATE_DRAGGING===")
                        BottomSheetBehavior.STATE_SETTLING -> Timber.d("===onStateChanged - STATE_SETTLING===")
                        BottomSheetBehavior.STATE_EXPANDED -> Timber.d("===onStateChanged - STATE_EXPANDED===")
                        BottomSheetBehavior.STATE_COLLAPSED -> Timber.d("===onStateChanged - STATE_COLLAPSED===")
                        else -> Timber.d("===onStateChanged - STATE_HIDDEN===")
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Prevents animating the change when a previous animation has not finished yet
                    if (colorAnimation.isRunning) return

                    // Will not animate anything if the sheet totals less than one screen height
                    if (!sheetTallerThanViewPort) return

                    // When the sheet is force expanded, the app bar keeps its current state
                    val shouldUsePreviousState = forceExpand

                    // Otherwise the app bar follows the slide offset
                    val isStateChangeInEvitable = !shouldUsePreviousState

                    // While forceExpand is set, sliding never changes the app bar state.
                    if (isStateChangeInEvitable) {
                        // Offsets of 0.9 and above mean expanded. The sheetExpanded check makes
                        // each switch happen once per crossing instead of on every slide frame.
                        if (slideOffset >= 0.9 && !sheetExpanded) {
                            setupAppBarExpanded()
                        }

                        if (slideOffset < 0.9 && sheetExpanded) {
                            setupAppBarRested()
                        }
                    }
                }
            })
        }
    }

    /**
     * Updates the top bar & bottom sheet height
     * Logs the computed sizes for detecting buggy behaviors
     * Called on the first layout, when the sheet content layout changes, or on request
     */
    private fun updateViews(forceExpand: Boolean = false) {
        Timber.d("============updateViews===========")

        // Remembered so that later layout changes and slides reuse the same value
        this.forceExpand = forceExpand

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        // Included in the trigger position so the rounded top corners sit below the app bar.
        val bottomSheetCornerRadius = ZalsatoApplication.appContext().resources.getDimensionPixelSize(R.dimen.bottom_sheet_corner_radius)

        /**
         * [animationTriggerPosition] is the position where the sheet reaches the [appBarLayout] bottom.
         */
        val animationTriggerPosition = coordinatorLayout.height - appBarLayout.height + bottomSheetCornerRadius

        Timber.d("Coordinator layout height is : ${coordinatorLayout.height}")
        Timber.d("appBarLayout height: ${appBarLayout.height}")
        Timber.d("headerContainerLayout height: ${headerView.height}")
        Timber.d("headerContainerLayout bottom: ${headerView.bottom}")
        Timber.d("expandedOffset : ${bottomSheetBehavior.expandedOffset}")
        Timber.d("inital state : ${bottomSheetBehavior.state}")
        Timber.d("scrollableContentContainerLayout height : ${bottomSheetContentContainerLayout.height}")
        Timber.d("footerViewHeight : $footerViewHeight")

        if (forceExpand) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // peek height reaches the app bar bottom
            bottomSheetBehavior.peekHeight = animationTriggerPosition
            // Collapsing with this peek height rests the sheet at the app bar bottom.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            // the sheet is anchored at the bottom of the header view
            bottomSheetBehavior.peekHeight = coordinatorLayout.height - headerView.bottom
        }

        Timber.d("peekHeight: ${bottomSheetBehavior.peekHeight}")

        // Makes the sheet content at least as tall as the peek height
        if (bottomSheetContentContainerLayout.height < bottomSheetBehavior.peekHeight) {
            Timber.d("bottomSheetContentContainerLayout height is less than behavior.peekHeight")
            // minimumHeight takes effect on the next layout, so the height read below is still the
            // current one.
            bottomSheetContentContainerLayout.minimumHeight = bottomSheetBehavior.peekHeight
        }

        var bottomSheetContentHeight = bottomSheetCornerRadius + bottomSheetContentContainerLayout.height

        Timber.d("scrollableContentContainerLayout BEFORE: ${bottomSheetContentContainerLayout.height}")
        Timber.d("bottomSheetContentHeight BEFORE: $bottomSheetContentHeight")

        // Adds some bottom padding to the [bottomSheetContentContainerLayout]'s content to avoid drawing under the floating footer view.
        // Adds the height of the floating footer view to the [bottomSheetContentHeight] because the
        // height of [bottomSheetContentContainerLayout] is unaffected by the padding added.
        footerView?.let { footerView ->
            val hasFooterViewLaidOut = footerView.height != 0
            val hasNewFooterViewHeight = footerView.height != footerViewHeight

            // Padding is reapplied only when the footer has a non-zero height that differs from
            // the one last recorded. A footer that has not been laid out yet reports 0 and is
            // skipped.
            if (hasNewFooterViewHeight && hasFooterViewLaidOut) {
                if (footerViewHeight == null || footerViewHeight != footerView.height) {
                    footerViewHeight = footerView.height
                }

                val floatingFooterViewPadding = ViewUtils.dpToPx(FLOATING_FOOTER_VIEW_MARGIN_DP)
                // Example: a 120 px footer plus 16 dp at density 2 (32 px) gives 152 px of bottom
                // padding. That amount is also added to the content height.
                val additionalPaddingBottom = floatingFooterViewPadding + footerView.height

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

        // Example: trigger position 1840 and content height 1540 gives false, so slides never
        // recolor the app bar. A forced expansion always counts as taller.
        sheetTallerThanViewPort = forceExpand || bottomSheetContentHeight - animationTriggerPosition > 0

        Timber.d("animationTriggerPosition : $animationTriggerPosition")
        Timber.d("isSheetTallerThanScreen : $sheetTallerThanViewPort")

        if (sheetTallerThanViewPort) {
            // A sheet that is taller than the viewport keeps whatever expanded state the behavior
            // reports. A shorter sheet is always collapsed and shown as resting.
            sheetExpanded = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || forceExpand
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            sheetExpanded = false
        }

        if (sheetExpanded) {
            // Not animated, so the colors are applied directly instead of running colorAnimation.
            setupAppBarExpanded(animated = false)
        } else {
            setupAppBarRested(animated = false)
        }

        // Limits the bottom sheet height to the space below the app bar
        if (bottomSheetContentHeight >= bottomSheetBehavior.peekHeight && !forceExpand) {
            bottomSheetBehavior.isDraggable = true

            val layoutParams = bottomSheetView.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = animationTriggerPosition
            bottomSheetView.layoutParams = layoutParams
            bottomSheetView.requestLayout()
        } else {
            bottomSheetBehavior.isDraggable = forceExpand
        }

        Timber.d("Bottom sheet draggable? ${bottomSheetBehavior.isDraggable}")
    }

    private fun setupAppBarExpanded(animated: Boolean = true) {
        toolbarTitleView.text = expandedToolbarTitle
        toolbarTitleView.setTextColor(expandedTextColor)
        toolbar.navigationIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(expandedTextColor, BlendModeCompat.SRC_ATOP)
        pendingStatusBarRunnable?.let { window.decorView.removeCallbacks(it) }
        if (animated) {
            colorAnimation.start()
        } else {
            with(window) {
                // See comment above for why this if is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The icon flag is applied 100 ms later, while the status bar color changes
                    // right away.
                    decorView.postDelayed(Runnable {
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }.also { pendingStatusBarRunnable = it }, 100L)

                    statusBarColor = expandedBackgroundColor
                }
            }
            appBarLayout.setBackgroundColor(expandedBackgroundColor)
        }
        // Set and reported right away, not when the color animation ends.
        sheetExpanded = true

        onStateChangedCallback?.invoke(State.EXPANDED)
    }

    private fun setupAppBarRested(animated: Boolean = true) {
        toolbarTitleView.text = restedToolbarTitle
        toolbarTitleView.setTextColor(restedTextColor)
        toolbar.navigationIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(restedTextColor, BlendModeCompat.SRC_ATOP)

        pendingStatusBarRunnable?.let { window.decorView.removeCallbacks(it) }
        if (animated) {
            colorAnimation.reverse()
        } else {
            with(window) {
                // See comment above for why this if is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.postDelayed(Runnable {
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }.also { pendingStatusBarRunnable = it }, 100L)

                    statusBarColor = restedBackgroundColor
                }
            }
            appBarLayout.setBackgroundColor(restedBackgroundColor)
        }
        sheetExpanded = false

        onStateChangedCallback?.invoke(State.RESTING)
    }


    companion object {
        /**
         * Short, so the app bar switches almost immediately once the 0.9 offset is crossed.
         */
        private const val ANIMATION_DURATION_MS = 50L
        private const val FLOATING_FOOTER_VIEW_MARGIN_DP = 16
    }
}
