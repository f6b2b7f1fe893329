/*
 * Runs when the member answers from a notification: it reads the typed text and the organization
 * and conversation ids, and drops the reply if any of them is missing or the text is blank after
 * trimming. The send goes through MessengerRepository.createMessage, and goAsync keeps the
 * broadcast alive until the observer has seen a final status and calls finish.
 */
package com.zalsato.android.features.messenger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.lifecycle.Observer
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.MessageResponse
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop

/**
 * Sends the reply typed in a new-message notification to its conversation. Once it is sent, the
 * conversation's notification and the messages it listed are cleared; a failed reply leaves them.
 */
class ConversationDirectReplyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val body = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(Extras.BODY)?.toString()?.trim()
        val organizationId = intent.getStringExtra(Extras.ORGANIZATION_ID)
        val conversationId = intent.getStringExtra(Extras.CONVERSATION_ID)
        if (body.isNullOrEmpty() || organizationId == null || conversationId == null) return

        val pendingResult = goAsync()
        val reply = MessengerRepository.createMessage(organizationId, conversationId, body)
        reply.observeForever(object : Observer<Resource<MessageResponse>> {
            override fun onChanged(value: Resource<MessageResponse>) {
                // Loading statuses are skipped; the observer is removed on the first final status,
                // so it runs once and does not stay attached.
                if (value.status.isLoading()) return
                reply.removeObserver(this)
                if (value.status == Status.SUCCESS) {
                    AppPreferences.getInstance().clearMessengerMessagesList(conversationId)
                    // The notification is found by the conversation id as its tag, with id 0.
                    NotificationManagerCompat.from(context).cancel(conversationId, 0)
                    SnackbarShop.serveSuccess(context, context.getString(R.string.notifications_direct_reply_success))
                } else {
                    SnackbarShop.serveError(context, context.getString(R.string.notifications_direct_reply_error))
                }
                pendingResult.finish()
            }
        })
    }
}
