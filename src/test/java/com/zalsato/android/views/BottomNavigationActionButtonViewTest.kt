/*
 * Builds a BottomNavigationActionButtonView in a context themed with the app's style and checks
 * that its left and right padding equal the content_spacing_small dimension and that its
 * background is a RippleDrawable.
 */
package com.zalsato.android.views

import android.graphics.drawable.RippleDrawable
import android.view.ContextThemeWrapper
import com.zalsato.android.R
import com.zalsato.android.views.design_system.bottom_navigation.BottomNavigationActionButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BottomNavigationActionButtonViewTest {

    @Test
    fun buttonTakesHorizontalPaddingAndARippleFromTheAppTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Zalsato)
        val view = BottomNavigationActionButtonView(context)

        // The expected value is read from the same context's resources, so the check holds at
        // whatever screen density Robolectric runs with.
        val padding = context.resources.getDimensionPixelSize(R.dimen.content_spacing_small)
        assertEquals(padding, view.paddingLeft)
        assertEquals(padding, view.paddingRight)
        assertTrue(view.background is RippleDrawable)
    }
}
