package com.zalsato.android.extensions

import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.fragment.SimpleMemberProfileFragment
import com.zalsato.android.graphql.type.OrganizationDisabledFeature
import com.zalsato.android.graphql.type.RoleDefinitionFeature
import com.zalsato.android.models.Role
import org.joda.time.DateTime
import org.joda.time.Duration

// region SimpleMemberProfileFragment / SimpleMemberFragment

fun SimpleMemberProfileFragment.getDisplayName(): String = profile.profileFragment.displayName

fun SimpleMemberProfileFragment.getPictureThumbUrl(): String? = profile.profileFragment.pictureThumbUrl

val SimpleMemberProfileFragment.displayName: String
    @JvmName("displayNameOf") get() = getDisplayName()

val SimpleMemberProfileFragment.pictureThumbUrl: String?
    @JvmName("pictureThumbUrlOf") get() = getPictureThumbUrl()

fun SimpleMemberFragment.getDisplayName(): String = simpleMemberProfileFragment.getDisplayName()

fun SimpleMemberFragment.getDisplayNameShort(): String = simpleMemberProfileFragment.profile.profileFragment.displayNameShort

fun SimpleMemberFragment.getFirstName(): String = simpleMemberProfileFragment.profile.profileFragment.firstName

fun SimpleMemberFragment.getNickname(): String? = simpleMemberProfileFragment.profile.profileFragment.nickname

fun SimpleMemberFragment.getPictureThumbUrl(): String? = simpleMemberProfileFragment.getPictureThumbUrl()

val SimpleMemberFragment.displayName: String
    @JvmName("displayNameOf") get() = getDisplayName()

val SimpleMemberFragment.pictureThumbUrl: String?
    @JvmName("pictureThumbUrlOf") get() = getPictureThumbUrl()

// endregion


// region SessionQuery.Member

/**
 * The admin flag outranks the member's highest site role.
 */
fun SessionQuery.Member.highestRole(): Role = when {
    admin -> Role.ADMIN
    highestRole == MANAGER_ROLE -> Role.MANAGER
    highestRole == SUPERVISOR_ROLE -> Role.SUPERVISOR
    else -> Role.MEMBER
}

private const val MANAGER_ROLE = "manager"
private const val SUPERVISOR_ROLE = "supervisor"

/**
 * True for anyone who manages others: supervisors, managers and admins.
 */
fun SessionQuery.Member.isSupervisorOrManager(): Boolean =
    admin || highestRole == MANAGER_ROLE || highestRole == SUPERVISOR_ROLE

val SessionQuery.Member.isSupervisorOrManager: Boolean
    @JvmName("supervisorOrManager") get() = isSupervisorOrManager()

val SessionQuery.Member.isRequestsVisible: Boolean
    get() = isSupervisorOrManager()

/**
 * The member's sites where a role feature is allowed: every site for an admin; otherwise the sites
 * where the member is more than an employee, unless the feature is disabled for all of the
 * member's sites (global) or for that site (sites: site id -> disabled features).
 */
fun SessionQuery.Member.featureEnabledSites(feature: RoleDefinitionFeature): List<SessionQuery.Site> {
    if (admin) return memberSites.map { it.site }
    if (disabledFeatures.global?.contains(feature) == true) return emptyList()
    val disabledBySite = disabledFeatures.sites as? Map<*, *>
    return memberSites
        .filter { it.role.rawValue != "member" }
        .filter { memberSite ->
            val siteDisabled = disabledBySite?.get(memberSite.site.id) as? List<*>
            siteDisabled?.any { it.toString() == feature.rawValue } != true
        }
        .map { it.site }
}

/**
 * Time left before the onboarding window (first onboarding plus the organization's maximum days)
 * closes; null when either is unknown.
 */
fun SessionQuery.Member.getOnboardingRemainingDuration(): Duration? {
    val firstOnboardingAt = firstOnboardingAt ?: return null
    val maxDays = organization.hrOnboardingFlowMaxDays ?: return null
    return Duration(DateTime.now(), firstOnboardingAt.plusDays(maxDays))
}

// endregion


// region SessionQuery.Organization

fun SessionQuery.Organization.isFeatureEnabled(feature: OrganizationDisabledFeature): Boolean =
    !disabledFeatures.contains(feature)

val SessionQuery.Organization.timeAndAttendanceEnabled: Boolean
    get() = timeClockEnabled

// endregion
