package com.zalsato.android.models

import com.zalsato.android.graphql.fragment.ReactionTypeStatsFragment
import com.zalsato.android.graphql.type.MessageReactionType

/**
 * How many members reacted to a message with one reaction, and who.
 */
data class ReactionTypeStats(
    val type: MessageReactionType,
    val count: Int,
    val memberNames: String? = null
) {
    companion object {
        fun from(fragment: ReactionTypeStatsFragment) = ReactionTypeStats(
            type = fragment.type,
            count = fragment.count,
            memberNames = fragment.memberNames?.toString()
        )
    }
}
