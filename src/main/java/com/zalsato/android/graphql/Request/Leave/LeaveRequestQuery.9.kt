/*
 * Declares an Apollo query, keyed by an organization id, whose nested LeaveRequest data class
 * holds one leave request's scalar, enum and nested-object fields and can write itself back out
 * through a ResponseFieldMarshaller. The marshaller walks the companion RESPONSE_FIELDS array by
 * index, so each write pairs a property with the field descriptor at the same position. Nested
 * objects are written by calling their own marshaller() methods. The array and the write sequence
 * form one contract, so adding, removing or reordering a field means changing both in step.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.type.CustomType
import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * organizationId is the only constructor input and is kept private. Data fills both the
 * response-data and result type parameters of Query, with plain Operation.Variables.
 */
public class LeaveRequestQuery(
  private val organizationId: String
) : Query<LeaveRequestQuery.Data, LeaveRequestQuery.Data, Operation.Variables> {
  /**
   * Nullable properties line up with descriptors whose optional flag is true in RESPONSE_FIELDS,
   * and non-null ones with false. __typename defaults to "LeaveRequest", so callers need not
   * supply it.
   */
  public data class LeaveRequest(
    public val __typename: String = "LeaveRequest",
    public val id: String,
    public val organizationId: String,
    public val commentsCount: Int,
    /**
     * Status choices
     */
    public val status: RequestStatus,
    public val startAt: DateTime,
    public val startDate: LocalDate,
    public val endAt: DateTime,
    public val endDate: LocalDate,
    public val index: Int,
    public val createdAt: DateTime?,
    public val createdBy: String,
    public val approvedAt: DateTime?,
    public val canceledAt: DateTime?,
    public val declinedAt: DateTime?,
    public val justification: String,
    public val memberSitePositionId: String?,
    public val memberId: String,
    public val paid: Boolean,
    public val allDay: Boolean,
    public val multipleDays: Boolean,
    public val leaveValue: Int?,
    public val overlappingShiftsCount: Int,
    public val overlappingTimeOffsCount: Int,
    public val pending: Boolean,
    public val leaveTypeId: String?,
    public val leaveType: LeaveType1?,
    public val creator: Creator,
    public val approver: Approver?,
    public val canceler: Canceler?,
    public val decliner: Decliner?,
    public val member: Member,
    public val memberSitePosition: MemberSitePosition?,
    public val resource: Resource?,
    public val shift: Shift?,
    public val timeOffConstraint: TimeOffConstraint?
  ) {
    /**
     * Builds a writer callback over this instance; nothing is written until Apollo invokes it with
     * a ResponseWriter. Each call uses a fixed index: commentsCount, for example, is index 3
     * because it is the fourth entry in RESPONSE_FIELDS.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LeaveRequest.__typename)
      // The cast holds because forCustomType creates a CustomTypeField. Writing id through it lets
      // the writer encode the value with the adapter for CustomType.ID rather than as a plain
      // string.
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@LeaveRequest.id)
      writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this@LeaveRequest.organizationId)
      writer.writeInt(RESPONSE_FIELDS[3], this@LeaveRequest.commentsCount)
      // The enum is written as its rawValue string, which matches the forEnum descriptor at index
      // 4.
      writer.writeString(RESPONSE_FIELDS[4], this@LeaveRequest.status.rawValue)
      // startAt and endAt use the DATETIME descriptors and startDate and endDate use the DATE
      // ones, so each Joda value goes through the matching scalar adapter.
      writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, this@LeaveRequest.startAt)
      writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, this@LeaveRequest.startDate)
      writer.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, this@LeaveRequest.endAt)
      writer.writeCustom(RESPONSE_FIELDS[8] as CustomTypeField, this@LeaveRequest.endDate)
      writer.writeInt(RESPONSE_FIELDS[9], this@LeaveRequest.index)
      // createdAt, approvedAt, canceledAt and declinedAt may be null; their descriptors are
      // optional, so a null value is written as a null field.
      writer.writeCustom(RESPONSE_FIELDS[10] as CustomTypeField, this@LeaveRequest.createdAt)
      writer.writeCustom(RESPONSE_FIELDS[11] as CustomTypeField, this@LeaveRequest.createdBy)
      writer.writeCustom(RESPONSE_FIELDS[12] as CustomTypeField, this@LeaveRequest.approvedAt)
      writer.writeCustom(RESPONSE_FIELDS[13] as CustomTypeField, this@LeaveRequest.canceledAt)
      writer.writeCustom(RESPONSE_FIELDS[14] as CustomTypeField, this@LeaveRequest.declinedAt)
      writer.writeString(RESPONSE_FIELDS[15], this@LeaveRequest.justification)
      writer.writeCustom(RESPONSE_FIELDS[16] as CustomTypeField, this@LeaveRequest.memberSitePositionId)
      writer.writeCustom(RESPONSE_FIELDS[17] as CustomTypeField, this@LeaveRequest.memberId)
      writer.writeBoolean(RESPONSE_FIELDS[18], this@LeaveRequest.paid)
      writer.writeBoolean(RESPONSE_FIELDS[19], this@LeaveRequest.allDay)
      writer.writeBoolean(RESPONSE_FIELDS[20], this@LeaveRequest.multipleDays)
      // leaveValue is Int?, so writeInt can receive null here, which matches its optional
      // descriptor at index 21.
      writer.writeInt(RESPONSE_FIELDS[21], this@LeaveRequest.leaveValue)
      writer.writeInt(RESPONSE_FIELDS[22], this@LeaveRequest.overlappingShiftsCount)
      writer.writeInt(RESPONSE_FIELDS[23], this@LeaveRequest.overlappingTimeOffsCount)
      writer.writeBoolean(RESPONSE_FIELDS[24], this@LeaveRequest.pending)
      writer.writeCustom(RESPONSE_FIELDS[25] as CustomTypeField, this@LeaveRequest.leaveTypeId)
      // The ?. call passes a null marshaller when leaveType is absent, so the object field is
      // written as null instead of being recursed into.
      writer.writeObject(RESPONSE_FIELDS[26], this@LeaveRequest.leaveType?.marshaller())
      // creator is non-null, so its marshaller is called on every write; the same holds for member
      // at index 31.
      writer.writeObject(RESPONSE_FIELDS[27], this@LeaveRequest.creator.marshaller())
      writer.writeObject(RESPONSE_FIELDS[28], this@LeaveRequest.approver?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[29], this@LeaveRequest.canceler?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[30], this@LeaveRequest.decliner?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[31], this@LeaveRequest.member.marshaller())
      writer.writeObject(RESPONSE_FIELDS[32], this@LeaveRequest.memberSitePosition?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[33], this@LeaveRequest.resource?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[34], this@LeaveRequest.shift?.marshaller())
      // timeOffConstraint at index 35 is the last of 36 entries, so a field appended to
      // RESPONSE_FIELDS would need a matching write at index 36 here.
      writer.writeObject(RESPONSE_FIELDS[35], this@LeaveRequest.timeOffConstraint?.marshaller())
    }

    /**
     * Holds the descriptors shared by every LeaveRequest instance; the companion object builds
     * them once for the class rather than on each marshal call.
     */
    public companion object {
      /**
       * Each entry gives the response name, field name, no arguments, the optional flag, the
       * custom scalar type where one applies, and no conditions. Array order defines the indexes
       * used in marshaller(): leaveTypeId is 25 and leaveType is 26, for example.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("organizationId", "organizationId", null, false, CustomType.ID,
            null),
        ResponseField.forInt("commentsCount", "commentsCount", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forCustomType("startAt", "startAt", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("startDate", "startDate", null, false, CustomType.DATE, null),
        ResponseField.forCustomType("endAt", "endAt", null, false, CustomType.DATETIME, null),
        ResponseField.forCustomType("endDate", "endDate", null, false, CustomType.DATE, null),
        ResponseField.forInt("index", "index", null, false, null),
        ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("createdBy", "createdBy", null, false, CustomType.ID, null),
        ResponseField.forCustomType("approvedAt", "approvedAt", null, true, CustomType.DATETIME,
            null),
        ResponseField.forCustomType("canceledAt", "canceledAt", null, true, CustomType.DATETIME,
            null),
        ResponseField.forCustomType("declinedAt", "declinedAt", null, true, CustomType.DATETIME,
            null),
        ResponseField.forString("justification", "justification", null, false, null),
        ResponseField.forCustomType("memberSitePositionId", "memberSitePositionId", null, true,
            CustomType.ID, null),
        ResponseField.forCustomType("memberId", "memberId", null, false, CustomType.ID, null),
        ResponseField.forBoolean("paid", "paid", null, false, null),
        ResponseField.forBoolean("allDay", "allDay", null, false, null),
        ResponseField.forBoolean("multipleDays", "multipleDays", null, false, null),
        ResponseField.forInt("leaveValue", "leaveValue", null, true, null),
        ResponseField.forInt("overlappingShiftsCount", "overlappingShiftsCount", null, false, null),
        ResponseField.forInt("overlappingTimeOffsCount", "overlappingTimeOffsCount", null, false,
            null),
        ResponseField.forBoolean("pending", "pending", null, false, null),
        ResponseField.forCustomType("leaveTypeId", "leaveTypeId", null, true, CustomType.ID, null),
        ResponseField.forObject("leaveType", "leaveType", null, true, null),
        ResponseField.forObject("creator", "creator", null, false, null),
        ResponseField.forObject("approver", "approver", null, true, null),
        ResponseField.forObject("canceler", "canceler", null, true, null),
        ResponseField.forObject("decliner", "decliner", null, true, null),
        ResponseField.forObject("member", "member", null, false, null),
        ResponseField.forObject("memberSitePosition", "memberSitePosition", null, true, null),
        ResponseField.forObject("resource", "resource", null, true, null),
        ResponseField.forObject("shift", "shift", null, true, null),
        ResponseField.forObject("timeOffConstraint", "timeOffConstraint", null, true, null)
      )
    }
  }

}
