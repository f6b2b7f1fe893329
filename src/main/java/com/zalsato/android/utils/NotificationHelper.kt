package com.zalsato.android.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.onesignal.OSNotification
import com.zalsato.android.R

/**
 * Creating the helper registers the app's two notification channels: "foreground" (high
 * importance, used while the app is in focus or for urgent pushes) and "background" (default
 * importance).
 */
class NotificationHelper(context: Context) {

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(
                    FOREGROUND_CHANNEL_ID,
                    context.getString(R.string.notifications_channels_foreground),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
            manager?.createNotificationChannel(
                NotificationChannel(
                    BACKGROUND_CHANNEL_ID,
                    context.getString(R.string.notifications_channels_background),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    companion object {
        const val FOREGROUND_CHANNEL_ID = "foreground"
        const val BACKGROUND_CHANNEL_ID = "background"
        const val COMMENT_DIRECT_REPLY_ACTION = "com.zalsato.android.COMMENT_DIRECT_REPLY"

        /**
         * The push's body is the text; the app name is the title until the caller sets another.
         * PRIORITY_HIGH and above go to the foreground channel.
         */
        @JvmStatic
        fun createNotificationBuilder(
            context: Context,
            pendingIntent: PendingIntent?,
            notification: OSNotification,
            priority: Int,
        ): NotificationCompat.Builder {
            val channelId = if (priority >= NotificationCompat.PRIORITY_HIGH) FOREGROUND_CHANNEL_ID else BACKGROUND_CHANNEL_ID
            return NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(ContextCompat.getColor(context, R.color.primary_500))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(notification.body)
                .setContentIntent(pendingIntent)
                .setPriority(priority)
                .setAutoCancel(true)
        }

        /**
         * One notification per push: a later push with the same id replaces it.
         */
        @JvmStatic
        fun showNotification(context: Context, builder: NotificationCompat.Builder, notification: OSNotification) {
            notify(context, notification.notificationId, builder)
        }

        /**
         * One notification per conversation: each new message replaces the conversation's
         * notification (its inbox style lists the earlier ones).
         */
        @JvmStatic
        fun showConversationNotification(context: Context, builder: NotificationCompat.Builder, conversationId: String) {
            notify(context, conversationId, builder)
        }

        /**
         * The broadcast that a reply typed in a comment notification is sent with; it names the
         * comment thread (organization, commentable type and id).
         */
        @JvmStatic
        fun getCommentDirectReplyIntent(
            context: Context,
            organizationId: String,
            commentableType: String,
            commentableId: String,
        ): Intent = Intent(COMMENT_DIRECT_REPLY_ACTION).apply {
            setPackage(context.packageName)
            putExtra(Extras.ORGANIZATION_ID, organizationId)
            putExtra(Extras.COMMENTABLE_TYPE, commentableType)
            putExtra(Extras.COMMENTABLE_ID, commentableId)
        }

        @SuppressLint("MissingPermission")
        private fun notify(context: Context, tag: String, builder: NotificationCompat.Builder) {
            val manager = NotificationManagerCompat.from(context)
            // Without the notification permission (Android 13+) nothing is posted.
            if (!manager.areNotificationsEnabled()) return
            manager.notify(tag, 0, builder.build())
        }
    }
}
