/*
 * Holds one transfer request as parsed data for an Apollo GraphQL fragment, with nested types for
 * its shift, suggestions and the people involved. Most nested types pair the GraphQL __typename
 * with a shared fragment type, so member and suggestion fields are defined once and reused here.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

/**
 * Being a data class with no init block, it checks nothing: status, pending, approved and the four
 * nullable timestamps may disagree, and equality compares every field.
 */
data class MyTransferRequestFragment(
    val id: String,
    val organizationId: String,
    val index: Int,
    val type: String,
    val subType: TransferRequestSubType,
    val justification: String,
    val status: RequestStatus,
    val pending: Boolean,
    val approved: Boolean,
    val createdAt: DateTime?,
    val approvedAt: DateTime?,
    val canceledAt: DateTime?,
    val declinedAt: DateTime?,
    val shift: Shift,
    val suggestions: List<Suggestion>?,
    val approvedBySuperiorSuggestion: ApprovedBySuperiorSuggestion?,
    val creator: Creator?,
    val approver: Approver?,
    val canceler: Canceler?,
    val decliner: Decliner?
) : Fragment.Data {

    /**
     * The shift itself is never null, but its member may be, so callers must handle a shift with
     * no member.
     */
    data class Shift(
        val __typename: String,
        val member: Member?,
        val requestShiftFragment: RequestShiftFragment
    )

    data class Member(
        val __typename: String,
        val simpleMemberFragment: SimpleMemberFragment
    )

    data class Suggestion(
        val __typename: String,
        val suggestionFields: SuggestionFields
    )

    /**
     * Unlike the other wrappers, Creator carries no __typename and only a nullable userId instead
     * of a member profile.
     */
    data class Creator(
        val userId: String?
    )

    data class ApprovedBySuperiorSuggestion(
        val __typename: String,
        val suggestionFields: SuggestionFields
    )

    /**
     * Approver, Canceler and Decliner have the same shape, each wrapping
     * SimpleMemberProfileFragment.
     */
    data class Approver(
        val __typename: String,
        val simpleMemberProfileFragment: SimpleMemberProfileFragment
    )

    data class Canceler(
        val __typename: String,
        val simpleMemberProfileFragment: SimpleMemberProfileFragment
    )

    data class Decliner(
        val __typename: String,
        val simpleMemberProfileFragment: SimpleMemberProfileFragment
    )
}
