/*
 * Hands push payloads to OneSignal.receiveNotification, takes the single notification the app
 * posts, fires its content intent and collects the activities it starts. The top activity is then
 * built to check that it loads data from the server. Other tests read the account's push ids over
 * HTTP with the stored API key. They also send direct replies, either through a notification's
 * remote-input action or as a broadcast straight to the reply receiver. Each test signs in first,
 * and receiveAndTap clears notifications and drains started activities beforehand, so only the
 * current push's results are seen.
 */
package com.zalsato.android.managers

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.google.gson.JsonParser
import com.zalsato.android.R
import com.zalsato.android.features.messenger.ConversationDirectReplyReceiver
import com.zalsato.android.MainActivity
import com.zalsato.android.features.bulletin_board.show.BillboardThreadActivity
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.drive.DocumentViewerActivity
import com.zalsato.android.features.drive.listing.DriveListingActivity
import com.zalsato.android.features.kudos.KudosActivity
import com.zalsato.android.features.my_availability.MyAvailabilityListRequestActivity
import com.zalsato.android.features.onboarding.employee.EmployeeOnboardingActivity
import com.zalsato.android.features.open_shifts.OpenShiftPickShiftsActivity
import com.zalsato.android.features.requests.availability.show.ShowAvailabilityRequestActivity
import com.zalsato.android.features.requests.leave.new_edit.NewEditLeaveRequestFormActivity
import com.zalsato.android.features.requests.open_shift.show.ShowOpenShiftRequestActivity
import com.zalsato.android.features.requests.transfer.show.ShowTransferRequestPendingActivity
import com.zalsato.android.features.survey.SurveyActivity
import com.zalsato.android.features.time_clock.TimeClockActivity
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.features.my_requests.ShowMyRequestActivity
import com.zalsato.android.features.my_time_off.MyTimeOffActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.Extras
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Push notifications: a push handed to the app as OneSignal does, tapped, opens the screens that the
 * notification extender stacks for its type (a survey's opens its page from the server, job 52);
 * the device's push id reaches Emma's account when the
 * app starts (job 16), and a reply typed in a new-message notification is posted to its
 * conversation (job 46).
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    /**
     * A getter, so each access reads the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn()
    }

    /** The push ids stored on the signed-in user's account. */
    private fun pushIds(): List<String> {
        // Calls the account endpoint directly with OkHttp, using the API key that Backend.signIn
        // saved, rather than going through the app's API client.
        val request = Request.Builder().url(Backend.baseUrl + "api/my/account").header("api_key_id", AppPreferences.getInstance().apiKey).build()
        // use closes the response; the chain throws if the body, "user" or "one_signal_ids" is
        // missing or not of the expected JSON type.
        return OkHttpClient().newCall(request).execute().use { response ->
            JsonParser.parseString(response.body!!.string()).asJsonObject["user"].asJsonObject["one_signal_ids"].asJsonArray.map { it.asString }
        }
    }

    /** Hands the app a push with this payload and taps the notification it shows: the screens it opens, bottom first. */
    private fun receiveAndTap(body: String, data: JSONObject): List<Intent> {
        val notifications = context.getSystemService(NotificationManager::class.java)
        // Cancelling first means single() below fails only when this push itself posts no
        // notification or more than one.
        notifications.cancelAll()
        // The id is built from the type, for example "push-personal_requests_leave"; the call
        // returns a thread, and its isAlive is polled next.
        val received = OneSignal.receiveNotification(context, OSNotification("push-${data.optString("type")}", body, data))
        Backend.waitUntil { !received.isAlive }
        val notification: Notification = shadowOf(notifications).allNotifications.single()
        // Drains activities started before the tap, so the sequence below holds only those the
        // content intent starts.
        while (shadowOf(context).nextStartedActivity != null) continue
        notification.contentIntent.send()
        // An always-true condition still idles the main looper once, so the activities the content
        // intent starts are recorded before they are read.
        Backend.waitUntil { true }
        // The most recent first: the top of the stack.
        return generateSequence { shadowOf(context).nextStartedActivity }.toList().reversed()
    }

    @Test
    fun aNewMessageNotificationOpensTheConversation() {
        val stack = receiveAndTap("New message", JSONObject().put("type", "personal_messenger_message").put("organization_id", "1")
            .put("conversation_id", "601").put("display_name", "Main Street team").put("from", "Maria Stone").put("content_excerpt", "See you"))
        // Bottom first: the main screen sits under the conversation.
        assertEquals(listOf(MainActivity::class.java.name, ConversationActivity::class.java.name), stack.map { it.component!!.className })

        // Builds the screen from the tapped intent itself, so it gets the extras the notification
        // set; the awaited text comes from the server's conversation, not from the push's excerpt.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, stack.last()).setup().get()
        Backend.waitUntil { "Open shift posted for Saturday." in Screens.texts(chat) }
    }

    @Test
    fun aLeaveRequestApprovedNotificationOpensHerRequest() {
        val stack = receiveAndTap("Your leave request was approved", JSONObject().put("type", "personal_requests_leave")
            .put("organization_id", "1").put("request_id", "401"))
        // Three screens deep, with the request screen on top.
        assertEquals(listOf(MainActivity::class.java.name, MyTimeOffActivity::class.java.name, ShowMyRequestActivity::class.java.name), stack.map { it.component!!.className })

        val request = Robolectric.buildActivity(ShowMyRequestActivity::class.java, stack.last()).setup().get()
        // The push carries only the request id, so this text can only come from the server.
        Backend.waitUntil { "Family trip" in Screens.texts(request) }
    }

    @Test
    fun aSurveyNotificationOpensItsQuestions() {
        // Only the survey id travels in the push.
        val stack = receiveAndTap("A new survey", JSONObject().put("type", "personal_hr_survey_published").put("organization_id", "1").put("hr_survey_id", "2111"))
        val survey = Robolectric.buildActivity(SurveyActivity::class.java, stack.last()).setup().get()
        // Robolectric's WebView shadow records the last URL and extra headers instead of loading
        // the page.
        val web = shadowOf(survey.findViewById<WebView>(R.id.web_view))
        // Replays that load with the same URL and headers, so any authorization the screen sends
        // in headers is part of the check.
        val page = OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).headers(web.lastAdditionalHttpHeaders.toHeaders()).build())
            .execute().use { it.body!!.string() }
        assertTrue(page, "Team well-being survey" in page && "How happy are you with your schedule?" in page)
    }

    /** One push of each kind that the extender routes, with the screen its notification opens on top. */
    @Test
    fun eachKindOfPushOpensItsScreen() {
        // 27 payloads in all: 17 plain types, 8 personal comment pushes by sub_type and 2
        // organization comment pushes, all comment pushes expecting CommentsActivity. The empty
        // type expects MainActivity.
        val kinds = listOf(
            "personal_schedule_shift" to MainActivity::class.java,
            "personal_schedule_open_shifts" to OpenShiftPickShiftsActivity::class.java,
            "personal_time_clock_no_clock_out" to TimeClockActivity::class.java,
            "organization_requests_leave" to NewEditLeaveRequestFormActivity::class.java,
            "personal_requests_open_shift" to ShowMyRequestActivity::class.java,
            "organization_requests_open_shift" to ShowOpenShiftRequestActivity::class.java,
            "personal_requests_availability" to MyAvailabilityListRequestActivity::class.java,
            "organization_requests_availability" to ShowAvailabilityRequestActivity::class.java,
            "personal_requests_transfer" to ShowMyRequestActivity::class.java,
            "organization_requests_transfer" to ShowTransferRequestPendingActivity::class.java,
            "personal_onboarding_available" to EmployeeOnboardingActivity::class.java,
            "personal_kudo_received" to KudosActivity::class.java,
            "personal_hr_survey_published" to SurveyActivity::class.java,
            "personal_drive_signature_request_created" to DocumentViewerActivity::class.java,
            "personal_drive_file_shared" to DriveListingActivity::class.java,
            "personal_billboard_message" to BillboardThreadActivity::class.java,
            "" to MainActivity::class.java,
        ).map { (type, screen) -> JSONObject().put("type", type) to screen } +
            listOf("LeaveRequest", "OpenShiftRequest", "AvailabilityListRequest", "TransferRequest", "Shift", "PayrollConversation", "Resource", "BillboardThread")
                .map { JSONObject().put("type", "personal_comments_new_message").put("sub_type", it) to CommentsActivity::class.java } +
            listOf("AvailabilityListRequest", "LeaveRequest")
                .map { JSONObject().put("type", "organization_comments_new_message").put("sub_type", it) to CommentsActivity::class.java }
        for ((data, screen) in kinds) {
            // Every payload gets the same set of ids, whichever field its type reads, with "from"
            // left empty.
            data.put("organization_id", "1").put("request_id", "411").put("request_status", "pending").put("request_sub_type", "offer")
                .put("availability_list_id", "441").put("commentable_id", "441").put("payroll_id", "551").put("hr_survey_id", "1")
                .put("drive_file_id", "802").put("folder_id", "800").put("billboard_thread_id", "711").put("from", "")
            // Only the top of the stack is checked here, not the screens under it.
            val top = receiveAndTap("Something new", data).last()
            assertEquals(data.toString(), screen.name, top.component!!.className)
            val opened = Robolectric.buildActivity(screen, top).setup().get()
            // Idling lets the screen's startup posts run, so a screen that finishes itself over
            // its extras shows up in the isFinishing check.
            shadowOf(Looper.getMainLooper()).idle()
            // The payload is the failure message, naming which kind failed.
            assertFalse(data.toString(), opened.isFinishing)
        }
    }

    @Test
    fun theDevicePushIdIsStoredOnHerAccountWhenTheAppStarts() {
        // Read before the restart, so only ids added by it count.
        val before = pushIds()
        // The app starts again with Emma signed in.
        ZalsatoApplication.getInstance().onCreate()
        // Waits for a new id rather than any id, since the account may already hold ids; each poll
        // makes an HTTP call.
        Backend.waitUntil { (pushIds() - before.toSet()).isNotEmpty() }
    }

    /** Hands the app a new-message push of Maria's for the conversation. */
    private fun receiveMessage(conversationId: String, excerpt: String) {
        val data = JSONObject().put("type", "personal_messenger_message").put("organization_id", "1").put("conversation_id", conversationId)
            .put("display_name", "Chat $conversationId").put("from", "Maria Stone").put("content_excerpt", excerpt)
        // Conversation and excerpt make each id distinct, for example "push-601-Message 3", so
        // repeated messages are separate pushes.
        val received = OneSignal.receiveNotification(context, OSNotification("push-$conversationId-$excerpt", "New message", data))
        Backend.waitUntil { !received.isAlive }
    }

    @Test
    fun aReplyTypedInTheFirstOfTwoConversationsNotificationsGoesToItsConversation() {
        receiveMessage("601", "See you")
        receiveMessage("602", "Thanks")
        // Looks the notification up by tag "601" and id 0, so each conversation is expected to
        // have its own notification.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification("601", 0)
        val typed = Intent()
        // Puts the typed text under Extras.BODY in a plain intent, as the system does when a
        // person types into a remote-input action.
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder(Extras.BODY).build()), typed, Bundle().apply { putCharSequence(Extras.BODY, "Coming in early.") })
        // Picks the one action that has remote inputs; sending merges the typed results into that
        // action's intent.
        notification.actions.single { it.remoteInputs != null }.actionIntent.send(context, 0, typed)
        // The success toast is what signals that the receiver finished posting.
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.notifications_direct_reply_success) }

        // A fresh screen for conversation 601 reads the reply back from the server.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, ConversationActivity.newIntent(context, "1", "601")).setup().get()
        Backend.waitUntil { "Coming in early." in Screens.texts(chat) }
    }

    @Test
    fun aSixthMessageShowsInItsConversationsNotification() {
        (1..6).forEach { receiveMessage("601", "Message $it") }
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification("601", 0)
        // The !! fails if the notification has no inbox-style lines.
        val lines = notification.extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)!!.map { it.toString() }
        // endsWith allows a prefix before the excerpt; the newest message is expected last.
        assertTrue(lines.toString(), lines.last().endsWith("Message 6"))
    }

    @Test
    fun aReplyTypedInTheNotificationShowsInTheConversation() {
        // An explicit intent to the receiver, carrying the organization and conversation that a
        // notification's action would.
        val reply = Intent(context, ConversationDirectReplyReceiver::class.java)
            .putExtra(Extras.ORGANIZATION_ID, "1")
            .putExtra(Extras.CONVERSATION_ID, "601")
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder(Extras.BODY).build()), reply, Bundle().apply { putCharSequence(Extras.BODY, "On my way.") })
        // Delivered by Robolectric's broadcast handling, without any notification.
        context.sendBroadcast(reply)
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.notifications_direct_reply_success) }

        val chat = Robolectric.buildActivity(ConversationActivity::class.java, ConversationActivity.newIntent(context, "1", "601")).setup().get()
        // Read back from the server through a fresh conversation screen.
        Backend.waitUntil { "On my way." in Screens.texts(chat) }
    }
}
