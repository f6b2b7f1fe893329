package com.zalsato.android.models

/**
 * Reply to the look-up of a sign-up code: the invited member, with its profile and organization.
 */
data class MemberResponse(
    val member: Member
)
