/*
 * Derives values from the session user: the highest role across the user's member entries,
 * schedule and calendar URLs, and the member whose onboarding ends soonest.
 */
package com.zalsato.android.extensions

import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.Role

/**
 * The branches are checked in order, so admin wins over all others. A list holding one supervisor
 * and one manager gives MANAGER.
 */
fun SessionQuery.User.highestRole(): Role {
    return when {
        memberList.members.any { it.admin } -> Role.ADMIN
        memberList.members.any { it.highestRole() == Role.MANAGER } -> Role.MANAGER
        memberList.members.any { it.highestRole() == Role.SUPERVISOR } -> Role.SUPERVISOR
        else -> Role.MEMBER
    }
}

/**
 * A locale such as "fr_CA" selects the "fr" path. A null or any other locale selects "en".
 */
fun SessionQuery.User.myScheduleUrl() =
    "${ZalsatoApiClient.BASE_URL}${if (locale.orEmpty()
            .startsWith("fr")
    ) "fr" else "en"}/schedules/$myScheduleId"

fun SessionQuery.User.calendarSyncUrl() =
    "${ZalsatoApiClient.API_URL}calendar/$myScheduleId.ics"

/**
 * Members with no remaining duration rank as Long.MAX_VALUE and come last. If no member has an
 * active onboarding, the result is null.
 */
fun SessionQuery.User.getMemberWithClosestOnboardingRemainingDuration() =
    memberList.members.filter { it.hasActiveOnboarding }
        .minByOrNull { it.getOnboardingRemainingDuration()?.millis ?: Long.MAX_VALUE }
