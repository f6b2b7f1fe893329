/*
 * Describes one paged GraphQL query for the current user's activity feed and turns its JSON
 * response into typed Kotlin objects. The optional page and ipp values are written out by a
 * variables adapter, and adapter() returns the response adapter that builds Data. rootField()
 * links the top-level "data" object to the schema's Query type and the generated selection tree.
 * The nested data classes follow the shape of the response, from Me down through ActivityViews,
 * Item and Activity to Trackable. Trackable keeps __typename plus one nullable field for each
 * type-conditioned fragment in the document. The companion object holds the id, text and name that
 * id(), document() and name() return.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.ActivityViewsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.ActivityViewsQuery_VariablesAdapter
import com.zalsato.android.graphql.selections.ActivityViewsQuerySelections
import com.zalsato.android.graphql.type.InvitationStatus
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import java.io.IOException

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Both variables default to Optional.Absent, which leaves them out of the request, while
 * Optional.Present(null) would send an explicit null to the activityViews arguments of the same
 * names.
 */
data class ActivityViewsQuery(
  val page: Optional<Int?> = Optional.Absent,
  val ipp: Optional<Int?> = Optional.Absent
) : Query<ActivityViewsQuery.Data> {

  /**
   * The id is a fixed constant, so it does not change when query objects with different page or
   * ipp values are created.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The whole query object is passed so the adapter can read page and ipp, and withDefaultValues
    // is forwarded unchanged.
    ActivityViewsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = ActivityViewsQuery_ResponseAdapter.Data.obj()

  /**
   * The name "data" matches the top-level key of a GraphQL response, and the selections are the
   * same fields the document asks for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
      .selections(ActivityViewsQuerySelections.__root)
      .build()

  data class Data(
    val me: Me
  ) : Query.Data

  /**
   * activityViews is nullable, but me is not, so a response whose "me" is null fails to map to
   * Data.
   */
  data class Me(
    val activityViews: ActivityViews?
  )

  /**
   * page echoes the requested page, and hasNextPage tells a caller whether a request with page + 1
   * can return more items.
   */
  data class ActivityViews(
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  )

  /**
   * createdAt and viewedAt are custom scalars mapped to Joda DateTime through the
   * CustomScalarAdapters given to the adapter, and viewedAt may be null.
   */
  data class Item(
    val id: String,
    val message: String,
    val createdAt: DateTime,
    val viewedAt: DateTime?,
    val organization: Organization?,
    val activity: Activity
  )

  data class Organization(
    val id: String,
    val pictureThumbUrl: String?
  )

  data class Activity(
    val key: String,
    val trackableId: String?,
    val trackableType: String?,
    val redirectToMy: Boolean,
    val trackable: Trackable?
  )

  /**
   * If the runtime type is Shift, __typename is "Shift" and onShift carries the fields from the
   * "... on Shift" fragment, with shiftId filled from the aliased id.
   */
  data class Trackable(
    val __typename: String,
    val onOrganization: OnOrganization?,
    val onPublication: OnPublication?,
    val onShift: OnShift?,
    val onBillboardThread: OnBillboardThread?,
    val onMember: OnMember?,
    val onLeaveRequest: OnLeaveRequest?,
    val onOpenShiftRequest: OnOpenShiftRequest?,
    val onAvailabilityList: OnAvailabilityList?,
    val onAvailabilityListRequest: OnAvailabilityListRequest?,
    val onTransferRequest: OnTransferRequest?,
    val onComment: OnComment?,
    val onInvitation: OnInvitation?,
    val onHROnboarding: OnHROnboarding?,
    val onHRSurvey: OnHRSurvey?,
    val onKudo: OnKudo?,
    val onDriveItem: OnDriveItem?,
    val onDriveSignatureRequest: OnDriveSignatureRequest?,
    val onDriveFileRequest: OnDriveFileRequest?
  )

  data class OnOrganization(
    val id: String
  )

  /**
   * fromDate holds the aliased "from" field of Publication.
   */
  data class OnPublication(
    val organizationId: String,
    val fromDate: LocalDate
  )

  data class OnShift(
    val shiftId: String,
    val organizationId: String
  )

  data class OnBillboardThread(
    val billboardThreadId: String,
    val organizationId: String
  )

  data class OnMember(
    val memberId: String,
    val organizationId: String
  )

  data class OnLeaveRequest(
    val leaveRequestId: String,
    val organizationId: String,
    val memberId: String,
    val status: RequestStatus
  )

  data class OnOpenShiftRequest(
    val openShiftRequestId: String,
    val organizationId: String,
    val status: RequestStatus
  )

  data class OnAvailabilityList(
    val availabilityListId: String,
    val organizationId: String
  )

  data class OnAvailabilityListRequest(
    val availabilityRequestId: String,
    val organizationId: String,
    val availabilityListId: String,
    val status: RequestStatus
  )

  data class OnTransferRequest(
    val transferRequestId: String,
    val organizationId: String,
    val status: RequestStatus,
    val subType: TransferRequestSubType
  )

  data class OnComment(
    val organizationId: String,
    val commentableType: String,
    val commentableId: String
  )

  /**
   * invitationStatus holds Invitation's status field under an alias, so it does not share a name
   * with the request status fields of other fragments.
   */
  data class OnInvitation(
    val invitationId: String,
    val invitationStatus: InvitationStatus
  )

  data class OnHROnboarding(
    val onboardingId: String,
    val organizationId: String
  )

  data class OnHRSurvey(
    val surveyId: String,
    val organizationId: String
  )

  /**
   * kudoId is the only fragment id declared nullable, while the nested organization and from
   * objects are required.
   */
  data class OnKudo(
    val kudoId: String?,
    val organization: Organization1,
    val from: From
  )

  /**
   * The suffix separates this id-only selection from the Organization class used by Item, which
   * also selects pictureThumbUrl.
   */
  data class Organization1(
    val id: String
  )

  data class From(
    val profile: Profile
  )

  data class Profile(
    val pictureThumbUrl: String?
  )

  data class OnDriveItem(
    val organizationId: String,
    val folder: Folder?
  )

  data class Folder(
    val id: String?,
    val name: String
  )

  data class OnDriveSignatureRequest(
    val organizationId: String,
    val driveFileId: String
  )

  data class OnDriveFileRequest(
    val organizationId: String
  )

  companion object {
    const val OPERATION_ID: String =
        "af4145ef3a14ea1f73e7c1e6ae15f14c9c15e0140bdc4019514d8ee63e187db7"

    // ${'$'} puts a literal dollar sign into the text, so $page and $ipp stay GraphQL variables
    // and are not read as Kotlin string templates.
    val OPERATION_DOCUMENT: String
      get() = "query activityViews(${'$'}page: Int, ${'$'}ipp: Int) { me { activityViews(page: ${'$'}page, ipp: ${'$'}ipp) { page hasNextPage items { id message createdAt viewedAt organization { id pictureThumbUrl } activity { key trackableId trackableType redirectToMy trackable { __typename ... on Organization { id } ... on Publication { organizationId fromDate: from } ... on Shift { shiftId: id organizationId } ... on BillboardThread { billboardThreadId: id organizationId } ... on Member { memberId: id organizationId } ... on LeaveRequest { leaveRequestId: id organizationId memberId status } ... on OpenShiftRequest { openShiftRequestId: id organizationId status } ... on AvailabilityList { availabilityListId: id organizationId } ... on AvailabilityListRequest { availabilityRequestId: id organizationId availabilityListId status } ... on TransferRequest { transferRequestId: id organizationId status subType } ... on Comment { organizationId commentableType commentableId } ... on Invitation { invitationId: id invitationStatus: status } ... on HROnboarding { onboardingId: id organizationId } ... on HRSurvey { surveyId: id organizationId } ... on Kudo { kudoId: id organization { id } from { profile { pictureThumbUrl } } } ... on DriveItem { organizationId folder { id name } } ... on DriveSignatureRequest { organizationId driveFileId } ... on DriveFileRequest { organizationId } } } } } } }"

    // The name matches the operation name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "activityViews"
  }
}
