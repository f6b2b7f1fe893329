/*
 * Converts parts of an activity query's GraphQL response between Apollo's response reader and
 * writer and Kotlin types. Each type pairs a private RESPONSE_FIELDS array with an invoke factory
 * that reads those fields and a marshaller that writes them back. Both use the same index order.
 * Nested objects are handled by calling the nested type's own invoke or marshaller, so reading an
 * AsKudo also builds its From and Organization1. Trackable holds one nullable fragment per
 * concrete type and writes whichever fragments are present after its __typename.
 */
package com.zalsato.android.graphql.My

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// Covers the TrackableActivityTrackable interface and the nested From, AsKudo and
// Trackable types, with their response fields, readers and marshallers. Members
// declared elsewhere in this class that are used here:
//   companion object with QUERY_DOCUMENT: String and OPERATION_NAME: OperationName
//   class Data
//   class AsPublication : TrackableActivityTrackable
//   class AsShift : TrackableActivityTrackable
//   class AsBillboardThread : TrackableActivityTrackable
//   class AsMember : TrackableActivityTrackable
//   class AsLeaveRequest : TrackableActivityTrackable
//   class AsOpenShiftRequest : TrackableActivityTrackable
//   class AsAvailabilityList : TrackableActivityTrackable
//   class AsAvailabilityListRequest : TrackableActivityTrackable
//   class AsTransferRequest : TrackableActivityTrackable
//   class AsComment : TrackableActivityTrackable
//   class AsInvitation : TrackableActivityTrackable
//   class AsHROnboarding : TrackableActivityTrackable
//   class AsHRSurvey : TrackableActivityTrackable
//   class Organization1
//   class Profile
class ActivityViewsQuery : Query<ActivityViewsQuery.Data, Data, Operation.Variables> {
  /**
   * Common contract for the per-type fragments held by Trackable: each supplies a marshaller that
   * writes its own fields, so Trackable can write any fragment the same way.
   */
  interface TrackableActivityTrackable {
    fun marshaller(): ResponseFieldMarshaller
  }
  /**
   * Object read from a kudo's "from" field; its default __typename is "Member", and both fields
   * are required.
   */
  data class From(
    val __typename: String = "Member",
    /**
     * A member's profile
     */
    val profile: Profile
  ) {
    /**
     * Writes index 0 then index 1, handing the profile to Profile's own marshaller so that nested
     * fields are written by the type that declares them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
      }
    }
    companion object {
      /**
       * Both entries are marked non-optional, which matches the non-null properties and the !!
       * checks in invoke.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, false, null)
      )
      /**
       * Reads in array order; if the response lacks __typename or profile, !! throws
       * NullPointerException and the whole parse fails rather than yielding a partial From.
       */
      operator fun invoke(reader: ResponseReader): From {
        return From(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readObject<Profile>(RESPONSE_FIELDS[1]) { reader ->
            Profile.invoke(reader) 
          }!!
        )
      }
      /**
       * Adapts invoke to Apollo's mapper interface; each call returns a new mapper that delegates
       * to the same factory.
       */
      fun Mapper(): ResponseFieldMapper<From> {
        return ResponseFieldMapper.invoke { From(it) }
      }
    }
  }
  /**
   * Fragment for a trackable whose __typename is "Kudo", carrying its id, organization and sender.
   */
  data class AsKudo(
    val __typename: String = "Kudo",
    /**
     * The ID of the object
     */
    val kudoId: String?,
    val organization: Organization1,
    val from: From
  ) : TrackableActivityTrackable {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom accepts only a CustomTypeField; it holds because
        // index 1 is built with forCustomType, and a null kudoId is passed through as is.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, kudoId)
        writer.writeObject(RESPONSE_FIELDS[2], organization.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], from.marshaller())
      }
    }
    companion object {
      /**
       * The property kudoId is read from the GraphQL field "id" as CustomType.ID and is the only
       * optional entry, which is why it alone is nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("kudoId", "id", null, true, CustomType.ID, null),
        ResponseField.forObject("organization", "organization", null, false, null),
        ResponseField.forObject("from", "from", null, false, null)
      )
      /**
       * kudoId has no !!, so a missing id gives null; organization and from use !! and must be
       * present or parsing throws.
       */
      operator fun invoke(reader: ResponseReader): AsKudo {
        return AsKudo(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          reader.readObject<Organization1>(RESPONSE_FIELDS[2]) { reader ->
            Organization1.invoke(reader) 
          }!!,
          reader.readObject<From>(RESPONSE_FIELDS[3]) { reader ->
            From.invoke(reader) 
          }!!
        )
      }
      /**
       * Same adapter as From.Mapper, producing AsKudo instances through invoke.
       */
      fun Mapper(): ResponseFieldMapper<AsKudo> {
        return ResponseFieldMapper.invoke { AsKudo(it) }
      }
    }
  }
  /**
   * Each fragment field is set only when the trackable has the matching type.
   */
  class Trackable(
    val __typename: String = "ActivityTrackable",
    val asPublication: AsPublication?,
    val asShift: AsShift?,
    val asBillboardThread: AsBillboardThread?,
    val asMember: AsMember?,
    val asLeaveRequest: AsLeaveRequest?,
    val asOpenShiftRequest: AsOpenShiftRequest?,
    val asAvailabilityList: AsAvailabilityList?,
    val asAvailabilityListRequest: AsAvailabilityListRequest?,
    val asTransferRequest: AsTransferRequest?,
    val asComment: AsComment?,
    val asInvitation: AsInvitation?,
    val asHROnboarding: AsHROnboarding?,
    val asHRSurvey: AsHRSurvey?,
    val asKudo: AsKudo?
  ) {
    /**
     * Writes __typename, then each fragment in the order listed in RESPONSE_FIELDS; for an absent
     * fragment the ?. call passes null instead of a marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asPublication?.marshaller())
        writer.writeFragment(asShift?.marshaller())
        writer.writeFragment(asBillboardThread?.marshaller())
        writer.writeFragment(asMember?.marshaller())
        writer.writeFragment(asLeaveRequest?.marshaller())
        writer.writeFragment(asOpenShiftRequest?.marshaller())
        writer.writeFragment(asAvailabilityList?.marshaller())
        writer.writeFragment(asAvailabilityListRequest?.marshaller())
        writer.writeFragment(asTransferRequest?.marshaller())
        writer.writeFragment(asComment?.marshaller())
        writer.writeFragment(asInvitation?.marshaller())
        writer.writeFragment(asHROnboarding?.marshaller())
        writer.writeFragment(asHRSurvey?.marshaller())
        writer.writeFragment(asKudo?.marshaller())
      }
    }
    companion object {
      /**
       * Index 0 is the plain __typename; indices 1 to 14 are fragment entries, each keyed on
       * __typename with a type condition naming one concrete type. For example, a trackable with
       * __typename "Kudo" satisfies only the condition at index 14, so asKudo is the fragment
       * expected to be filled and the other thirteen stay null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Publication")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Shift")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BillboardThread")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Member")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("LeaveRequest")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("OpenShiftRequest")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AvailabilityList")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AvailabilityListRequest")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("TransferRequest")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Comment")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Invitation")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("HROnboarding")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("HRSurvey")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Kudo"))))
      )
    }
  }
}
