/*
 * Turns OneSignal pushes into the app's own notifications, and opens the matching screen for rows
 * of the notifications centre. remoteNotificationReceived records whether the app is in the
 * foreground and hands the payload to route, which dispatches on its "type" to a handler. Each
 * handler reads ids from the payload, pushes a back stack of screens onto a TaskStackBuilder,
 * wraps it in a PendingIntent and passes it to one of three builders: plain, comment with direct
 * reply, or messenger conversation. open feeds the same handlers a RowNotification built from a
 * query item. The builders skip rows, so for a row only the stack is used and its top screen is
 * started. The isAppInFocus field is state shared across calls; it is set on each push and read
 * when picking notification priority.
 */
package com.zalsato.android.managers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.app.TaskStackBuilder
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.events.NotificationReceiveEvent
import com.zalsato.android.extensions.timeAndAttendanceEnabled
import com.zalsato.android.features.bulletin_board.listing.BillboardThreadsActivity
import com.zalsato.android.features.bulletin_board.show.BillboardThreadActivity
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.drive.DocumentViewerActivity
import com.zalsato.android.features.drive.listing.DriveListingActivity
import com.zalsato.android.features.kudos.KudosActivity
import com.zalsato.android.features.messenger.ConversationDirectReplyReceiver
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.features.my_availability.MyAvailabilityActivity
import com.zalsato.android.features.my_availability.MyAvailabilityListRequestActivity
import com.zalsato.android.features.my_availability.MyAvailabilityListRequestsActivity
import com.zalsato.android.features.my_requests.MyRequestsActivity
import com.zalsato.android.features.my_requests.ShowMyRequestActivity
import com.zalsato.android.features.my_time_off.MyTimeOffActivity
import com.zalsato.android.features.onboarding.employee.EmployeeOnboardingActivity
import com.zalsato.android.features.onboarding.employee.EmployeeOnboardingViewModel
import com.zalsato.android.features.open_shifts.OpenShiftPickShiftsActivity
import com.zalsato.android.features.requests.RequestsActivity
import com.zalsato.android.features.requests.availability.AvailabilityRequestsActivity
import com.zalsato.android.features.requests.availability.show.ShowAvailabilityRequestActivity
import com.zalsato.android.features.requests.leave.LeaveRequestsActivity
import com.zalsato.android.features.requests.leave.new_edit.NewEditLeaveRequestFormActivity
import com.zalsato.android.features.requests.open_shift.OpenShiftRequestsActivity
import com.zalsato.android.features.requests.open_shift.show.ShowOpenShiftRequestActivity
import com.zalsato.android.features.requests.transfer.TransferRequestsActivity
import com.zalsato.android.features.requests.transfer.show.ShowTransferRequestActivity
import com.zalsato.android.features.requests.transfer.show.ShowTransferRequestPendingActivity
import com.zalsato.android.features.resources.ResourcesActivity
import com.zalsato.android.features.resources.ShowResourceActivity
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.features.survey.SurveyActivity
import com.zalsato.android.features.time_clock.TimeClockActivity
import com.zalsato.android.features.timesheets.TimesheetActivity
import com.zalsato.android.graphql.ActivityViewsQuery
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.CommentableType
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.NotificationHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import java.io.Serializable
import kotlin.math.min
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

/**
 * This class is used to extend the behaviour of the notification display. When a new notification is received from the server,
 * this section is triggered upon notification display. Here we'll also handle the redirection.
 */
