package com.zalsato.android.models

/**
 * Wraps one ReactionTypeStats value, exposed as a read-only property.
 */
class ReactionTypeStatsResponse(reactionTypeStats: ReactionTypeStats) {
    val reactionTypeStats = reactionTypeStats
}
