/*
 * Maps scheduler screen requests onto generated GraphQL operations and hands each one to a shared
 * executor. Every method builds one operation from its arguments and creates the call with
 * ZalsatoApiClient.apolloClient, query for reads and mutation for writes. It then passes that call
 * to ApiCallExecutor.enqueue and returns the LiveData of Resource it gets back. Query methods pass
 * no mapping, so callers receive the whole generated Data. Mutation methods pass a lambda that
 * picks the operation's payload and wraps it as Resource.errors when its errors field is non-null,
 * or as Resource.success otherwise. The object keeps no state of its own, so its methods need no
 * particular call order.
 */
package com.zalsato.android.features.scheduler

import androidx.lifecycle.LiveData

import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.shifts_confirm.UnconfirmedShiftsRepository
import com.zalsato.android.graphql.AutomaticBreaksForShiftQuery
import com.zalsato.android.graphql.ConfirmShiftsMutation
import com.zalsato.android.graphql.CopyShiftMutation
import com.zalsato.android.graphql.CoworkersFiltersEmployeesQuery
import com.zalsato.android.graphql.CoworkersFiltersPositionsQuery
import com.zalsato.android.graphql.CoworkersFiltersResourcesQuery
import com.zalsato.android.graphql.CreateShiftMutation
import com.zalsato.android.graphql.DeleteShiftMutation
import com.zalsato.android.graphql.EditShiftFormQuery
import com.zalsato.android.graphql.EditTimeOffFormQuery
import com.zalsato.android.graphql.FullScheduleQuery
import com.zalsato.android.graphql.MembersAvailableForNewShiftQuery
import com.zalsato.android.graphql.MembersAvailableForShiftQuery
import com.zalsato.android.graphql.MembersForTimeOffQuery
import com.zalsato.android.graphql.MyScheduleQuery
import com.zalsato.android.graphql.MyShiftQuery
import com.zalsato.android.graphql.NewShiftFormQuery
import com.zalsato.android.graphql.NewTimeOffFormQuery
import com.zalsato.android.graphql.ScheduleBirthdaysQuery
import com.zalsato.android.graphql.ScheduleDayNoteQuery
import com.zalsato.android.graphql.ScheduleSummaryQuery
import com.zalsato.android.graphql.SchedulerBulkPublishMutation
import com.zalsato.android.graphql.SchedulerChangesCountsQuery
import com.zalsato.android.graphql.SchedulerChangesPairsQuery
import com.zalsato.android.graphql.SchedulerLogEntriesQuery
import com.zalsato.android.graphql.SchedulerMobileQuery
import com.zalsato.android.graphql.SchedulerMobileShiftsCountQuery
import com.zalsato.android.graphql.SchedulerPublishMutation
import com.zalsato.android.graphql.SchedulerPublishSummaryQuery
import com.zalsato.android.graphql.SchedulerRevertChangesMutation
import com.zalsato.android.graphql.SchedulerShiftPositionsBySiteQuery
import com.zalsato.android.graphql.ShiftCoworkersQuery
import com.zalsato.android.graphql.ShiftDatesQuery
import com.zalsato.android.graphql.ShiftLogEntriesQuery
import com.zalsato.android.graphql.ShiftQuery
import com.zalsato.android.graphql.ShiftTemplatesQuery
import com.zalsato.android.graphql.SubordinateSitesQuery
import com.zalsato.android.graphql.TimeOffConstraintsForShiftQuery
import com.zalsato.android.graphql.TimeOffWeekForDateQuery
import com.zalsato.android.graphql.TransferCopyShiftQuery
import com.zalsato.android.graphql.TransferShiftMutation
import com.zalsato.android.graphql.UpdateScheduleDayNoteMutation
import com.zalsato.android.graphql.UpdateShiftMutation
import com.zalsato.android.graphql.VisibleSitesQuery
import com.zalsato.android.graphql.type.BulkShiftsSelectorQueryConditionsInput
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.graphql.type.DayNoteInput
import com.zalsato.android.graphql.type.RoleDefinitionFeature
import com.zalsato.android.graphql.type.SchedulerFiltersInput
import com.zalsato.android.graphql.type.ShiftActionTypes
import com.zalsato.android.graphql.type.ShiftInput
import com.zalsato.android.graphql.type.ShiftSeriesAction
import com.zalsato.android.graphql.type.ShiftTemplatesFiltersInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.models.ShiftMoveTargetForm
import com.zalsato.android.models.TimeOffForm

