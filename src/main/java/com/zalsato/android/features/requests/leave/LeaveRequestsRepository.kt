/*
 * Wraps every leave-request GraphQL query and mutation in one stateless object, so callers pass
 * plain Kotlin values and get back observable results. Read operations and the shift
 * delete/transfer mutations go through ApiCallExecutor.enqueue and return LiveData. The submit,
 * decline and cancel mutations go through enqueueCoroutine and return a Flow. That path is
 * suspend, so it needs a coroutine caller. Most calls come in a "new" and an "edit" pair: the new
 * variant identifies the member by memberId, and the edit variant identifies an existing request
 * by its id. Nullable arguments are wrapped with toInput before they go into the generated
 * operation classes.
 */
package com.zalsato.android.features.requests.leave

import androidx.lifecycle.LiveData

import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.requests.filters.RequestFilterOrder
import com.zalsato.android.graphql.CancelLeaveRequestMutation
import com.zalsato.android.graphql.CreateAndApproveLeaveRequestMutation
import com.zalsato.android.graphql.CreateAndUpdateLeaveRequestMutation
import com.zalsato.android.graphql.DeclineLeaveRequestMutation
import com.zalsato.android.graphql.DeleteOverlappingShiftsForNewLeaveRequestMutation
import com.zalsato.android.graphql.DeleteOverlappingShiftsMutation
import com.zalsato.android.graphql.EditLeaveRequestDraftQuery
import com.zalsato.android.graphql.EditLeaveRequestOverlappingShiftsQuery
import com.zalsato.android.graphql.EditOverlappingTimeOffsQuery
import com.zalsato.android.graphql.LastLeaveRequestsQuery
import com.zalsato.android.graphql.LeaveRequestLogEntriesQuery
import com.zalsato.android.graphql.LeaveRequestSummaryQuery
import com.zalsato.android.graphql.LeaveRequestsQuery
import com.zalsato.android.graphql.NewLeaveRequestDraftQuery
import com.zalsato.android.graphql.NewLeaveRequestOverlappingShiftsQuery
import com.zalsato.android.graphql.NewLeaveRequestSummaryQuery
import com.zalsato.android.graphql.NewOverlappingTimeOffsQuery
import com.zalsato.android.graphql.PreviousLeaveRequestsForNewLeaveRequestQuery
import com.zalsato.android.graphql.TransferOverlappingShiftsForNewLeaveRequestMutation
import com.zalsato.android.graphql.TransferOverlappingShiftsMutation
import com.zalsato.android.graphql.UpdateAndApproveLeaveRequestMutation
import com.zalsato.android.graphql.UpdateLeaveRequestMutation
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.managers.ZalsatoApiClient

import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own; every call goes through the shared ZalsatoApiClient.apolloClient.
 */
object LeaveRequestsRepository {
    /**
     * Fixed value 20, sent as the ipp variable. Only leaveRequests uses it; the other paged calls
     * (overlapping shifts, log entries) send page alone.
     */
    private const val ipp = 20

