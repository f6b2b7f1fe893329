/*
 * Builds a horizontal dashboard tile from an inflated layout, with title, count badge and image
 * filled from XML attributes and later through setup. Styling is applied once in the constructor:
 * a rounded left-to-right gradient background, elevation, and rounded right corners on the image.
 * A touch listener runs a shrink-on-press animation and consumes every event. A click is fired
 * only by performClick at the end of the release animation, which runs the handler installed by
 * setup.
 */
package com.zalsato.android.views.components

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.views.design_system.CountBadge
import com.zalsato.android.extensions.scaleWithAnimation
import com.zalsato.android.utils.ViewUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

/**
 * Dashboard tile showing an image, a title and a notifications count
 */
class RequestDashboardTile(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * True between an ACTION_DOWN and the release, cancel or drag out of bounds that ends the
     * press; it stops an ACTION_UP that follows a drag-out from clicking.
     */
    private var tilePressed = false

    var title = ""
        set(value) {
            field = value
            findViewById<TextView>(R.id.item_title).text = value
        }

    var notificationsCount = 0
        set(value) {
            field = value
            findViewById<CountBadge>(R.id.notifications_badge).text = value.toString()
        }

    init {
        // Must come before the attribute reads below, because the title and count setters look up
        // child views of this layout.
        LayoutInflater.from(context).inflate(R.layout.request_dashboard_tile, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RequestDashboardTile, 0, 0)
        try {
            title = typedArray.getString(R.styleable.RequestDashboardTile_title) ?: ""
            notificationsCount = typedArray.getInteger(R.styleable.RequestDashboardTile_notificationCount, 0)
            // The image has no property of its own, so the attribute is applied directly to the
            // image view.
            findViewById<ShapeableImageView>(R.id.tile_image_view).setImageResource(typedArray.getResourceId(R.styleable.RequestDashboardTile_imageResource, 0))
        } finally {
            typedArray.recycle()
        }

        orientation = HORIZONTAL
        setupSelf()
        setupPressEffectAnimation()
    }

    /**
     * MD sits beside its pair partner, LG stands alone on its row with a larger image.
     */
    enum class TileSize(val imageSizeDp: Int) {
        MD(56),
        LG(80)
    }

    /**
     * Shows the count, hides the tile when it is not visible and runs onClick on a tap.
     */
    fun setup(count: Int, visible: Boolean, size: TileSize, onClick: () -> Unit) {
        notificationsCount = count
        isVisible = visible
        // Resizes the existing layout params in place to a square of the chosen TileSize, e.g. LG
        // gives 80dp for both width and height.
        findViewById<ShapeableImageView>(R.id.tile_image_view).layoutParams.apply {
            width = ViewUtils.dpToPx(size.imageSizeDp)
            height = ViewUtils.dpToPx(size.imageSizeDp)
        }
        // Because the touch listener consumes all events, this listener is reached only through
        // performClick after a completed press.
        setOnClickListener { onClick() }
    }

    private fun setupSelf() {
        val radius = ViewUtils.dpToPx(10).toFloat()

        val colorTop = "#0A6069".toColorInt()
        val colorMiddle = "#137480".toColorInt()
        val colorBottom = "#1197A7".toColorInt()
        // Only the image's right-hand corners are rounded, with the same 10dp radius as the tile
        // background.
        findViewById<ShapeableImageView>(R.id.tile_image_view).shapeAppearanceModel = findViewById<ShapeableImageView>(R.id.tile_image_view).shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.ROUNDED, radius)
            .build()

        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                colorTop,
                colorMiddle,
                colorBottom
            )
        ).apply {
            cornerRadius = radius
        }

        background = drawable

        elevation = ViewUtils.dpToPx(25).toFloat()
    }

    private fun setupPressEffectAnimation() {
        setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.scaleWithAnimation(UNPRESSED_TILE_SCALE, PRESSED_TILE_SCALE, ANIMATION_DURATION)
                    tilePressed = true
                }

                MotionEvent.ACTION_UP -> {
                    if (tilePressed) {
                        // The click fires only once the tile has scaled back, in the animation's
                        // completion callback.
                        view.scaleWithAnimation(PRESSED_TILE_SCALE, UNPRESSED_TILE_SCALE, ANIMATION_DURATION) {
                            performClick()
                        }
                        tilePressed = false
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val itemRect = Rect(view.left, view.top, view.right, view.bottom)
                    // event.x and event.y are relative to the view, so adding left and top puts
                    // the point in the parent coordinates of itemRect; e.g. with left 16 and right
                    // 216, a finger at x 210 gives 226, which is outside, so the press is dropped
                    // and the later ACTION_UP does nothing.
                    val isOutsideBounds = !itemRect.contains(view.left + event.x.toInt(), view.top + event.y.toInt())
                    if (tilePressed && isOutsideBounds) {
                        view.scaleWithAnimation(PRESSED_TILE_SCALE, UNPRESSED_TILE_SCALE, ANIMATION_DURATION)
                        tilePressed = false
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    // Animates back even if a drag-out has already dropped the press.
                    view.scaleWithAnimation(PRESSED_TILE_SCALE, UNPRESSED_TILE_SCALE, ANIMATION_DURATION)
                    tilePressed = false
                }
            }
            // Consuming every event keeps the default click handling out, so clicks come only from
            // the ACTION_UP path.
            true
        }
    }
}
