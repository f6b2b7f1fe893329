/*
 * Lists the two card kinds that ExploreCardItem uses for equality.
 */
package com.zalsato.android.features.dashboard

enum class ExploreCards {
    REFERRAL,
    KUDOS
}