class NotificationExtender : OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * Set from AppPreferences at the start of every push and read by every builder, where true
     * forces PRIORITY_MAX. open does not update it, so it keeps the value from the last push; rows
     * never reach the priority code anyway.
     */
    private var isAppInFocus: Boolean = false

    /**
     * Entry point for each OneSignal push. Order matters here. isAppInFocus must be set before
     * route so the builders see the current foreground state. complete is called last, after this
     * class has posted its own notification.
     */
    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent) {
        Timber.d("OneSignal Notification received")

        // The handlers and builders below work on this copy of the received notification, not on
        // the event's original.
        val notification = notificationReceivedEvent.notification.mutableCopy()
        // Read once per push, so every handler and builder for this push sees the same value.
        isAppInFocus = AppPreferences.getInstance().isAppForeground

        // With no stored API key nothing is routed, so no notification is built. Because
        // complete(null) still runs below, such a push shows nothing at all.
        if (AppPreferences.getInstance().apiKey.isNotEmpty()) {
            route(context, TaskStackBuilder.create(context), notification)
        }

        // Runs for every push, whether or not it was routed.
        Session.refresh(null, !isAppInFocus) // Refresh the session to get the latest data

        // Completing with null tells OneSignal not to display its own notification. What the user
        // sees is only what the handlers posted through NotificationHelper.
        notificationReceivedEvent.complete(null)
    }

    /**
     * Opens what a row of the notifications centre is about: the screen that a push of the row's
     * activity key opens, with the ids that such a push carries read from the activity's
     * trackable. A key that pushes have no route for opens nothing.
     */
    fun open(context: Context, activityView: ActivityViewsQuery.Item) {
        // The payload is built with the same keys a push carries, so route and the handlers serve
        // rows with no separate code.
        val activity = activityView.activity
        val trackable = activity.trackable
        // Passing a null value to org.json's put removes the key, so an absent trackable field
        // leaves its key out and the handler's optString reads an empty string. request_status
        // takes the first non-null status among leave, open shift, availability list and transfer
        // requests. availability_list_id prefers the request's id over the list's. Example: a
        // transfer-request row with sub type swap sets request_status and request_sub_type "swap";
        // its key personal_requests_transfer then routes to
        // handlePersonalTransferRequestsNotification.
        val data = JSONObject().put("type", activity.key)
            .put("organization_id", activityView.organization?.id)
            .put("request_id", activity.trackableId)
            .put("request_status", (trackable?.onLeaveRequest?.status ?: trackable?.onOpenShiftRequest?.status
                ?: trackable?.onAvailabilityListRequest?.status ?: trackable?.onTransferRequest?.status)?.rawValue)
            .put("request_sub_type", trackable?.onTransferRequest?.subType?.rawValue)
            .put("from", trackable?.onPublication?.fromDate?.toString())
            .put("availability_list_id", trackable?.onAvailabilityListRequest?.availabilityListId ?: trackable?.onAvailabilityList?.availabilityListId)
            .put("billboard_thread_id", trackable?.onBillboardThread?.billboardThreadId)
            .put("sub_type", trackable?.onComment?.commentableType)
            .put("commentable_id", trackable?.onComment?.commentableId)
            .put("hr_survey_id", trackable?.onHRSurvey?.surveyId)
            .put("drive_file_id", trackable?.onDriveSignatureRequest?.driveFileId)
            .put("folder_id", trackable?.onDriveItem?.folder?.id)
            .put("folder_name", trackable?.onDriveItem?.folder?.name)
        // A fresh builder per row, so intentCount counts only the intents this row's handler adds.
        val stackBuilder = TaskStackBuilder.create(context)
        // For a row the handler adds its intents and requests a PendingIntent, but its builder
        // call returns early, so nothing is posted. A handler that bails out adds nothing and
        // leaves intentCount at 0. That happens with an unknown member or organization, an
        // unmatched comment sub_type, or the general fallback.
        route(context, stackBuilder, RowNotification(activityView.id, data))
        // The row's screen opens above the notifications centre, without the screens under it.
        if (stackBuilder.intentCount > 0) context.startActivity(stackBuilder.editIntentAt(stackBuilder.intentCount - 1))
    }

    /** A row of the notifications centre, read as the push of its key; the handlers post no notification for it. */
    private class RowNotification(private val id: String, private val data: JSONObject) : OSNotification() {
        /**
         * The handlers read only this id and getAdditionalData from a row. Each builder returns on
         * a RowNotification before touching body or anything else.
         */
        override fun getNotificationId(): String = id
        /**
         * Returns the JSON built in open, which route and the handlers read exactly like a push's
         * additional data.
         */
        override fun getAdditionalData(): JSONObject = data
    }

    /** The handler of the payload's "type": a push's, or a row's of the notifications centre (open). */
    private fun route(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        // optString yields an empty string when "type" is missing, which falls to the else branch
        // like any unlisted type. Several types share a handler. The onboarding and drive-request
        // types differ only in the EmployeeOnboardingViewModel.Action passed along, and both
        // drive-request types open document requests.
        when (notification.additionalData.optString("type")) {
            "personal_messenger_message" -> handlePersonalMessengerNotification(context, stackBuilder, notification)
            "personal_schedule_shift_conflict" -> handlePersonalScheduleNotification(context, stackBuilder, notification)
            "personal_schedule_shift_reminder" -> handlePersonalScheduleNotification(context, stackBuilder, notification)
            "personal_schedule_shift" -> handlePersonalScheduleNotification(context, stackBuilder, notification)
            "personal_schedule_open_shifts" -> handlePersonalScheduleNotification(context, stackBuilder, notification)
            "personal_schedule_shift_outside" -> handlePersonalScheduleNotification(context, stackBuilder, notification)
            "personal_schedule_shift_destroyed" -> handlePersonalScheduleNotification(context, stackBuilder, notification)
            "personal_time_clock_no_clock_out" -> handlePersonalTimeClockNotification(context, stackBuilder, notification)
            "personal_time_clock_no_clock_in" -> handlePersonalTimeClockNotification(context, stackBuilder, notification)
            "personal_requests_leave" -> handlePersonalLeaveRequestsNotification(context, stackBuilder, notification)
            "organization_requests_leave" -> handleOrganizationLeaveRequestsNotification(context, stackBuilder, notification)
            "personal_requests_open_shift" -> handlePersonalOpenShiftRequestsNotification(context, stackBuilder, notification)
            "organization_requests_open_shift" -> handleOrganizationOpenShiftRequestsNotification(context, stackBuilder, notification)
            "organization_open_shift_auto_approved" -> handleOrganizationOpenShiftAutoApprovedNotification(context, stackBuilder, notification)
            "personal_requests_availability" -> handlePersonalAvailabilityNotification(context, stackBuilder, notification)
            "organization_requests_availability" -> handleOrganizationAvailabilityRequestsNotification(context, stackBuilder, notification)
            "personal_availabilities_updated" -> handlePersonalAvailabilityNotification(context, stackBuilder, notification)
            "personal_requests_transfer" -> handlePersonalTransferRequestsNotification(context, stackBuilder, notification)
            "organization_requests_transfer" -> handleOrganizationTransferRequestsNotification(context, stackBuilder, notification)
            "personal_onboarding_available" -> handlePersonalOnboardingNotification(context, stackBuilder, notification, EmployeeOnboardingViewModel.Action.EDITING_ONBOARDING)
            "personal_fill_out_requested" -> handlePersonalOnboardingNotification(context, stackBuilder, notification, EmployeeOnboardingViewModel.Action.FILL_OUT_REQUEST)
            "personal_kudo_received" -> handlePersonalKudosNotification(context, stackBuilder, notification)
            "personal_hr_survey_published" -> handlePersonalSurveyNotification(context, stackBuilder, notification)
            "personal_hr_survey_reminder" -> handlePersonalSurveyNotification(context, stackBuilder, notification)
            "personal_comments_new_message" -> handlePersonalCommentNotification(context, stackBuilder, notification)
            "organization_comments_new_message" -> handleOrganizationCommentNotification(context, stackBuilder, notification)
            "personal_drive_signature_request_created" -> handlePersonalSignatureRequestNotification(context, stackBuilder, notification)
            "personal_drive_signature_request_reminder" -> handlePersonalSignatureRequestNotification(context, stackBuilder, notification)
            "personal_drive_file_shared" -> handleDriveFileSharedNotification(context, stackBuilder, notification)
            "personal_drive_file_requested" -> handlePersonalOnboardingNotification(context, stackBuilder, notification, EmployeeOnboardingViewModel.Action.DOCUMENT_REQUESTS)
            "personal_drive_file_request_reminded" -> handlePersonalOnboardingNotification(context, stackBuilder, notification, EmployeeOnboardingViewModel.Action.DOCUMENT_REQUESTS)
            "personal_billboard_message" -> handlePersonalBillboardNotification(context, stackBuilder, notification)
            else -> handleGeneralNotification(context, stackBuilder, notification)
        }
    }

    /**
     * Opens the schedule tab of MainActivity, going to a date when the payload has from. Only two
     * of the six schedule types are treated apart. Shift reminders are posted at PRIORITY_MAX even
     * in the background. Open-shift notices add the pick-shifts screen above the schedule.
     */
    private fun handlePersonalScheduleNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        // A non-empty from is expected in yyyy-MM-dd form. parseDateTime turns it into a Joda
        // DateTime, which is passed as a Serializable extra.
        val dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        val organizationId = notification.additionalData.optString("organization_id")
        // optString gives an empty string when from is absent, and that picks the MainActivity
        // intent without a date.
        val from = notification.additionalData.optString("from")

        stackBuilder.addNextIntent(
            if (from.isNotEmpty()) MainActivity.newIntent(
                context,
                organizationId,
                NavigationTabs.SCHEDULE,
                dateFormatter.parseDateTime(from) as Serializable
            ) else MainActivity.newIntent(context, organizationId, NavigationTabs.SCHEDULE)
        )
        // The request code comes from the notification id, so separate notifications get separate
        // PendingIntents. With FLAG_UPDATE_CURRENT they would otherwise overwrite each other's
        // extras. The same pattern is used by every handler.
        val pendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())

        // The type is read again here because route sends all six schedule types to this one
        // handler.
        if (notification.additionalData.optString("type") == "personal_schedule_shift_reminder") {
            // This PRIORITY_MAX holds whatever isAppInFocus is, since the builder only ever raises
            // priority to MAX and never lowers it.
            buildAndShowNotification(context, pendingIntent, notification, NotificationCompat.PRIORITY_MAX)
        } else if (notification.additionalData.optString("type") == "personal_schedule_open_shifts") {
            // Adding to the same builder puts the pick-shifts screen above MainActivity, so back
            // from it lands on the schedule tab.
            stackBuilder.addNextIntent(
                OpenShiftPickShiftsActivity.newIntent(
                    context,
                    organizationId
                )
            )
            // Requested again after the extra intent, so the posted PendingIntent carries the
            // longer stack ending at the pick-shifts screen.
            val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
            buildAndShowNotification(context, updatedPendingIntent, notification)
        } else {
            buildAndShowNotification(context, pendingIntent, notification)
        }
    }

    /**
     * Opens the time clock over the dashboard tab. A push for an organization that Session does
     * not know is dropped without a notification.
     */
    private fun handlePersonalTimeClockNotification(
        context: Context,
        stackBuilder: TaskStackBuilder,
        notification: OSNotification
    ) {
        val organizationId = notification.additionalData.optString("organization_id")
        // Returns before any intent is added, so nothing is posted and, for a row, nothing opens.
        val organization = Session.getOrganization(organizationId) ?: return

        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId, NavigationTabs.DASHBOARD))
        // Passes organization.id from the Session object rather than the payload string.
        stackBuilder.addNextIntent(TimeClockActivity.newIntent(context, organization.id))
        // Unlike the other handlers, this one uses FLAG_CANCEL_CURRENT, so any existing
        // PendingIntent with this request code is cancelled before the new one is made. From API 31
        // a PendingIntent must also say whether it is mutable.
        val updatedPendingIntent =
            stackBuilder.getPendingIntent(notification.notificationId.hashCode(), PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Stack: MainActivity, the member's time-off list, then the leave request detail, so back
     * walks up through the time-off list.
     */
    private fun handlePersonalLeaveRequestsNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val requestId = notification.additionalData.optString("request_id")
        // MyTimeOffActivity needs the member's id. With no member for this organization in
        // Session, the push is dropped before any intent is added.
        val member = Session.getMemberByOrganizationId(organizationId) ?: return

        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(MyTimeOffActivity.newIntent(context, organizationId, member.id))
        stackBuilder.addNextIntent(ShowMyRequestActivity.newIntent(context, organizationId, requestId, MyRequestType.LEAVE))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Same shape as the open-shift handler, with the transfer sub type added to the detail screen.
     */
    private fun handlePersonalTransferRequestsNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val requestId = notification.additionalData.optString("request_id")
        val requestSubType = notification.additionalData.optString("request_sub_type")
        val member = Session.getMemberByOrganizationId(organizationId) ?: return

        buildMyRequestsBaseStack(context, stackBuilder, organizationId, member.id, MyRequestType.TRANSFER)
        // Only the exact text "swap" selects swap. Any other value, including an empty or absent
        // sub type, opens the request as an offer.
        stackBuilder.addNextIntent(ShowMyRequestActivity.newIntent(context, organizationId, requestId, MyRequestType.TRANSFER, if (requestSubType == "swap") TransferRequestSubType.swap else TransferRequestSubType.offer))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Stack: MainActivity, my requests filtered to open shifts, then the request detail. Dropped
     * when Session has no member for the organization.
     */
    private fun handlePersonalOpenShiftRequestsNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val requestId = notification.additionalData.optString("request_id")
        val member = Session.getMemberByOrganizationId(organizationId) ?: return

        buildMyRequestsBaseStack(context, stackBuilder, organizationId, member.id, MyRequestType.OPEN_SHIFT)
        stackBuilder.addNextIntent(ShowMyRequestActivity.newIntent(context, organizationId, requestId, MyRequestType.OPEN_SHIFT))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Shared by requested-availability and availabilities-updated pushes. It builds a four-screen
     * stack ending at the list named by availability_list_id. There is no Session lookup, so every
     * push of these types is posted.
     */
    private fun handlePersonalAvailabilityNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val availabilityListId = notification.additionalData.optString("availability_list_id")
        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(MyAvailabilityActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(MyAvailabilityListRequestsActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(MyAvailabilityListRequestActivity.newIntent(context, organizationId, availabilityListId))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Opens one bulletin board thread above the thread list, with MainActivity at the bottom.
     */
    private fun handlePersonalBillboardNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val billboardThreadId = notification.additionalData.optString("billboard_thread_id")
        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(BillboardThreadsActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(BillboardThreadActivity.newIntent(context, organizationId, billboardThreadId))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Dispatches on the commentable's sub_type to a stack ending at CommentsActivity for that
     * commentable. It then posts a comment notification whose reply action targets the same
     * commentable type and id. The leave, open-shift and transfer branches and PayrollConversation
     * need a member of the organization in Session and post nothing without one. Shift, Resource,
     * BillboardThread and the availability branch do not need one.
     */
    private fun handlePersonalCommentNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val subType = notification.additionalData.optString("sub_type")
        val organizationId = notification.additionalData.optString("organization_id")
        val commentableId = notification.additionalData.optString("commentable_id")
        // Looked up once and nullable here, because only some sub types need it.
        val member = Session.getMemberByOrganizationId(organizationId)

        when (subType) {
            "LeaveRequest" -> {
                if (member != null) {
                    stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
                    stackBuilder.addNextIntent(MyTimeOffActivity.newIntent(context, organizationId, member.id))
                    stackBuilder.addNextIntent(
                        ShowMyRequestActivity.newIntent(
                            context,
                            organizationId,
                            commentableId,
                            MyRequestType.LEAVE
                        )
                    )
                    stackBuilder.addNextIntent(
                        CommentsActivity.newIntent(
                            context,
                            organizationId,
                            CommentableType.LEAVE_REQUEST.rawValue,
                            commentableId
                        )
                    )

                    // The reply intent targets the same commentable as the CommentsActivity at the
                    // top of the stack.
                    val commentReplyPendingIntent = NotificationHelper.getCommentDirectReplyIntent(
                        context,
                        organizationId,
                        CommentableType.LEAVE_REQUEST.rawValue,
                        commentableId
                    )

                    // Comment content intents use the mutable flag, unlike the plain handlers,
                    // which use the immutable one.
                    val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
                    buildAndShowCommentNotification(context, updatedPendingIntent, commentReplyPendingIntent, notification)
                }
            }
            "OpenShiftRequest" -> {
                if (member != null) {
                    // The my-requests base stack makes back from the request detail return to the
                    // open-shift list.
                    buildMyRequestsBaseStack(context, stackBuilder, organizationId, member.id, MyRequestType.OPEN_SHIFT)
                    stackBuilder.addNextIntent(
                        ShowMyRequestActivity.newIntent(
                            context,
                            organizationId,
                            commentableId,
                            MyRequestType.OPEN_SHIFT
                        )
                    )
                    stackBuilder.addNextIntent(
                        CommentsActivity.newIntent(
                            context,
                            organizationId,
                            CommentableType.OPEN_SHIFT_REQUEST.rawValue,
                            commentableId
                        )
                    )

                    val commentReplyPendingIntent = NotificationHelper.getCommentDirectReplyIntent(
                        context,
                        organizationId,
                        CommentableType.OPEN_SHIFT_REQUEST.rawValue,
                        commentableId
                    )

                    val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
                    buildAndShowCommentNotification(context, updatedPendingIntent, commentReplyPendingIntent, notification)
                }
            }
            "AvailabilityList", "AvailabilityListRequest" -> {
                val requestId = notification.additionalData.optString("request_id")
                // Same four-screen availability stack as handlePersonalAvailabilityNotification,
                // topped by the comments screen.
                stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(MyAvailabilityActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(MyAvailabilityListRequestsActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(
                    MyAvailabilityListRequestActivity.newIntent(
                        context,
                        organizationId,
                        commentableId
                    )
                )
                stackBuilder.addNextIntent(
                    CommentsActivity.newIntent(
                        context,
                        organizationId,
                        CommentableType.AVAILABILITY_LIST_REQUEST.rawValue,
                        requestId
                    )
                )

                val commentReplyPendingIntent = NotificationHelper.getCommentDirectReplyIntent(
                    context,
                    organizationId,
                    CommentableType.AVAILABILITY_LIST_REQUEST.rawValue,
                    requestId
                )

                val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
                buildAndShowCommentNotification(context, updatedPendingIntent, commentReplyPendingIntent, notification)
            }
            "TransferRequest" -> {
                if (member != null) {
                    buildMyRequestsBaseStack(context, stackBuilder, organizationId, member.id, MyRequestType.TRANSFER)
                    // As in the transfer handler, only "swap" selects swap; anything else opens an
                    // offer.
                    val requestSubType = notification.additionalData.optString("request_sub_type")
                    stackBuilder.addNextIntent(
                        ShowMyRequestActivity.newIntent(
                            context,
                            organizationId,
                            commentableId,
                            MyRequestType.TRANSFER,
                            if (requestSubType == "swap") TransferRequestSubType.swap else TransferRequestSubType.offer
                        )
                    )
                    stackBuilder.addNextIntent(
                        CommentsActivity.newIntent(
                            context,
                            organizationId,
                            CommentableType.TRANSFER_REQUEST.rawValue,
                            commentableId
                        )
                    )

                    val commentReplyPendingIntent = NotificationHelper.getCommentDirectReplyIntent(
                        context,
                        organizationId,
                        CommentableType.TRANSFER_REQUEST.rawValue,
                        commentableId
                    )

                    val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
                    buildAndShowCommentNotification(context, updatedPendingIntent, commentReplyPendingIntent, notification)
                }
            }
            "Shift" -> {
                // The shift stack starts on the schedule tab, so back from the shift lands there.
                stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId, NavigationTabs.SCHEDULE))
                stackBuilder.addNextIntent(ShowMyShiftActivity.newIntent(context, organizationId, commentableId))
                stackBuilder.addNextIntent(
                    CommentsActivity.newIntent(
                        context,
                        organizationId,
                        CommentableType.SHIFT.rawValue,
                        commentableId
                    )
                )

                val commentReplyPendingIntent = NotificationHelper.getCommentDirectReplyIntent(
                    context,
                    organizationId,
                    CommentableType.SHIFT.rawValue,
                    commentableId
                )

                val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
                buildAndShowCommentNotification(context, updatedPendingIntent, commentReplyPendingIntent, notification)
            }
            "PayrollConversation" -> {
                // payroll_id picks the timesheet; the comments screen still uses commentable_id.
                val payrollId = notification.additionalData.optString("payroll_id")

                // Three gates, each returning before any intent is added: a member in Session, a
                // known organization, and time and attendance enabled on it. Failing any one posts
                // nothing.
                if (member == null) return
                val organization = Session.getOrganization(organizationId) ?: return
                if (!organization.timeAndAttendanceEnabled) return

                stackBuilder.addNextIntent(
                    MainActivity.newIntent(
                        context,
                        organizationId,
                        NavigationTabs.TIMESHEETS
                    )
                )
                // The member's own timesheet for that payroll, above the timesheets tab.
                stackBuilder.addNextIntent(TimesheetActivity.newIntent(context, organizationId, member.id, payrollId))
                stackBuilder.addNextIntent(
                    CommentsActivity.newIntent(
                        context,
                        organizationId,
                        CommentableType.PAYROLL_CONVERSATION.rawValue,
                        commentableId
                    )
                )

                val commentReplyPendingIntent = NotificationHelper.getCommentDirectReplyIntent(
                    context,
                    organizationId,
                    CommentableType.PAYROLL_CONVERSATION.rawValue,
                    commentableId
                )

                val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
                buildAndShowCommentNotification(context, updatedPendingIntent, commentReplyPendingIntent, notification)
            }
            "Resource" -> {
                // Resource stack: MainActivity, the resource list, the resource, then its
                // comments.
                stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(ResourcesActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(ShowResourceActivity.newIntent(context, organizationId, commentableId))
                stackBuilder.addNextIntent(
                    CommentsActivity.newIntent(
                        context,
                        organizationId,
                        CommentableType.RESOURCE.rawValue,
                        commentableId
                    )
                )

                val commentReplyPendingIntent = NotificationHelper.getCommentDirectReplyIntent(
                    context,
                    organizationId,
                    CommentableType.RESOURCE.rawValue,
                    commentableId
                )

                val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
                buildAndShowCommentNotification(context, updatedPendingIntent, commentReplyPendingIntent, notification)
            }
            "BillboardThread" -> {
                // Same thread stack as handlePersonalBillboardNotification, with the comments
                // screen on top.
                stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(BillboardThreadsActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(BillboardThreadActivity.newIntent(context, organizationId, commentableId))
                stackBuilder.addNextIntent(
                    CommentsActivity.newIntent(
                        context,
                        organizationId,
                        CommentableType.BILLBOARD_THREAD.rawValue,
                        commentableId
                    )
                )

                val commentReplyPendingIntent = NotificationHelper.getCommentDirectReplyIntent(
                    context,
                    organizationId,
                    CommentableType.BILLBOARD_THREAD.rawValue,
                    commentableId
                )

                val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
                buildAndShowCommentNotification(context, updatedPendingIntent, commentReplyPendingIntent, notification)
            }
            else -> handleGeneralNotification(context, stackBuilder, notification)
        }
    }

    /**
     * Manager-side comment notifications. They open the request from the requests area instead of
     * the member's own lists. Only AvailabilityListRequest and LeaveRequest are handled. Any other
     * sub_type adds no intent and posts nothing, since this when has no else branch.
     */
    private fun handleOrganizationCommentNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val subType = notification.additionalData.optString("sub_type")
        val organizationId = notification.additionalData.optString("organization_id")
        val commentableId = notification.additionalData.optString("commentable_id")

        when (subType) {
            "AvailabilityListRequest" -> {
                val requestStatus = notification.additionalData.optString("request_status")
                // The status from the payload is passed to the detail screen together with the
                // commentable id.
                val status = RequestStatus.safeValueOf(requestStatus)

                stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(RequestsActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(AvailabilityRequestsActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(
                    ShowAvailabilityRequestActivity.newIntent(
                        context,
                        organizationId,
                        commentableId,
                        status
                    )
                )
                stackBuilder.addNextIntent(
                    CommentsActivity.newIntent(
                        context,
                        organizationId,
                        CommentableType.AVAILABILITY_LIST_REQUEST.rawValue,
                        commentableId
                    )
                )

                val commentReplyPendingIntent = NotificationHelper.getCommentDirectReplyIntent(
                    context,
                    organizationId,
                    CommentableType.AVAILABILITY_LIST_REQUEST.rawValue,
                    commentableId
                )

                val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
                buildAndShowCommentNotification(context, updatedPendingIntent, commentReplyPendingIntent, notification)
            }
            "LeaveRequest" -> {
                stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(RequestsActivity.newIntent(context, organizationId))
                stackBuilder.addNextIntent(LeaveRequestsActivity.newIntent(context, organizationId))
                // The leave request opens in the form screen by id, as in
                // handleOrganizationLeaveRequestsNotification.
                stackBuilder.addNextIntent(NewEditLeaveRequestFormActivity.newIntent(context, organizationId, leaveRequestId = commentableId))
                stackBuilder.addNextIntent(
                    CommentsActivity.newIntent(
                        context,
                        organizationId,
                        CommentableType.LEAVE_REQUEST.rawValue,
                        commentableId
                    )
                )

                val commentReplyPendingIntent = NotificationHelper.getCommentDirectReplyIntent(
                    context,
                    organizationId,
                    CommentableType.LEAVE_REQUEST.rawValue,
                    commentableId
                )

                val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
                buildAndShowCommentNotification(context, updatedPendingIntent, commentReplyPendingIntent, notification)
            }
        }
    }

    /**
     * Builds MainActivity on the messenger tab with the conversation above it. It also builds a
     * broadcast intent to ConversationDirectReplyReceiver that carries the organization and
     * conversation ids for inline replies.
     */
    private fun handlePersonalMessengerNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val conversationId = notification.additionalData.optString("conversation_id")

        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId, NavigationTabs.MESSENGER))
        val intent = ConversationActivity.newIntent(context, organizationId, conversationId)
        // CLEAR_TOP with SINGLE_TOP makes an existing ConversationActivity take the intent instead
        // of a second copy being stacked, and clears any screens above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        stackBuilder.addNextIntent(intent)

        // setupDirectReply later adds the notification id and payload to this intent before
        // wrapping it in a broadcast PendingIntent.
        val directReplyIntent = Intent(context, ConversationDirectReplyReceiver::class.java).apply {
            putExtra(Extras.ORGANIZATION_ID, organizationId)
            putExtra(Extras.CONVERSATION_ID, conversationId)
        }
        // The messenger content intent uses the notification id as its request code, like the other handlers.
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getMutableFlag())
        // PRIORITY_MAX in the foreground, PRIORITY_DEFAULT otherwise.
        buildAndShowMessengerNotification(context, updatedPendingIntent, directReplyIntent, notification, if (isAppInFocus) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT)
    }

    /**
     * Opens employee onboarding over MainActivity. The action chosen in route is passed through
     * unchanged.
     */
    private fun handlePersonalOnboardingNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification, action: EmployeeOnboardingViewModel.Action) {
        val organizationId = notification.additionalData.optString("organization_id")
        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(EmployeeOnboardingActivity.newIntent(context, organizationId, action))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    private fun handlePersonalKudosNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        // Kudos screen over MainActivity; the boolean argument is fixed to true for these pushes.
        stackBuilder.addNextIntent(KudosActivity.newIntent(context, organizationId, true))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Opens the survey named by hr_survey_id; published and reminder pushes share this route.
     */
    private fun handlePersonalSurveyNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val hrSurveyId = notification.additionalData.optString("hr_survey_id")
        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(SurveyActivity.newIntent(context, organizationId, hrSurveyId))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Opens the drive file of a signature request in the document viewer; created and reminder
     * pushes share it.
     */
    private fun handlePersonalSignatureRequestNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val driveFileId = notification.additionalData.optString("drive_file_id")
        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(DocumentViewerActivity.newIntent(context, organizationId, driveFileId))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Manager-side leave request: MainActivity, the requests area, the leave requests list, then
     * the request in the edit form.
     */
    private fun handleOrganizationLeaveRequestsNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val requestId = notification.additionalData.optString("request_id")

        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(RequestsActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(LeaveRequestsActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(NewEditLeaveRequestFormActivity.newIntent(context, organizationId, leaveRequestId = requestId))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Manager-side open-shift request, also reached for auto-approved open shifts. The stack stops
     * at the open-shift list when request_id is missing.
     */
    private fun handleOrganizationOpenShiftRequestsNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val requestId = notification.additionalData.optString("request_id")
        val requestStatus = notification.additionalData.optString("request_status")
        val status = RequestStatus.safeValueOf(requestStatus)

        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(RequestsActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(OpenShiftRequestsActivity.newIntent(context, organizationId))
        // Both checks are needed because org.json's optString returns "" for an absent key and the
        // text "null" for a JSON null value.
        if (requestId.isNotEmpty() && requestId != "null") {
            stackBuilder.addNextIntent(ShowOpenShiftRequestActivity.newIntent(context, organizationId, requestId, status))
        }
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Manager-side availability request: requests area, availability list, then the detail screen
     * with the status from the payload.
     */
    private fun handleOrganizationAvailabilityRequestsNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val requestId = notification.additionalData.optString("request_id")
        val requestStatus = notification.additionalData.optString("request_status")
        val status = RequestStatus.safeValueOf(requestStatus)

        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(RequestsActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(AvailabilityRequestsActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(ShowAvailabilityRequestActivity.newIntent(context, organizationId, requestId, status))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Manager-side transfer request. Pending requests open ShowTransferRequestPendingActivity with
     * the sub type. Any other status opens ShowTransferRequestActivity with that status.
     */
    private fun handleOrganizationTransferRequestsNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        val requestId = notification.additionalData.optString("request_id")
        val requestStatus = notification.additionalData.optString("request_status")
        val status = RequestStatus.safeValueOf(requestStatus)
        val requestSubType = notification.additionalData.optString("request_sub_type")
        val type = TransferRequestSubType.safeValueOf(requestSubType)

        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(RequestsActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(TransferRequestsActivity.newIntent(context, organizationId))
        // The comparison is on the converted enum, so any status that does not map to pending
        // takes the else branch.
        if (status == RequestStatus.pending)
            stackBuilder.addNextIntent(ShowTransferRequestPendingActivity.newIntent(context, organizationId, requestId, type))
        else
            stackBuilder.addNextIntent(ShowTransferRequestActivity.newIntent(context, organizationId, requestId, status))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Auto-approved open shifts open exactly like other manager open-shift requests.
     */
    private fun handleOrganizationOpenShiftAutoApprovedNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        handleOrganizationOpenShiftRequestsNotification(context, stackBuilder, notification)
    }

    /**
     * Opens the drive listing at the shared item's folder when the payload names one.
     */
    private fun handleDriveFileSharedNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        val organizationId = notification.additionalData.optString("organization_id")
        // Empty text or "null" becomes Kotlin null, so DriveListingActivity gets null rather than
        // that text; folder_name is handled the same way.
        val folderId = notification.additionalData.optString("folder_id").takeIf {
            it.isNotEmpty() && it != "null"
        }
        val folderName = notification.additionalData.optString("folder_name").takeIf {
            it.isNotEmpty() && it != "null"
        }

        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(DriveListingActivity.newIntent(context, organizationId, folderId, folderName))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Fallback for unlisted types and unmatched personal comment sub types. It opens MainActivity
     * with no organization.
     */
    private fun handleGeneralNotification(context: Context, stackBuilder: TaskStackBuilder, notification: OSNotification) {
        // A row with an unlisted key opens nothing: returning before addNextIntent leaves open's
        // intentCount at 0.
        if (notification is RowNotification) return
        stackBuilder.addNextIntent(MainActivity.newIntent(context))
        val updatedPendingIntent = stackBuilder.getPendingIntent(notification.notificationId.hashCode(), getImmutableFlag())
        buildAndShowNotification(context, updatedPendingIntent, notification)
    }

    /**
     * Shared bottom of the my-requests stacks: MainActivity, then my requests filtered by type.
     * Callers add the detail screen and, for comments, the comments screen above it.
     */
    private fun buildMyRequestsBaseStack(
        context: Context,
        stackBuilder: TaskStackBuilder,
        organizationId: String,
        memberId: String,
        type: MyRequestType
    ) {
        stackBuilder.addNextIntent(MainActivity.newIntent(context, organizationId))
        stackBuilder.addNextIntent(MyRequestsActivity.newIntent(context, organizationId, memberId, type))
    }

    /**
     * Default priority follows focus: PRIORITY_MAX in the foreground, PRIORITY_DEFAULT otherwise.
     */
    private fun buildAndShowNotification(context: Context, pendingIntent: PendingIntent?, notification: OSNotification) {
        buildAndShowNotification(context, pendingIntent, notification, if (isAppInFocus) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT)
    }

    /**
     * Comment counterpart of the overload above, with the same focus-based default priority.
     */
    private fun buildAndShowCommentNotification(context: Context, pendingIntent: PendingIntent?,
                                                directReplyIntent: Intent?, notification: OSNotification) {
        buildAndShowCommentNotification(context, pendingIntent, directReplyIntent, notification, if (isAppInFocus) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_DEFAULT)
    }

    /**
     * Plain notification: posts a badge event, builds through NotificationHelper and shows it.
     * isAppInFocus forces PRIORITY_MAX; otherwise the caller's priority is kept.
     */
    private fun buildAndShowNotification(context: Context, pendingIntent: PendingIntent?, notification: OSNotification, priority: Int) {
        // Rows stop here, before the badge event, so open never posts a notification or touches
        // the badge.
        if (notification is RowNotification) return
        refreshNotificationsBadge()
        val builder = NotificationHelper.createNotificationBuilder(context, pendingIntent, notification, if (isAppInFocus) NotificationCompat.PRIORITY_MAX else priority)
        // Bodies over 38 characters get the expandable big-text style. A 38-character body keeps
        // the default, a 39-character one expands.
        if (notification.body != null && notification.body.length > 38) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
        }
        NotificationHelper.showNotification(context, builder, notification)
    }

    /**
     * Comment notification: the push body becomes the title, and comment_body, when present,
     * becomes the text and expanded text. A reply action and a round picture are added before
     * showing.
     */
    private fun buildAndShowCommentNotification(context: Context, pendingIntent: PendingIntent?,
                                                directReplyIntent: Intent?, notification: OSNotification, priority: Int) {
        if (notification is RowNotification) return
        refreshNotificationsBadge()
        val builder = NotificationHelper.createNotificationBuilder(context, pendingIntent, notification, if (isAppInFocus) NotificationCompat.PRIORITY_MAX else priority)
        builder.setContentTitle(notification.body)

        val commentBody = notification.additionalData.optString("comment_body")
        // Without comment_body the content text stays whatever NotificationHelper's builder set.
        if (commentBody.isNotEmpty()) {
            val bigText = NotificationCompat.BigTextStyle()
            bigText.bigText(commentBody)
            builder.setStyle(bigText)
            builder.setContentText(commentBody)
        }

        setupDirectReply(context, builder, directReplyIntent, notification)
        setPictureThumbnail(context, builder, notification)
        NotificationHelper.showNotification(context, builder, notification)
    }

    /**
     * Conversation notification titled with display_name, listing recent messages of the
     * conversation, with a reply action and the sender picture.
     */
    private fun buildAndShowMessengerNotification(context: Context, pendingIntent: PendingIntent?,
                                                  directReplyIntent: Intent?, notification: OSNotification, priority: Int) {
        if (notification is RowNotification) return
        val conversationId = notification.additionalData.optString("conversation_id")

        val foregroundConversationId = AppPreferences.getInstance().messengerForegroundedConversation
        // No notification while that conversation is on screen. Returning here also skips the
        // badge event and does not add the message to the stored list.
        if (foregroundConversationId != null && foregroundConversationId == conversationId) return

        refreshNotificationsBadge()
        val builder = NotificationHelper.createNotificationBuilder(context, pendingIntent, notification, if (isAppInFocus) NotificationCompat.PRIORITY_MAX else priority)
        builder.setContentTitle(notification.additionalData.optString("display_name"))
        setupMessagesList(context, builder, notification)
        setupDirectReply(context, builder, directReplyIntent, notification)
        setPictureThumbnail(context, builder, notification)
        // Shown by conversation id through showConversationNotification, not showNotification as
        // in the other builders.
        NotificationHelper.showConversationNotification(context, builder, conversationId)
    }

    /**
     * Appends this push's line to the conversation's stored message list and saves it before
     * drawing, so later pushes for the same conversation show the earlier lines too.
     */
    private fun setupMessagesList(context: Context, builder: NotificationCompat.Builder, notification: OSNotification) {
        val conversationId = notification.additionalData.optString("conversation_id")
        val messengerMessagesList = AppPreferences.getInstance().getMessengerMessagesList(conversationId)

        // Each line is formatted from the payload's from and content_excerpt through a string
        // resource.
        val message = context.getString(R.string.messenger_notification_body,
            notification.additionalData.optString("from"),
            notification.additionalData.optString("content_excerpt")
        )
        messengerMessagesList.add(message)

        AppPreferences.getInstance().saveMessengerMessagesList(conversationId, messengerMessagesList)
        val inboxStyle = NotificationCompat.InboxStyle()
        inboxStyle.setBigContentTitle(notification.additionalData.optString("display_name"))

        // Show at most 5 lines in the inbox style, the latest ones
        (messengerMessagesList.size - min(messengerMessagesList.size, 5) until messengerMessagesList.size).forEach {
            // Example: with 7 stored lines the range is 2 until 7, adding indexes 2 to 6; with 3
            // lines it is 0 until 3, adding all three.
            inboxStyle.addLine(messengerMessagesList[it])
        }

        // One line becomes the content text, and two to five keep the builder's text. More than
        // five show a plural count and a summary of the hidden lines: 7 lines give a count of 7
        // and a summary of 2 more.
        if (messengerMessagesList.size == 1) {
            builder.setContentText(messengerMessagesList[0])
        } else if (messengerMessagesList.size > 5) {
            builder.setContentText(context.resources.getQuantityString(R.plurals.messenger_conversation_x_new_messages, messengerMessagesList.size, messengerMessagesList.size))
            inboxStyle.setSummaryText(context.getString(
                R.string.messenger_conversation_x_more,
                messengerMessagesList.size - 5
            ))
        }

        // The inbox style replaces any style the builder had, so it is what the expanded
        // notification shows.
        builder.setStyle(inboxStyle)
    }

    /**
     * Loads picture_thumb_url with Glide as a circle-cropped 200 by 200 bitmap and sets it as the
     * large icon. get() waits for the load on the calling thread. Any failure is logged and the
     * notification is shown without the picture.
     */
    private fun setPictureThumbnail(context: Context, builder: NotificationCompat.Builder, notification: OSNotification) {
        val pictureThumbUrl = notification.additionalData.optString("picture_thumb_url")
        // optString gives "null" for a JSON null value, and that skips the load.
        if (pictureThumbUrl != "null") {
            try {
                val futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(pictureThumbUrl)
                    .transform(CircleCrop())
                    .submit(200, 200)
                val iconZone = futureTarget.get()
                if (iconZone != null) {
                    builder.setLargeIcon(iconZone)
                }
            } catch (e: Exception) {
                Timber.e("Exception while loading notification icon: %s", e.message)
            }
        }
    }

    /**
     * Adds a Reply action with a RemoteInput keyed by Extras.BODY. The reply intent gets the
     * notification id and the whole payload as a JSON string. It then becomes a broadcast
     * PendingIntent with the notification id's hash as request code. That PendingIntent is mutable
     * so the system can add the typed text to it.
     */
    private fun setupDirectReply(context: Context, builder: NotificationCompat.Builder, directReplyIntent: Intent?, notification: OSNotification) {
        val pendingIntent: PendingIntent? = directReplyIntent?.let {
            it.putExtra(Extras.NOTIFICATION_ID, notification.notificationId)
            it.putExtra(Extras.NOTIFICATION_ADDITIONAL_DATA, notification.additionalData.toString())
            PendingIntent.getBroadcast(context, notification.notificationId.hashCode(), it, getMutableFlag())
        }

        val remoteInput = RemoteInput.Builder(Extras.BODY).setLabel(context.getString(R.string.notifications_direct_reply_placeholder)).build()
        val action = NotificationCompat.Action.Builder(R.drawable.ic_paper_plane, context.getString(R.string.general_reply), pendingIntent).addRemoteInput(remoteInput).build()
        builder.addAction(action)
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent. From API 31 a
     * mutability flag is also required, here immutable.
     */
    private fun getImmutableFlag(): Int {
        return if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Same as getImmutableFlag but mutable from API 31. It is used for comment and messenger
     * content intents and for the reply broadcast.
     */
    private fun getMutableFlag(): Int {
        return if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Posts NotificationReceiveEvent on the default EventBus each time a builder is about to show
     * a notification; rows and on-screen conversations never reach it.
     */
    private fun refreshNotificationsBadge() {
        EventBus.getDefault().post(NotificationReceiveEvent())
    }
}
