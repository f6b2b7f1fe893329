/*
 * Describes, as a tree of Apollo compiled selections, the shape of a paged query for the current
 * user's activity views. The tree runs from me to activityViews, which takes the ipp and page
 * variables, then to the page metadata and its items. Each item has an organization and an
 * activity, and the activity's trackable object varies by type. Each private list is the selection
 * set of one field or inline fragment, and a parent attaches its children through selections(...).
 * Only __root is public. The Apollo runtime walks this tree against a response; nothing here sends
 * a request or holds mutable state.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.Activity
import com.zalsato.android.graphql.type.ActivityTrackable
import com.zalsato.android.graphql.type.ActivityView
import com.zalsato.android.graphql.type.ActivityViewList
import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.DriveFolder
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.InvitationStatus
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.PublicMember
import com.zalsato.android.graphql.type.PublicProfile
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.graphql.type.User
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties of an object are initialized from top to bottom, and each list here refers only to
 * lists declared above it. If a child list were moved below the parent that uses it, the parent
 * would read a null selection set while it is being built.
 */
object ActivityViewsQuerySelections {
  /**
   * Selections on an item's organization. The organization reached through a Kudo uses the smaller
   * __organization1 instead, so adding a field here leaves that branch unchanged.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "pictureThumbUrl",
          type = GraphQLString.type
        ).build()
  )

  /**
   * Used only when the trackable's __typename is Organization. Among the trackable branches, only
   * this one returns an id under the plain key "id"; the others either rename id or do not select
   * it.
   */
  private val __onOrganization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build()
  )

  /**
   * The server field "from" comes back under the key "fromDate". The Kudo branch selects a
   * different "from" that is an object (PublicMember). GraphQL's field-merging rules reject one
   * response key that holds a Date scalar in one fragment and an object in another within the same
   * trackable selection, so removing this alias makes the query invalid.
   */
  private val __onPublication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "from",
          type = Date.type.notNull()
        ).alias("fromDate")
        .build()
  )

  /**
   * The id is renamed to "shiftId", so code that looks for "id" on a Shift trackable finds
   * nothing. Any reader of the parsed data must use the aliased key.
   */
  private val __onShift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("shiftId")
        .build(),
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build()
  )

  private val __onBillboardThread: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("billboardThreadId")
        .build(),
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build()
  )

  /**
   * The alias "memberId" matches the unaliased memberId field of the LeaveRequest branch. Both are
   * non-null IDs, so they merge, but __typename decides whether the key means the member itself or
   * the member a request belongs to.
   */
  private val __onMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("memberId")
        .build(),
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build()
  )

  /**
   * LeaveRequest, OpenShiftRequest, AvailabilityListRequest and TransferRequest all select
   * "status" as a non-null RequestStatus. Sharing that key is valid only because the type and
   * nullability are the same in all four.
   */
  private val __onLeaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("leaveRequestId")
        .build(),
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "memberId",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "status",
          type = RequestStatus.type.notNull()
        ).build()
  )

  private val __onOpenShiftRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("openShiftRequestId")
        .build(),
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "status",
          type = RequestStatus.type.notNull()
        ).build()
  )

  private val __onAvailabilityList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("availabilityListId")
        .build(),
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build()
  )

  /**
   * "availabilityListId" here is the parent list's own field, while the AvailabilityList branch
   * uses the same key as an alias for its id. Both are non-null IDs, so they do not conflict. For
   * example, with __typename "AvailabilityListRequest" the key points to the parent list; with
   * "AvailabilityList" it is the object's own id.
   */
  private val __onAvailabilityListRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("availabilityRequestId")
        .build(),
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "availabilityListId",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "status",
          type = RequestStatus.type.notNull()
        ).build()
  )

  /**
   * Adds a non-null subType on top of the fields shared with the other request branches.
   */
  private val __onTransferRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("transferRequestId")
        .build(),
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "status",
          type = RequestStatus.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "subType",
          type = TransferRequestSubType.type.notNull()
        ).build()
  )

  /**
   * Selects no id. The commented target is identified by commentableType, which is a plain
   * non-null string rather than an enum, together with commentableId.
   */
  private val __onComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "commentableType",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "commentableId",
          type = GraphQLID.type.notNull()
        ).build()
  )

  /**
   * Status here is an InvitationStatus, not a RequestStatus, so it is aliased to
   * "invitationStatus". Left as "status", it would clash with the RequestStatus fields of the
   * request branches under GraphQL's same-response-shape rule.
   */
  private val __onInvitation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("invitationId")
        .build(),
    CompiledField.Builder(
          name = "status",
          type = InvitationStatus.type.notNull()
        ).alias("invitationStatus")
        .build()
  )

  private val __onHROnboarding: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("onboardingId")
        .build(),
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build()
  )

  private val __onHRSurvey: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).alias("surveyId")
        .build(),
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build()
  )

  /**
   * Organization as reached from a Kudo: only its non-null id.
   */
  private val __organization1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build()
  )

  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "pictureThumbUrl",
          type = GraphQLString.type
        ).build()
  )

  /**
   * Sender of a Kudo: its non-null profile, which is narrowed by __profile to a thumbnail URL that
   * may be null.
   */
  private val __from1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "profile",
          type = PublicProfile.type.notNull()
        ).selections(__profile)
        .build()
  )

  /**
   * Unlike the other renamed ids, id is nullable here, so a valid response may carry a null
   * kudoId. The organization and the sender ("from", an object here, which is why Publication
   * aliases its own "from") are non-null. A null in either of them nulls the whole trackable.
   */
  private val __onKudo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type
        ).alias("kudoId")
        .build(),
    CompiledField.Builder(
          name = "organization",
          type = Organization.type.notNull()
        ).selections(__organization1)
        .build(),
    CompiledField.Builder(
          name = "from",
          type = PublicMember.type.notNull()
        ).selections(__from1)
        .build()
  )

  /**
   * Selections of a drive folder: its id may be null, but its name may not.
   */
  private val __folder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type
        ).build(),
    CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        ).build()
  )

  /**
   * The folder is nullable, so a DriveItem without one still parses, with folder null.
   */
  private val __onDriveItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "folder",
          type = DriveFolder.type
        ).selections(__folder)
        .build()
  )

  /**
   * Selects the related driveFileId but not the request's own id.
   */
  private val __onDriveSignatureRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "driveFileId",
          type = GraphQLID.type.notNull()
        ).build()
  )

  private val __onDriveFileRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "organizationId",
          type = GraphQLID.type.notNull()
        ).build()
  )

  /**
   * Selection set of trackable. __typename comes first so the runtime can tell which of the
   * eighteen inline fragments applies, and each fragment lists exactly one possible type. For
   * example, __typename "Shift" applies only __onShift, which yields shiftId and organizationId. A
   * type that matches none of the fragments yields __typename alone.
   */
  private val __trackable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledFragment.Builder(
          typeCondition = "Organization",
          possibleTypes = listOf("Organization")
        ).selections(__onOrganization)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "Publication",
          possibleTypes = listOf("Publication")
        ).selections(__onPublication)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "Shift",
          possibleTypes = listOf("Shift")
        ).selections(__onShift)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "BillboardThread",
          possibleTypes = listOf("BillboardThread")
        ).selections(__onBillboardThread)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "Member",
          possibleTypes = listOf("Member")
        ).selections(__onMember)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "LeaveRequest",
          possibleTypes = listOf("LeaveRequest")
        ).selections(__onLeaveRequest)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "OpenShiftRequest",
          possibleTypes = listOf("OpenShiftRequest")
        ).selections(__onOpenShiftRequest)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "AvailabilityList",
          possibleTypes = listOf("AvailabilityList")
        ).selections(__onAvailabilityList)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "AvailabilityListRequest",
          possibleTypes = listOf("AvailabilityListRequest")
        ).selections(__onAvailabilityListRequest)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "TransferRequest",
          possibleTypes = listOf("TransferRequest")
        ).selections(__onTransferRequest)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "Comment",
          possibleTypes = listOf("Comment")
        ).selections(__onComment)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "Invitation",
          possibleTypes = listOf("Invitation")
        ).selections(__onInvitation)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "HROnboarding",
          possibleTypes = listOf("HROnboarding")
        ).selections(__onHROnboarding)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "HRSurvey",
          possibleTypes = listOf("HRSurvey")
        ).selections(__onHRSurvey)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "Kudo",
          possibleTypes = listOf("Kudo")
        ).selections(__onKudo)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "DriveItem",
          possibleTypes = listOf("DriveItem")
        ).selections(__onDriveItem)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "DriveSignatureRequest",
          possibleTypes = listOf("DriveSignatureRequest")
        ).selections(__onDriveSignatureRequest)
        .build(),
    CompiledFragment.Builder(
          typeCondition = "DriveFileRequest",
          possibleTypes = listOf("DriveFileRequest")
        ).selections(__onDriveFileRequest)
        .build()
  )

  /**
   * key and redirectToMy are non-null. trackableId, trackableType and trackable may each be null,
   * so an activity without a resolvable target still parses.
   */
  private val __activity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "key",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "trackableId",
          type = GraphQLID.type
        ).build(),
    CompiledField.Builder(
          name = "trackableType",
          type = GraphQLString.type
        ).build(),
    CompiledField.Builder(
          name = "redirectToMy",
          type = GraphQLBoolean.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "trackable",
          type = ActivityTrackable.type
        ).selections(__trackable)
        .build()
  )

  /**
   * id, message, createdAt and activity are non-null, while viewedAt and organization may be null.
   * A null in any non-null field here makes the whole item null.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "message",
          type = GraphQLString.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "createdAt",
          type = DateTime.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "viewedAt",
          type = DateTime.type
        ).build(),
    CompiledField.Builder(
          name = "organization",
          type = Organization.type
        ).selections(__organization)
        .build(),
    CompiledField.Builder(
          name = "activity",
          type = Activity.type.notNull()
        ).selections(__activity)
        .build()
  )

  /**
   * items is a non-null list of non-null ActivityView. Under GraphQL null propagation, one null
   * item, for example from a null createdAt, bubbles past the list to the nullable activityViews
   * field. The whole page then reads as null instead of losing only that item.
   */
  private val __activityViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "page",
          type = GraphQLInt.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "hasNextPage",
          type = GraphQLBoolean.type.notNull()
        ).build(),
    CompiledField.Builder(
          name = "items",
          type = ActivityView.type.notNull().list().notNull()
        ).selections(__items)
        .build()
  )

  /**
   * The ipp and page arguments are bound by name to operation variables of the same names.
   * Renaming either variable in the operation without changing these strings leaves the argument
   * pointing at a variable the operation does not supply.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "activityViews",
          type = ActivityViewList.type
        ).arguments(listOf(
          CompiledArgument.Builder(User.__activityViews_ipp).value(CompiledVariable("ipp"))
              .build(),
          CompiledArgument.Builder(User.__activityViews_page).value(CompiledVariable("page"))
              .build()
        ))
        .selections(__activityViews)
        .build()
  )

  /**
   * me is non-null, so a null user nulls the entire data object. activityViews beneath it may be
   * null on its own.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "me",
          type = User.type.notNull()
        ).selections(__me)
        .build()
  )
}
