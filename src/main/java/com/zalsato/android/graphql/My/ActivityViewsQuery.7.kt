/*
 * Parses the response of an Apollo GraphQL query into immutable Kotlin data classes. Trackable
 * holds a polymorphic result: a required __typename plus one nullable slot per concrete type, each
 * filled from an inline fragment. Mapper passes the ResponseReader to Trackable's invoke. That
 * method reads the fields in RESPONSE_FIELDS index order and hands each fragment to its own type's
 * reader-taking constructor.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Data serves as both the raw and the wrapped result type, and the plain Operation.Variables type
 * means no query-specific variables class is declared.
 */
class ActivityViewsQuery : Query<ActivityViewsQuery.Data, ActivityViewsQuery.Data, Operation.Variables>
{
  /**
   * Callers tell which concrete object arrived by checking __typename or by finding which
   * as-property is non-null.
   */
  data class Trackable(
    val __typename: String,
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
  ) 
  {
    companion object {
      // Each type-specific fragment is read separately; the ones that don't apply come back null.
      operator fun invoke(reader: ResponseReader): Trackable {
        // The !! makes __typename mandatory, so a response without it throws NullPointerException
        // instead of yielding a Trackable.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each RESPONSE_FIELDS index must match the fragment class read here. The lambda's reader
        // parameter shadows the outer one, so each constructor reads from the reader scoped to
        // that fragment.
        val asPublication = reader.readFragment<AsPublication>(RESPONSE_FIELDS[1]) { reader ->
          AsPublication(reader)
        }
        val asShift = reader.readFragment<AsShift>(RESPONSE_FIELDS[2]) { reader ->
          AsShift(reader)
        }
        val asBillboardThread = reader.readFragment<AsBillboardThread>(RESPONSE_FIELDS[3]) { reader ->
          AsBillboardThread(reader)
        }
        val asMember = reader.readFragment<AsMember>(RESPONSE_FIELDS[4]) { reader ->
          AsMember(reader)
        }
        val asLeaveRequest = reader.readFragment<AsLeaveRequest>(RESPONSE_FIELDS[5]) { reader ->
          AsLeaveRequest(reader)
        }
        val asOpenShiftRequest = reader.readFragment<AsOpenShiftRequest>(RESPONSE_FIELDS[6]) { reader ->
          AsOpenShiftRequest(reader)
        }
        val asAvailabilityList = reader.readFragment<AsAvailabilityList>(RESPONSE_FIELDS[7]) { reader ->
          AsAvailabilityList(reader)
        }
        val asAvailabilityListRequest = reader.readFragment<AsAvailabilityListRequest>(RESPONSE_FIELDS[8]) { reader ->
          AsAvailabilityListRequest(reader)
        }
        val asTransferRequest = reader.readFragment<AsTransferRequest>(RESPONSE_FIELDS[9]) { reader ->
          AsTransferRequest(reader)
        }
        val asComment = reader.readFragment<AsComment>(RESPONSE_FIELDS[10]) { reader ->
          AsComment(reader)
        }
        val asInvitation = reader.readFragment<AsInvitation>(RESPONSE_FIELDS[11]) { reader ->
          AsInvitation(reader)
        }
        val asHROnboarding = reader.readFragment<AsHROnboarding>(RESPONSE_FIELDS[12]) { reader ->
          AsHROnboarding(reader)
        }
        val asHRSurvey = reader.readFragment<AsHRSurvey>(RESPONSE_FIELDS[13]) { reader ->
          AsHRSurvey(reader)
        }
        val asKudo = reader.readFragment<AsKudo>(RESPONSE_FIELDS[14]) { reader ->
          AsKudo(reader)
        }
        // Named arguments bind each parsed value to its slot regardless of constructor parameter
        // order.
        return Trackable(
          __typename = __typename,
          asPublication = asPublication,
          asShift = asShift,
          asBillboardThread = asBillboardThread,
          asMember = asMember,
          asLeaveRequest = asLeaveRequest,
          asOpenShiftRequest = asOpenShiftRequest,
          asAvailabilityList = asAvailabilityList,
          asAvailabilityListRequest = asAvailabilityListRequest,
          asTransferRequest = asTransferRequest,
          asComment = asComment,
          asInvitation = asInvitation,
          asHROnboarding = asHROnboarding,
          asHRSurvey = asHRSurvey,
          asKudo = asKudo
        )
      }
      
      /**
       * Wraps invoke in a ResponseFieldMapper so Apollo can parse a Trackable from any reader it
       * supplies.
       */
      fun Mapper(): ResponseFieldMapper<Trackable> = ResponseFieldMapper.invoke { reader ->
        Trackable(reader)
      }
    }
  }

  /**
   * Query-level constants shared by all instances, kept apart from the per-response parsing above.
   */
  companion object {
    val QUERY_DOCUMENT: String

    val OPERATION_NAME: OperationName
  }
}
