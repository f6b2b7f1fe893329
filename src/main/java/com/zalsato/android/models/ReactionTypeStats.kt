package com.zalsato.android.models

import com.zalsato.android.graphql.fragment.ReactionTypeStatsFragment

/**
 * How many members reacted to a message with one reaction, and who.
 */
data class ReactionTypeStats(
    val type: String,
    val count: Int,
    val memberNames: String? = null
) {
    companion object {
        fun from(fragment: ReactionTypeStatsFragment) = ReactionTypeStats(
            type = fragment.type.rawValue,
            count = fragment.count,
            memberNames = fragment.memberNames?.toString()
        )
    }
}