    /**
     * Builds the filtered, ordered list query for an organization and returns its LiveData; page
     * is passed through unchanged, so the caller tracks which page it is on.
     */
    fun leaveRequests(
        organizationId: String,
        status: RequestStatus?,
        order: RequestFilterOrder,
        query: String?,
        page: Int
    ): LiveData<Resource<LeaveRequestsQuery.Data>> {
        // status and query may be null and are wrapped with toInput like the other optional
        // variables; order contributes only its value field.
        val paramsQuery = LeaveRequestsQuery(
            organizationId = organizationId,
            query = query.toInput(),
            order = order.value.toInput(),
            status = status.toInput(),
            ipp = ipp.toInput(),
            page = page.toInput()
        )

        // Unlike the draft, overlap and summary queries below, this call keeps the client's
        // default auto-persisted-query setting.
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(paramsQuery))
    }

    /**
     * Asks the server to evaluate an unsaved leave request for a member, without persisting it;
     * fetchLeaveValueSettingId is forwarded as a query variable.
     */
    fun newLeaveRequestDraft(
        organizationId: String,
        memberId: String,
        fetchLeaveValueSettingId: Boolean,
        leaveRequestInput: LeaveRequestInput
    ): LiveData<Resource<NewLeaveRequestDraftQuery.Data>> {
        val paramsQuery = NewLeaveRequestDraftQuery(
            organizationId = organizationId,
            memberId = memberId,
            leaveRequest = leaveRequestInput,
            fetchLeaveValueSettingId = fetchLeaveValueSettingId,
        )
        // Auto-persisted queries are turned off for this call through the Apollo query-call API,
        // so the full query document is sent rather than only its hash.
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.query(paramsQuery).enableAutoPersistedQueries(false)
        )
    }

    /**
     * Same as newLeaveRequestDraft, but for an existing request: it is keyed by leaveRequestId
     * instead of memberId, with the edited input sent alongside it.
     */
    fun editLeaveRequestDraft(
        organizationId: String,
        leaveRequestId: String,
        fetchLeaveValueSettingId: Boolean,
        leaveRequestInput: LeaveRequestInput
    ): LiveData<Resource<EditLeaveRequestDraftQuery.Data>> {
        val paramsQuery = EditLeaveRequestDraftQuery(
            organizationId = organizationId,
            leaveRequestId = leaveRequestId,
            leaveRequest = leaveRequestInput,
            fetchLeaveValueSettingId = fetchLeaveValueSettingId
        )
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.query(paramsQuery).enableAutoPersistedQueries(false)
        )
    }

    /**
     * Submits the input through CreateAndUpdateLeaveRequestMutation. The mapper lambda turns the
     * submitRequest payload into a Resource, so GraphQL-level validation errors reach the caller
     * as an error Resource rather than a success.
     */
    suspend fun createAndUpdateLeaveRequest(
        leaveRequestInput: LeaveRequestInput
    ): Flow<Resource<CreateAndUpdateLeaveRequestMutation.SubmitRequest>> {
        val mutation = CreateAndUpdateLeaveRequestMutation(
            leaveRequest = leaveRequestInput
        )

        // The lambda receives the parsed response data and unwraps submitRequest; let is used only
        // to name it.
        return ApiCallExecutor.enqueueCoroutine(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            data.submitRequest.let { submitRequest ->
                if (submitRequest.errors != null) {
                    // The check is for null, not for emptiness: a payload whose errors list is
                    // present but empty still takes this branch. The whole payload is passed
                    // along, so callers can read the error entries from it.
                    Resource.errors(submitRequest)
                } else {
                    Resource.success(submitRequest)
                }
            }
        }
    }

    /**
     * Same flow and error mapping as createAndUpdateLeaveRequest, but sends
     * CreateAndApproveLeaveRequestMutation; the input is the only variable.
     */
    suspend fun createAndApproveLeaveRequest(
        leaveRequestInput: LeaveRequestInput
    ): Flow<Resource<CreateAndApproveLeaveRequestMutation.SubmitRequest>> {
        val mutation = CreateAndApproveLeaveRequestMutation(
            leaveRequest = leaveRequestInput
        )

        return ApiCallExecutor.enqueueCoroutine(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            data.submitRequest.let { submitRequest ->
                if (submitRequest.errors != null) {
                    Resource.errors(submitRequest)
                } else {
                    Resource.success(submitRequest)
                }
            }
        }
    }

    /**
     * Edits an existing request identified by leaveRequestId and approves it in the same mutation;
     * the error mapping matches the create variants.
     */
    suspend fun updateAndApproveLeaveRequest(
        leaveRequestId: String,
        leaveRequestInput: LeaveRequestInput
    ): Flow<Resource<UpdateAndApproveLeaveRequestMutation.SubmitRequest>> {
        val mutation = UpdateAndApproveLeaveRequestMutation(
            id = leaveRequestId,
            leaveRequest = leaveRequestInput
        )

        return ApiCallExecutor.enqueueCoroutine(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            data.submitRequest.let { submitRequest ->
                if (submitRequest.errors != null) {
                    Resource.errors(submitRequest)
                } else {
                    Resource.success(submitRequest)
                }
            }
        }
    }

    /**
     * Edits an existing request without approving it; it uses the same id-plus-input variables and
     * the same errors check as updateAndApproveLeaveRequest.
     */
    suspend fun updateLeaveRequest(
        leaveRequestId: String,
        leaveRequestInput: LeaveRequestInput
    ): Flow<Resource<UpdateLeaveRequestMutation.SubmitRequest>> {
        val mutation = UpdateLeaveRequestMutation(
            id = leaveRequestId,
            leaveRequest = leaveRequestInput
        )

        return ApiCallExecutor.enqueueCoroutine(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            data.submitRequest.let { submitRequest ->
                if (submitRequest.errors != null) {
                    Resource.errors(submitRequest)
                } else {
                    Resource.success(submitRequest)
                }
            }
        }
    }

    /**
     * Declines a request by id only, with no input body; the result comes from the
     * declineLeaveRequest payload rather than submitRequest.
     */
    suspend fun declineLeaveRequest(
        leaveRequestId: String,
    ): Flow<Resource<DeclineLeaveRequestMutation.DeclineLeaveRequest>> {
        val mutation = DeclineLeaveRequestMutation(
            id = leaveRequestId,
        )

        // Same null-errors rule as the submit mutations: a non-null errors field yields
        // Resource.errors with the payload attached.
        return ApiCallExecutor.enqueueCoroutine(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            data.declineLeaveRequest.let { declineLeaveRequest ->
                if (declineLeaveRequest.errors != null) {
                    Resource.errors(declineLeaveRequest)
                } else {
                    Resource.success(declineLeaveRequest)
                }
            }
        }
    }

    /**
     * Cancels a request by id. It is shaped exactly like declineLeaveRequest, but reads the
     * cancelLeaveRequest payload.
     */
    suspend fun cancelLeaveRequest(
        leaveRequestId: String,
    ): Flow<Resource<CancelLeaveRequestMutation.CancelLeaveRequest>> {
        val mutation = CancelLeaveRequestMutation(
            id = leaveRequestId,
        )

        return ApiCallExecutor.enqueueCoroutine(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            data.cancelLeaveRequest.let { cancelLeaveRequest ->
                if (cancelLeaveRequest.errors != null) {
                    Resource.errors(cancelLeaveRequest)
                } else {
                    Resource.success(cancelLeaveRequest)
                }
            }
        }
    }

    /**
     * Loads earlier leave requests for a member relative to an unsaved request; here the input is
     * required, not nullable.
     */
    fun newLastLeaveRequests(
        organizationId: String,
        memberId: String,
        leaveRequestInput: LeaveRequestInput
    ): LiveData<Resource<PreviousLeaveRequestsForNewLeaveRequestQuery.Data>> {
        val paramsQuery = PreviousLeaveRequestsForNewLeaveRequestQuery(
            organizationId = organizationId,
            memberId = memberId,
            leaveRequest = leaveRequestInput,
        )
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.query(paramsQuery).enableAutoPersistedQueries(false)
        )
    }

    /**
     * Edit counterpart of newLastLeaveRequests. The input is nullable here and is wrapped with
     * toInput, so a caller may query by requestId alone.
     */
    fun editLastLeaveRequests(
        organizationId: String,
        requestId: String,
        leaveRequestInput: LeaveRequestInput?
    ): LiveData<Resource<LastLeaveRequestsQuery.Data>> {
        val paramsQuery = LastLeaveRequestsQuery(
            organizationId = organizationId,
            requestId = requestId,
            leaveRequest = leaveRequestInput.toInput()
        )
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.query(paramsQuery).enableAutoPersistedQueries(false)
        )
    }

    /**
     * Deletes the given shifts that overlap an existing request. The mapper always returns
     * Resource.success with the raw data; no errors field is inspected here, unlike the submit
     * mutations.
     */
    fun deleteShifts(
        leaveRequestId: String,
        shiftIds: List<String>,
        leaveRequestInput: LeaveRequestInput?
    )
            : LiveData<Resource<DeleteOverlappingShiftsMutation.Data>> {
        val mutation = DeleteOverlappingShiftsMutation(
            id = leaveRequestId,
            shiftIds = shiftIds.toInput(),
            leaveRequest = leaveRequestInput.toInput()
        )

        // The mapper overload of enqueue is used, but it only wraps the data, so any server-side
        // errors inside it stay for the caller to read.
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            Resource.success(data)
        }
    }

    /**
     * Same deletion for a request that is not yet saved: there is no request id, so the shifts are
     * matched against leaveRequestInput, which is required here.
     */
    fun deleteShiftsForNewLeaveRequest(
        shiftIds: List<String>,
        leaveRequestInput: LeaveRequestInput
    ): LiveData<Resource<DeleteOverlappingShiftsForNewLeaveRequestMutation.Data>> {
        val mutation = DeleteOverlappingShiftsForNewLeaveRequestMutation(
            leaveRequest = leaveRequestInput,
            shiftIds = shiftIds.toInput()
        )

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            Resource.success(data)
        }
    }

    /**
     * Sends TransferOverlappingShiftsMutation for an existing request; the input is optional and
     * wrapped with toInput, as in deleteShifts.
     */
    fun convertShifts(
        leaveRequestId: String,
        shiftIds: List<String>,
        leaveRequestInput: LeaveRequestInput?
    ): LiveData<Resource<TransferOverlappingShiftsMutation.Data>> {
        val mutation = TransferOverlappingShiftsMutation(
            leaveRequestId = leaveRequestId,
            shiftIds = shiftIds.toInput(),
            leaveRequest = leaveRequestInput.toInput()
        )

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            Resource.success(data)
        }
    }

    /**
     * Transfer variant for an unsaved request; the input is required and there is no request id,
     * mirroring deleteShiftsForNewLeaveRequest.
     */
    fun convertShiftsForNewLeaveRequest(
        shiftIds: List<String>,
        leaveRequestInput: LeaveRequestInput
    ): LiveData<Resource<TransferOverlappingShiftsForNewLeaveRequestMutation.Data>> {
        val mutation = TransferOverlappingShiftsForNewLeaveRequestMutation(
            leaveRequest = leaveRequestInput,
            shiftIds = shiftIds.toInput()
        )

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { data ->
            Resource.success(data)
        }
    }

    /**
     * Pages through shifts overlapping an unsaved request for a member. Only page is sent and ipp
     * is not, so the page size is whatever the query or server defaults to.
     */
    fun newOverlappingShifts(
        organizationId: String,
        memberId: String,
        leaveRequestInput: LeaveRequestInput,
        page: Int
    ): LiveData<Resource<NewLeaveRequestOverlappingShiftsQuery.Data>> {
        val overlappingShiftsQuery = NewLeaveRequestOverlappingShiftsQuery(
            organizationId = organizationId,
            memberId = memberId,
            leaveRequest = leaveRequestInput,
            page = page.toInput()
        )
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.query(overlappingShiftsQuery)
                .enableAutoPersistedQueries(false)
        )
    }

    /**
     * Edit counterpart of newOverlappingShifts; the input is optional, so a caller may list the
     * stored request's overlaps by id alone.
     */
    fun editOverlappingShifts(
        organizationId: String,
        leaveRequestId: String,
        leaveRequestInput: LeaveRequestInput?,
        page: Int
    ): LiveData<Resource<EditLeaveRequestOverlappingShiftsQuery.Data>> {
        val overlappingShiftsQuery = EditLeaveRequestOverlappingShiftsQuery(
            organizationId = organizationId,
            leaveRequestId = leaveRequestId,
            leaveRequest = leaveRequestInput.toInput(),
            page = page.toInput()
        )
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.query(overlappingShiftsQuery)
                .enableAutoPersistedQueries(false)
        )
    }

    /**
     * siteId and positionId default to null and are wrapped with toInput. Because
     * leaveRequestInput follows those defaults, a caller that skips them must pass
     * leaveRequestInput by name.
     */
    fun newOverlappingTimeOffs(
        organizationId: String,
        memberId: String,
        siteId: String? = null,
        positionId: String? = null,
        leaveRequestInput: LeaveRequestInput
    ): LiveData<Resource<NewOverlappingTimeOffsQuery.Data>> {
        val paramsQuery = NewOverlappingTimeOffsQuery(
            organizationId = organizationId,
            memberId = memberId,
            siteId = siteId.toInput(),
            positionId = positionId.toInput(),
            leaveRequest = leaveRequestInput,
        )
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.query(paramsQuery).enableAutoPersistedQueries(false)
        )
    }

    /**
     * Every argument after leaveRequestId has a default of null, so editOverlappingTimeOffs(orgId,
     * requestId) is a valid call that sends only the two ids plus the wrapped nulls.
     */
    fun editOverlappingTimeOffs(
        organizationId: String,
        leaveRequestId: String,
        siteId: String? = null,
        positionId: String? = null,
        leaveRequestInput: LeaveRequestInput? = null
    ): LiveData<Resource<EditOverlappingTimeOffsQuery.Data>> {
        val paramsQuery = EditOverlappingTimeOffsQuery(
            organizationId = organizationId,
            leaveRequestId = leaveRequestId,
            siteId = siteId.toInput(),
            positionId = positionId.toInput(),
            leaveRequest = leaveRequestInput.toInput(),
        )
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.query(paramsQuery).enableAutoPersistedQueries(false)
        )
    }

    /**
     * Besides the whole input, paid, dayRatio and timeOffConstraint are copied out of that same
     * input into separate query variables. Changing those fields on the input therefore changes
     * both places at once.
     */
    fun newLeaveRequestSummary(
        organizationId: String,
        memberId: String,
        leaveRequestInput: LeaveRequestInput,
        leaveValue: Int?
    ): LiveData<Resource<NewLeaveRequestSummaryQuery.Data>> {
        // leaveValue is the only extra value not taken from the input; it is nullable and wrapped
        // with toInput, so the summary can be requested before a value is chosen.
        val paramsQuery = NewLeaveRequestSummaryQuery(
            organizationId = organizationId,
            memberId = memberId,
            leaveRequest = leaveRequestInput,
            paid = leaveRequestInput.paid,
            leaveValue = leaveValue.toInput(),
            dayRatio = leaveRequestInput.dayRatio,
            timeOffConstraint = leaveRequestInput.timeOffConstraint
        )
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.query(paramsQuery).enableAutoPersistedQueries(false)
        )
    }

    /**
     * Same variables as newLeaveRequestSummary, but keyed by leaveRequestId, which is sent as
     * requestId. The input is still required here, even though the request already exists.
     */
    fun leaveRequestSummary(
        organizationId: String,
        leaveRequestId: String,
        leaveRequestInput: LeaveRequestInput,
        leaveValue: Int?
    ): LiveData<Resource<LeaveRequestSummaryQuery.Data>> {
        val paramsQuery = LeaveRequestSummaryQuery(
            organizationId = organizationId,
            requestId = leaveRequestId,
            leaveRequest = leaveRequestInput,
            paid = leaveRequestInput.paid,
            leaveValue = leaveValue.toInput(),
            dayRatio = leaveRequestInput.dayRatio,
            timeOffConstraint = leaveRequestInput.timeOffConstraint
        )
        return ApiCallExecutor.enqueue(
            ZalsatoApiClient.apolloClient.query(paramsQuery).enableAutoPersistedQueries(false)
        )
    }

    /**
     * Pages through a request's log entries; like leaveRequests, it keeps the default
     * auto-persisted-query behaviour and passes no mapper.
     */
    fun logEntries(
        organizationId: String,
        requestId: String,
        page: Int
    ): LiveData<Resource<LeaveRequestLogEntriesQuery.Data>> {
        val paramsQuery = LeaveRequestLogEntriesQuery(
            organizationId = organizationId,
            requestId = requestId,
            page = page.toInput()
        )
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(paramsQuery))
    }
}
