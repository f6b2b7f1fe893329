/*
 * A drawer layout that swipe gestures cannot open: it opens through openDrawer calls, which unlock
 * it, and a drawer listener unlocks it on open so it can be swiped shut, then relocks it on close.
 * openDrawer with view ids stores scrollable views whose touches the layout will not intercept,
 * and closeDrawer(Int) clears them. Navigation views inside get the top system bar inset as
 * padding once inflation finishes.
 */
package com.zalsato.android.views.design_system

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView

class UnswipeableDrawerLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DrawerLayout(context, attrs, defStyleAttr) {

    private var scrollableViewIds: Array<Int> = arrayOf()

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
        addDrawerListener(
            object : SimpleDrawerListener() {

                override fun onDrawerOpened(drawerView: View) {
                    // Unlocking here lets the user drag the open drawer closed.
                    setDrawerLockMode(LOCK_MODE_UNDEFINED)
                }

                override fun onDrawerClosed(drawerView: View) {
                    setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
                }
            }
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        children.forEach { view ->
            if (view is NavigationView) {
                // The listener pads the drawer below the top system bar and consumes the insets so
                // they are not applied again further down.
                ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                    val statusBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                    v.setPadding(v.paddingLeft, statusBarInset, v.paddingRight, v.paddingBottom)
                    return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
                }
            }
        }
    }

    // The ids must be passed here before opening; they replace any earlier set and stay until
    // closeDrawer(Int) runs.
    fun openDrawer(gravity: Int, scrollableViewIds: Array<Int> = arrayOf()) {
        this.scrollableViewIds = scrollableViewIds
        openDrawer(gravity)
    }

    override fun openDrawer(gravity: Int) {
        // Only the requested side is unlocked first; a gravity not matched below, such as a
        // combined value, leaves the other side's lock as it was.
        setDrawerLockMode(LOCK_MODE_UNDEFINED, gravity)
        // Keep the drawer on the opposite side locked closed
        when (gravity) {
            Gravity.LEFT -> {
                setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT)
            }
            Gravity.START -> {
                setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED, Gravity.END)
            }
            Gravity.RIGHT -> {
                setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT)
            }
            Gravity.END -> {
                setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED, Gravity.START)
            }
        }
        super.openDrawer(gravity)
    }

    override fun openDrawer(drawerView: View) {
        // These overloads unlock every edge rather than just one side.
        setDrawerLockMode(LOCK_MODE_UNDEFINED)
        super.openDrawer(drawerView)
    }

    override fun openDrawer(gravity: Int, animate: Boolean) {
        setDrawerLockMode(LOCK_MODE_UNDEFINED)
        super.openDrawer(gravity, animate)
    }

    override fun openDrawer(drawerView: View, animate: Boolean) {
        setDrawerLockMode(LOCK_MODE_UNDEFINED)
        super.openDrawer(drawerView, animate)
    }

    override fun closeDrawer(gravity: Int) {
        scrollableViewIds = arrayOf()
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
        super.closeDrawer(gravity)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Let touches inside the registered scrollable views reach them
        for (scrollableId in scrollableViewIds) {
            // Ids not found under this layout are skipped.
            val view = findViewById<View?>(scrollableId)
            if (view != null) {
                val r = Rect()
                view.getGlobalVisibleRect(r)
                // The rect is in window coordinates and the touch in this layout's own.
                val location = IntArray(2)
                getLocationInWindow(location)
                // For example, a visible rect starting at (100, 300) in a layout placed at window
                // (0, 80) moves to (100, 220), so a touch at y 250 falls inside it.
                r.offset(-location[0], -location[1])
                if (r.contains(ev.x.toInt(), ev.y.toInt())) {
                    // Returning false leaves the gesture with the child instead of letting the
                    // drawer take it for dragging.
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
