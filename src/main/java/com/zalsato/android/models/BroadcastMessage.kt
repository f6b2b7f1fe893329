/*
 * Represents a broadcast event as a type string plus an optional JSON payload. The Type annotation
 * limits type to the string constants declared in the companion object.
 */
package com.zalsato.android.models

import androidx.annotation.StringDef
import com.google.gson.JsonObject
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

class BroadcastMessage {
    /**
     * Combined with StringDef, this lets lint flag any assignment to type that is not one of the
     * listed constants. Any new constant must be added both here and in the companion object.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @StringDef(
        CONVERSATION_MUTED_CHANGED,
        CONVERSATION_UPDATE,
        DELETED_MESSAGE,
        MEMBER_ACTIVE,
        MEMBER_INACTIVE,
        NEW_MESSAGE,
        REACTIONS_CHANGED,
        REMOVED,
        SEEN,
        STARTED_TYPING,
        START_TYPING,
        STOPPED_TYPING,
        STOP_TYPING,
        UPDATE_SEEN_AT,
    )
    annotation class Type

    /**
     * Defaults to CONVERSATION_UPDATE when nothing else assigns it. data is only filled by Gson,
     * never by code.
     */
    @Type
    val type: String = CONVERSATION_UPDATE
    val data: JsonObject? = null

    /**
     * These strings are the raw type values matched against incoming messages. REACTIONS_CHANGED's
     * value does not simply mirror its name.
     */
    companion object {
        const val CONVERSATION_MUTED_CHANGED = "conversation_muted_changed"
        const val CONVERSATION_UPDATE = "conversation_update"
        const val DELETED_MESSAGE = "deleted_message"
        const val MEMBER_ACTIVE = "member_active"
        const val MEMBER_INACTIVE = "member_inactive"
        const val NEW_MESSAGE = "new_message"
        const val REACTIONS_CHANGED = "message_reactions_changed"
        const val REMOVED = "removed"
        const val SEEN = "seen"
        const val STARTED_TYPING = "started_typing"
        const val START_TYPING = "start_typing"
        const val STOPPED_TYPING = "stopped_typing"
        const val STOP_TYPING = "stop_typing"
        const val UPDATE_SEEN_AT = "update_seen_at"
    }
}
