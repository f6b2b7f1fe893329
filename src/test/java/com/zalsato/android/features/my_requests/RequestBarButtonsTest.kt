/*
 * Opens the time off list and the request screens with Robolectric after signing in to the test
 * backend, then drives each screen's bar buttons through the shared tap helper. tap waits for the
 * button to be shown and checks that the bar behind the toolbar is not painted in the theme's
 * colorPrimary before it clicks. After a tap, opened reads the component of the activity the
 * screen started, and asksToConfirm checks the latest dialog. On a leave or transfer request, edit
 * opens that request type's own form and cancel raises a dialog; an open shift request is checked
 * only for cancel.
 */
package com.zalsato.android.features.my_requests

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.google.android.material.shape.MaterialShapeDrawable
import com.zalsato.android.R
import com.zalsato.android.features.my_time_off.MyTimeOffActivity
import com.zalsato.android.features.my_time_off.requests.new_edit.NewEditMyLeaveRequestFormActivity
import com.zalsato.android.features.shifts_transfer.NewEditTransferActivity
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.testing.Backend
import com.zalsato.android.utils.ColorUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The bar buttons of Emma's time off and request screens (jobs 32–37): each one can be seen on its
 * bar, the cancel by its word, and a tap on it opens its form or asks to confirm the cancel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h800dp")
class RequestBarButtonsTest {
    /**
     * Read through a getter, so each use returns the application Robolectric built for the running
     * test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each screen is built with a session already in place.
     */
    @Before
    fun signIn() = Backend.signIn()

    /**
     * Builds the request screen for organization "1" from the given id, type and optional sub
     * type. setup() carries the activity through create, start and resume, so its bar is laid out
     * before a test looks at it.
     */
    private fun request(id: String, type: MyRequestType, subType: TransferRequestSubType? = null) =
        Robolectric.buildActivity(ShowMyRequestActivity::class.java, ShowMyRequestActivity.newIntent(context, "1", id, type, subType)).setup().get()

    /** Taps the bar's button once it is seen to stand on a bar of another colour than the colorPrimary it is tinted with. */
    private fun tap(screen: Activity, id: Int) {
        // The buttons appear only once the screen is ready, so an earlier click could find a null
        // or hidden view.
        Backend.waitUntil { screen.findViewById<View>(id)?.isShown == true }
        // The colour comes from the toolbar's parent, the bar the toolbar sits in, not from the
        // toolbar itself.
        val bar = (screen.findViewById<View>(R.id.toolbar).parent as View).background
        // The background may be a plain ColorDrawable or a MaterialShapeDrawable, and for the
        // latter the fill's default colour is used. Any other drawable fails the cast, and the
        // test with it.
        val barColour = (bar as? ColorDrawable)?.color ?: (bar as MaterialShapeDrawable).fillColor!!.defaultColor
        assertNotEquals(ColorUtils.getThemeColor(screen, com.google.android.material.R.attr.colorPrimary), barColour)
        screen.findViewById<View>(id).performClick()
    }

    /**
     * Consumes the next started intent, so each call sees a started activity only once; if nothing
     * was started the call throws.
     */
    private fun opened(screen: Activity) = shadowOf(screen).nextStartedActivity.component!!.className

    /**
     * Returns false, rather than throwing, when no dialog has been shown yet.
     */
    private fun asksToConfirm() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun timeOffNewRequest() {
        val timeOff = Robolectric.buildActivity(MyTimeOffActivity::class.java, MyTimeOffActivity.newIntent(context, "1", "122")).setup().get()
        tap(timeOff, R.id.action_picker_menu_item)
        assertEquals(NewEditMyLeaveRequestFormActivity::class.java.name, opened(timeOff))
    }

    @Test
    fun leaveRequestEditAndCancel() {
        val leave = request("403", MyRequestType.LEAVE)
        tap(leave, R.id.action_edit)
        assertEquals(NewEditMyLeaveRequestFormActivity::class.java.name, opened(leave))
        // The edit tap started another activity without closing this one, so the same screen still
        // carries the cancel button.
        assertEquals("Cancel request", leave.findViewById<TextView>(R.id.action_cancel).text.toString())
        tap(leave, R.id.action_cancel)
        assertTrue(asksToConfirm())
    }

    @Test
    fun transferRequestEditAndCancel() {
        // Unlike the other requests, a transfer is also built with a sub type.
        val transfer = request("411", MyRequestType.TRANSFER, TransferRequestSubType.offer)
        tap(transfer, R.id.action_edit)
        assertEquals(NewEditTransferActivity::class.java.name, opened(transfer))
        assertEquals("Cancel request", transfer.findViewById<TextView>(R.id.action_cancel).text.toString())
        tap(transfer, R.id.action_cancel)
        assertTrue(asksToConfirm())
    }

    @Test
    fun openShiftRequestCancel() {
        // Only the cancel button is exercised for an open shift request.
        val openShift = request("421", MyRequestType.OPEN_SHIFT)
        tap(openShift, R.id.action_cancel)
        assertTrue(asksToConfirm())
    }
}