import org.joda.time.LocalDate

/**
 * Kotlin object, so a single instance exists and callers use its methods directly. No method reads
 * or writes a field here, and each result depends only on its arguments and the shared client.
 */
object SchedulerRepository {

    // region Shift

    fun getShift(organizationId: String, shiftId: String): LiveData<Resource<ShiftQuery.Data>> {
        // Fetches one shift by organization and shift id. No mapping lambda is passed, so the
        // caller receives ShiftQuery.Data as a whole rather than a single payload field.
        return ShiftQuery(organizationId, shiftId).let {
            // Apollo's query() only builds the call. ApiCallExecutor.enqueue takes that call and
            // returns the LiveData the caller observes.
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Same shape as getShift but runs MyShiftQuery. The two return different generated Data types,
     * so an observer of one can't take the other without changing its type.
     */
    fun getMyShift(organizationId: String, shiftId: String): LiveData<Resource<MyShiftQuery.Data>> {
        return MyShiftQuery(organizationId, shiftId).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Loads data for a blank shift form on a date at a site. memberId defaults to null and is the
     * only argument wrapped with toInput, so callers that don't preselect a member can omit it.
     * The other three values are required and passed as they are.
     */
    fun newShift(
            organizationId: String,
            date: LocalDate,
            siteId: String,
            memberId: String? = null
    ): LiveData<Resource<NewShiftFormQuery.Data>> {
        return NewShiftFormQuery(
                organizationId,
                date,
                siteId,
                memberId.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Counterpart of newShift for an existing shift. The shift id replaces date, site and member,
     * so the form is keyed by that id alone.
     */
    fun editShift(
            organizationId: String,
            shiftId: String
    ): LiveData<Resource<EditShiftFormQuery.Data>> {
        return EditShiftFormQuery(
                organizationId,
                shiftId
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Unlike newShift, memberId here is a non-null String passed without toInput. A time-off form
     * therefore always targets one member, and leaving the member out won't compile.
     */
    fun newTimeOff(
            organizationId: String,
            date: LocalDate,
            siteId: String,
            memberId: String
    ): LiveData<Resource<NewTimeOffFormQuery.Data>> {
        return NewTimeOffFormQuery(
                organizationId,
                date,
                siteId,
                memberId
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Addresses a time off by a shiftId, the same kind of id as a shift. It runs
     * EditTimeOffFormQuery instead of EditShiftFormQuery.
     */
    fun editTimeOff(
            organizationId: String,
            shiftId: String
    ): LiveData<Resource<EditTimeOffFormQuery.Data>> {
        return EditTimeOffFormQuery(
                organizationId,
                shiftId
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * shiftId is nullable and wrapped with toInput, so this call can be made before the shift has
     * an id. The ShiftInput itself is always required.
     */
    fun timeOffConstraintsForShift(
            organizationId: String,
            shiftId: String?,
            shift: ShiftInput
    ): LiveData<Resource<TimeOffConstraintsForShiftQuery.Data>> {
        return com.zalsato.android.graphql.TimeOffConstraintsForShiftQuery(
                organizationId,
                shiftId.toInput(),
                shift
        ).let {
            ApiCallExecutor.enqueue(
                    ZalsatoApiClient.apolloClient.query(it)
            )
        }
    }

    /**
     * The nullable date and search text and the page number are packed into one
     * SchedulerFiltersInput instead of being sent as separate query variables. page is wrapped
     * with toInput even though it is a non-null Int.
     */
    fun membersForTimeOff(
            organizationId: String,
            date: LocalDate?,
            searchQuery: String?,
            page: Int
    ): LiveData<Resource<MembersForTimeOffQuery.Data>> {
        return MembersForTimeOffQuery(
                organizationId,
                SchedulerFiltersInput(
                        date = date.toInput(),
                        query = searchQuery.toInput(),
                        page = page.toInput()
                )
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * The method takes date before siteId, but the generated constructor receives siteId then
     * date. Because these are positional, the order on the following lines must follow the
     * constructor, not this signature. memberId is required here yet is still wrapped with
     * toInput.
     */
    fun shiftPositionsBySite(
            organizationId: String,
            date: LocalDate,
            siteId: String,
            memberId: String
    ): LiveData<Resource<SchedulerShiftPositionsBySiteQuery.Data>> {
        return SchedulerShiftPositionsBySiteQuery(
                organizationId,
                siteId,
                date,
                memberId.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * All four values are required and are passed positionally in the same order as the
     * parameters, with memberId as a plain String.
     */
    fun timeOffWeekForDate(
            organizationId: String,
            date: LocalDate,
            siteId: String,
            memberId: String
    ): LiveData<Resource<TimeOffWeekForDateQuery.Data>> {
        return TimeOffWeekForDateQuery(
                organizationId,
                date,
                siteId,
                memberId
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Lists members for a shift that doesn't exist yet, so the whole ShiftForm is sent through
     * shiftForm.toInput(). Its organizationId and date are read from the form instead of from
     * separate parameters. allowConflicts defaults to true but sits before the required page and
     * order, so callers that skip it must pass the later arguments by name.
     */
    fun membersAvailableForNewShift(
            shiftForm: ShiftForm,
            searchQuery: String?,
            allowConflicts: Boolean = true,
            page: Int,
            order: String
    ): LiveData<Resource<MembersAvailableForNewShiftQuery.Data>> {
        // Seven positional arguments in the generated constructor's order. searchQuery and order
        // are both Strings turned into inputs, so swapping those two lines would still compile.
        // The form's date is sent a second time as its own variable after being included in the
        // shift input.
        return MembersAvailableForNewShiftQuery(
                shiftForm.organizationId,
                shiftForm.toInput(),
                searchQuery.toInput(),
                allowConflicts.toInput(),
                order.toInput(),
                shiftForm.date.toInput(),
                page.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Member search for an existing shift, driven by a ShiftActionTypes value and a target form.
     * The target's position id, site id and date come from shiftMoveTargetForm. That date fills
     * both date and availabilityListDate, so the availability list always refers to the target
     * day.
     */
    fun membersAvailableForShift(
            organizationId: String,
            shiftId: String,
            shiftActionType: ShiftActionTypes,
            shiftMoveTargetForm: ShiftMoveTargetForm,
            searchQuery: String?,
            allowConflicts: Boolean = true,
            page: Int,
            order: String
    ): LiveData<Resource<MembersAvailableForShiftQuery.Data>> {
        // organizationId is positional and the rest are named, so the order of the named lines can
        // change freely. This differs from the purely positional call in
        // membersAvailableForNewShift.
        return MembersAvailableForShiftQuery(
                organizationId,
                actionType = shiftActionType,
                shiftId = shiftId,
                positionId = shiftMoveTargetForm.position.id.toInput(),
                siteId = shiftMoveTargetForm.site.id.toInput(),
                date = shiftMoveTargetForm.date.toInput(),
                query = searchQuery.toInput(),
                allowConflicts = allowConflicts.toInput(),
                availabilityListDate = shiftMoveTargetForm.date.toInput(),
                page = page.toInput(),
                order = order.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Takes a ready-made ShiftInput rather than a form, so the caller decides how the shift is
     * converted before asking for AutomaticBreaksForShiftQuery.Data.
     */
    fun automaticBreaks(
            organizationId: String,
            shift: ShiftInput
    ): LiveData<Resource<AutomaticBreaksForShiftQuery.Data>> {
        return AutomaticBreaksForShiftQuery(
                organizationId,
                shift
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Reuses CreateShiftMutation for time off. The form converts itself with toInput and only the
     * publish flag is added, so the unenforcedBreakRules and skipAutomaticBreaks arguments that
     * createShift sends are not passed.
     */
    fun createTimeOff(timeOffForm: TimeOffForm): LiveData<Resource<CreateShiftMutation.SchedulerCreateShift>> {
        return CreateShiftMutation(
                timeOffForm.toInput(),
                timeOffForm.publish.toInput()
        ).let {
            // This lambda receives the response data and chooses the Resource itself. Any non-null
            // errors value on the payload yields Resource.errors carrying the whole payload, and
            // only a null errors field yields success.
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.schedulerCreateShift.let { schedulerCreateShift ->
                    if (schedulerCreateShift.errors != null) {
                        Resource.errors(schedulerCreateShift)
                    } else {
                        Resource.success(schedulerCreateShift)
                    }
                }
            }
        }
    }

    /**
     * Same mutation as createTimeOff with two more form values: unenforcedBreakRules and
     * skipAutomaticBreaks, both wrapped with toInput. Only the schedulerCreateShift payload is
     * returned, not the whole Data.
     */
    fun createShift(shiftForm: ShiftForm): LiveData<Resource<CreateShiftMutation.SchedulerCreateShift>> {
        return CreateShiftMutation(
                shiftForm.toInput(),
                shiftForm.publish.toInput(),
                shiftForm.unenforcedBreakRules.toInput(),
                shiftForm.skipAutomaticBreaks.toInput()
        ).let {
            // Both branches wrap the same payload object, so an observer reads either the errors
            // or the created shift from one type.
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.schedulerCreateShift.let { schedulerCreateShift ->
                    if (schedulerCreateShift.errors != null) {
                        Resource.errors(schedulerCreateShift)
                    } else {
                        Resource.success(schedulerCreateShift)
                    }
                }
            }
        }
    }

    /**
     * shiftSeriesAction defaults to null and goes through toInput, so a single edit needs only the
     * id and the form. Unlike createShift, this sends unenforcedBreakRules from the form but no
     * skipAutomaticBreaks.
     */
    fun updateShift(shiftId: String, shiftForm: ShiftForm, shiftSeriesAction: ShiftSeriesAction? = null): LiveData<Resource<UpdateShiftMutation.SchedulerUpdateShift>> {
        return UpdateShiftMutation(
                id = shiftId,
                shift = shiftForm.toInput(),
                shiftSeriesAction = shiftSeriesAction.toInput(),
                publish = shiftForm.publish.toInput(),
                unenforcedBreakRules = shiftForm.unenforcedBreakRules.toInput()
        ).let {
            // The success or error choice uses the same null check on errors as createShift,
            // applied to the schedulerUpdateShift payload.
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.schedulerUpdateShift.let { schedulerUpdateShift ->
                    if (schedulerUpdateShift.errors != null) {
                        Resource.errors(schedulerUpdateShift)
                    } else {
                        Resource.success(schedulerUpdateShift)
                    }
                }
            }
        }
    }

    /**
     * Fetches ShiftDatesQuery for one shift and returns the whole Data unmapped.
     */
    fun shiftDates(organizationId: String, shiftId: String): LiveData<Resource<ShiftDatesQuery.Data>> {
        return ShiftDatesQuery(organizationId, shiftId).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * publish is required but comes after the defaulted shiftSeriesAction, so a caller that omits
     * the series action must pass publish by name. The result is the schedulerDeleteShift payload,
     * split into success or errors by the usual null check.
     */
    fun deleteShift(shiftId: String, shiftSeriesAction: ShiftSeriesAction? = null, publish: Boolean): LiveData<Resource<DeleteShiftMutation.SchedulerDeleteShift>> {
        return DeleteShiftMutation(
                id = shiftId,
                shiftSeriesAction = shiftSeriesAction.toInput(),
                publish = publish.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.schedulerDeleteShift.let { schedulerDeleteShift ->
                    if (schedulerDeleteShift.errors != null) {
                        Resource.errors(schedulerDeleteShift)
                    } else {
                        Resource.success(schedulerDeleteShift)
                    }
                }
            }
        }
    }

    /**
     * Shares UpdateShiftMutation with updateShift but passes only id, form, series action and
     * publish. unenforcedBreakRules is not set for time off.
     */
    fun updateTimeOff(shiftId: String, timeOffForm: TimeOffForm, shiftSeriesAction: ShiftSeriesAction? = null): LiveData<Resource<UpdateShiftMutation.SchedulerUpdateShift>> {
        return UpdateShiftMutation(
                id = shiftId,
                shift = timeOffForm.toInput(),
                shiftSeriesAction = shiftSeriesAction.toInput(),
                publish = timeOffForm.publish.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.schedulerUpdateShift.let { schedulerUpdateShift ->
                    if (schedulerUpdateShift.errors != null) {
                        Resource.errors(schedulerUpdateShift)
                    } else {
                        Resource.success(schedulerUpdateShift)
                    }
                }
            }
        }
    }

    /**
     * Wraps the single id in a one-element list and delegates to UnconfirmedShiftsRepository.
     * Confirming one shift and confirming many therefore share the same mutation and result type.
     */
    fun confirmShift(shiftId: String): LiveData<Resource<ConfirmShiftsMutation.BulkConfirmShifts>> {
        return UnconfirmedShiftsRepository.confirmShifts(shiftIds = listOf(shiftId))
    }
    // endregion

    // region My Schedule
    fun mySchedule(
            organizationId: String,
            from: LocalDate,
            to: LocalDate,
            shiftDatesFrom: LocalDate?,
            shiftDatesTo: LocalDate?
    ): LiveData<Resource<MyScheduleQuery.Data>> {

        // from and to are each sent twice: once as a LocalDate and once as a Joda DateTime at the
        // start of that day in the default time zone. For example, a from of a Monday yields that
        // Monday and Monday 00:00 local time. The shift-date bounds are optional and may be null
        // independently of from and to.
        return MyScheduleQuery(
                organizationId,
                from,
                to,
                from.toDateTimeAtStartOfDay(),
                to.toDateTimeAtStartOfDay(),
                shiftDatesFrom.toInput(),
                shiftDatesTo.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
    // endregion

    // region Employees Schedule
    fun employeesSchedule(
            organizationId: String,
            filters: SchedulerFiltersInput,
            page: Int
    ): LiveData<Resource<SchedulerMobileQuery.Data>> {
        // filters and page go straight through. page is a plain Int here, not wrapped with
        // toInput, so this query needs a page on every call.
        return SchedulerMobileQuery(
                organizationId = organizationId,
                filters = filters,
                page = page
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
    // endregion

    // region Shift Details
    fun shiftCoworkers(
            organizationId: String,
            shiftId: String,
            page: Int
    ): LiveData<Resource<ShiftCoworkersQuery.Data>> {
        // Paged coworkers of one shift. page is wrapped with toInput here, unlike in
        // employeesSchedule.
        return ShiftCoworkersQuery(
                organizationId,
                shiftId,
                page.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    fun shiftLogEntries(
            organizationId: String,
            shiftId: String,
            page: Int
    ): LiveData<Resource<ShiftLogEntriesQuery.Data>> {
        // Paged log of one shift, built the same way as shiftCoworkers from organization, shift id
        // and wrapped page.
        return ShiftLogEntriesQuery(
                organizationId,
                shiftId,
                page.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
    // endregion

    fun logs(
            organizationId: String,
            date: LocalDate?,
            searchQuery: String?,
            page: Int,
            filters: SchedulerFiltersInput,
            onlyPending: Boolean = false
    ): LiveData<Resource<SchedulerLogEntriesQuery.Data>> {
        // date and searchQuery are nullable and wrapped with toInput, while page and filters are
        // passed as given. onlyPending defaults to false, so a caller gets pending-only entries
        // only by passing true.
        return SchedulerLogEntriesQuery(
                organizationId = organizationId,
                date = date.toInput(),
                page = page,
                query = searchQuery.toInput(),
                filters = filters,
                onlyPending = onlyPending.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * feature defaults to null and is wrapped with toInput before being passed as the query's
     * feature variable alongside the organization.
     */
    fun supervisingSites(
            organizationId: String,
            feature: RoleDefinitionFeature? = null
    ): LiveData<Resource<SubordinateSitesQuery.Data>> {
        return SubordinateSitesQuery(
                organizationId = organizationId,
                feature = feature.toInput()
        )
                .let { ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it)) }
    }

    /**
     * Publishes by organization and filters. The result is the schedulerPublish payload, with
     * errors chosen by the same null check as the shift mutations.
     */
    fun publishChanges(organizationId: String, filters: SchedulerFiltersInput): LiveData<Resource<SchedulerPublishMutation.SchedulerPublish>> {
        return SchedulerPublishMutation(organizationId, filters).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.schedulerPublish.let { schedulerPublish ->
                    if (schedulerPublish.errors != null) {
                        Resource.errors(schedulerPublish)
                    } else {
                        Resource.success(schedulerPublish)
                    }
                }
            }
        }
    }

    /**
     * Takes the same organization and filters as publishChanges but runs
     * SchedulerRevertChangesMutation. It returns the schedulerRevertChanges payload, mapped the
     * same way.
     */
    fun revertChanges(organizationId: String, filters: SchedulerFiltersInput): LiveData<Resource<SchedulerRevertChangesMutation.SchedulerRevertChanges>> {
        return SchedulerRevertChangesMutation(
                organizationId,
                filters
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.schedulerRevertChanges.let { schedulerRevertChanges ->
                    if (schedulerRevertChanges.errors != null) {
                        Resource.errors(schedulerRevertChanges)
                    } else {
                        Resource.success(schedulerRevertChanges)
                    }
                }
            }
        }
    }

    /**
     * Takes the same SchedulerFiltersInput type as employeesSchedule but no page, so the filters
     * of the current list can be reused to ask for a count.
     */
    fun shiftsCount(
            organizationId: String,
            filters: SchedulerFiltersInput
    ): LiveData<Resource<SchedulerMobileShiftsCountQuery.Data>> {
        return SchedulerMobileShiftsCountQuery(
                organizationId = organizationId,
                filters = filters
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Birthdays for one site and date. All three values are required and passed positionally.
     */
    fun memberBirthdays(
            organizationId: String,
            siteId: String,
            date: LocalDate
    ): LiveData<Resource<ScheduleBirthdaysQuery.Data>> {
        return ScheduleBirthdaysQuery(organizationId, siteId, date).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Reads the day note for one site and date, using the same three positional values as
     * memberBirthdays.
     */
    fun dayNote(
            organizationId: String,
            siteId: String,
            date: LocalDate
    ): LiveData<Resource<ScheduleDayNoteQuery.Data>> {
        return ScheduleDayNoteQuery(organizationId, siteId, date).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Takes no organizationId: only site, date and the note input go into
     * UpdateScheduleDayNoteMutation. The payload is read from createDayNote, so this method
     * returns the CreateDayNote type, and errors are detected by its non-null errors field.
     */
    fun updateDayNote(
            siteId: String,
            date: LocalDate,
            dayNoteInput: DayNoteInput
    ): LiveData<Resource<UpdateScheduleDayNoteMutation.CreateDayNote>> {
        return UpdateScheduleDayNoteMutation(siteId, date, dayNoteInput).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.createDayNote.let { schedulerPublish ->
                    if (schedulerPublish.errors != null) {
                        Resource.errors(schedulerPublish)
                    } else {
                        Resource.success(schedulerPublish)
                    }
                }
            }
        }
    }

    // region Scheduler publish
    fun schedulerChangesCounts(
            organizationId: String,
            filters: SchedulerFiltersInput
    ): LiveData<Resource<SchedulerChangesCountsQuery.Data>> {
        // The generated constructor takes filters before organizationId, the reverse of this
        // method's parameters. The two types differ, so swapping them would not compile.
        return SchedulerChangesCountsQuery(filters, organizationId).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    fun schedulerChangesPairs(
            organizationId: String,
            filters: SchedulerFiltersInput,
            page: Int
    ): LiveData<Resource<SchedulerChangesPairsQuery.Data>> {
        // Uses the same argument order as the counts query, with a plain Int page added last.
        return SchedulerChangesPairsQuery(filters, organizationId, page).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    fun schedulerPublishSummary(
            organizationId: String,
            filters: SchedulerFiltersInput
    ): LiveData<Resource<SchedulerPublishSummaryQuery.Data>> {
        // organizationId comes first again here, as this generated constructor expects.
        return SchedulerPublishSummaryQuery(
                organizationId,
                filters
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
    // endregion

    // region Coworkers Filter
    fun coworkersSchedule(
            organizationId: String,
            filters: CoworkersFiltersInput,
            page: Int
    ): LiveData<Resource<FullScheduleQuery.Data>> {
        // Coworker views take CoworkersFiltersInput instead of SchedulerFiltersInput, so these
        // filters can't be passed to the scheduler methods above. page is wrapped with toInput.
        return FullScheduleQuery(
                organizationId = organizationId,
                filters = filters,
                page = page.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Paged sites for the coworker filter. Unlike the positions, resources and coworkers methods
     * below, it takes no search text.
     */
    fun visibleSites(
            organizationId: String,
            filters: CoworkersFiltersInput,
            page: Int
    ): LiveData<Resource<VisibleSitesQuery.Data>> {
        return VisibleSitesQuery(
                organizationId = organizationId,
                filters = filters,
                page = page.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * queryString is a non-null String that is wrapped with toInput, so callers without a search
     * term still have to pass some String.
     */
    fun visiblePositions(
            organizationId: String,
            filters: CoworkersFiltersInput,
            queryString: String,
            page: Int
    ): LiveData<Resource<CoworkersFiltersPositionsQuery.Data>> {
        return CoworkersFiltersPositionsQuery(
                organizationId = organizationId,
                filters = filters,
                query = queryString.toInput(),
                page = page.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Same shape as visiblePositions, but runs CoworkersFiltersResourcesQuery and returns its
     * Data.
     */
    fun visibleResources(
            organizationId: String,
            filters: CoworkersFiltersInput,
            queryString: String,
            page: Int
    ): LiveData<Resource<CoworkersFiltersResourcesQuery.Data>> {
        return CoworkersFiltersResourcesQuery(
                organizationId = organizationId,
                filters = filters,
                query = queryString.toInput(),
                page = page.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Same shape as visiblePositions, but runs CoworkersFiltersEmployeesQuery and returns its
     * Data.
     */
    fun visibleCoworkers(
            organizationId: String,
            filters: CoworkersFiltersInput,
            queryString: String,
            page: Int
    ): LiveData<Resource<CoworkersFiltersEmployeesQuery.Data>> {
        return CoworkersFiltersEmployeesQuery(
                organizationId = organizationId,
                filters = filters,
                query = queryString.toInput(),
                page = page.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
    // endregion Coworkers Filter

    //region Schedule Summary
    fun scheduleSummary(organizationId: String, filters: SchedulerFiltersInput): LiveData<Resource<ScheduleSummaryQuery.Data>> {
        // Summary for an organization under SchedulerFiltersInput. Both values are passed
        // positionally and the whole Data is returned.
        return ScheduleSummaryQuery(organizationId, filters).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
    //endregion

    // region ShiftTemplates
    fun shiftTemplates(
            organizationId: String,
            siteId: String,
            positionId: String? = null,
            filters: ShiftTemplatesFiltersInput,
            page: Int
    ): LiveData<Resource<ShiftTemplatesQuery.Data>> {
        // positionId defaults to null but sits before the required filters and page, so callers
        // that skip it must pass those arguments by name. Only positionId and page are wrapped
        // with toInput.
        return ShiftTemplatesQuery(
                organizationId = organizationId,
                siteId = siteId,
                positionId = positionId.toInput(),
                page = page.toInput(),
                filters = filters
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
    //endregion

    // region transfer shift
    fun getTransferCopyShift(organizationId: String, shiftId: String): LiveData<Resource<TransferCopyShiftQuery.Data>> {
        // Runs TransferCopyShiftQuery for one shift and returns its whole Data unmapped.
        return TransferCopyShiftQuery(organizationId, shiftId).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * ShiftMoveTargetForm converts itself with toInput into the move target. publish is required
     * after a defaulted series action, so it must be passed by name when the action is left out.
     */
    fun transferShift(shiftId: String, shiftMoveTargetForm: ShiftMoveTargetForm, shiftSeriesAction: ShiftSeriesAction? = null, publish: Boolean): LiveData<Resource<TransferShiftMutation.SchedulerTransferShift>> {
        return TransferShiftMutation(
                shiftId = shiftId,
                shiftMoveTarget = shiftMoveTargetForm.toInput(),
                shiftSeriesAction = shiftSeriesAction.toInput(),
                publish = publish.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.schedulerTransferShift.let { schedulerTransferShift ->
                    if (schedulerTransferShift.errors != null) {
                        Resource.errors(schedulerTransferShift)
                    } else {
                        Resource.success(schedulerTransferShift)
                    }
                }
            }
        }
    }

    /**
     * Takes the same arguments as transferShift. Only the mutation and its payload,
     * schedulerCopyShift, differ.
     */
    fun copyShift(shiftId: String, shiftMoveTargetForm: ShiftMoveTargetForm, shiftSeriesAction: ShiftSeriesAction? = null, publish: Boolean): LiveData<Resource<CopyShiftMutation.SchedulerCopyShift>> {
        return CopyShiftMutation(
                shiftId = shiftId,
                shiftMoveTarget = shiftMoveTargetForm.toInput(),
                shiftSeriesAction = shiftSeriesAction.toInput(),
                publish = publish.toInput()
        ).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.schedulerCopyShift.let { schedulerCopyShift ->
                    if (schedulerCopyShift.errors != null) {
                        Resource.errors(schedulerCopyShift)
                    } else {
                        Resource.success(schedulerCopyShift)
                    }
                }
            }
        }
    }
    // endregion

    fun schedulerBulkPublish(organizationId: String, shiftIds: List<String>, filters: SchedulerFiltersInput): LiveData<Resource<SchedulerBulkPublishMutation.SchedulerBulkPublishShifts>> {
        // Selects shifts by listing their ids in BulkShiftsSelectorQueryConditionsInput, alongside
        // the filters. Only includedShiftIds is set, so the selector's other fields keep the
        // constructor's defaults.
        return SchedulerBulkPublishMutation(
                organizationId,
                filters,
                BulkShiftsSelectorQueryConditionsInput(
                        includedShiftIds = shiftIds.toInput()
                )
        ).let {
            // The result is the schedulerBulkPublishShifts payload, with errors or success chosen
            // by the same null check as every other mutation here.
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(it)) { data ->
                data.schedulerBulkPublishShifts.let { schedulerBulkPublishShifts ->
                    if (schedulerBulkPublishShifts.errors != null) {
                        Resource.errors(schedulerBulkPublishShifts)
                    } else {
                        Resource.success(schedulerBulkPublishShifts)
                    }
                }
            }
        }
    }
}
