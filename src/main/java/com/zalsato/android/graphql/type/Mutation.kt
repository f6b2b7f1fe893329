/*
 * Describes the schema's root Mutation object type and the arguments of its fields, in the form
 * the Apollo GraphQL runtime reads. All values live in a companion object, so callers read
 * Mutation.type or Mutation.__field_argument without creating an instance. Each value is built
 * once, when the companion is first initialized, and never changes after that. Each argument
 * definition is built from its name alone, and Apollo pairs such a definition with a value when it
 * describes the arguments a mutation field is called with. No call order is required beyond that
 * first access.
 */
package com.zalsato.android.graphql.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Has no members of its own and serves only as a namespace for the companion's definitions.
 */
class Mutation {
  companion object {
    /**
     * The name "Mutation" is the only thing given to the builder, so this type declares no
     * interfaces or key fields here.
     */
    val type: ObjectType = ObjectType.Builder("Mutation").build()

    /**
     * Each property name is two underscores, then the field name, an underscore and the argument
     * name. Here field acknowledgeBillboardThread takes argument id, and the builder string holds
     * only the argument part.
     */
    val __acknowledgeBillboardThread_id = CompiledArgumentDefinition.Builder("id").build()

    /**
     * Many properties wrap the same name "id", but each builder call makes a separate object tied
     * by its property name to one field. Pick the property whose prefix matches the field being
     * called.
     */
    val __approveAvailabilityListRequest_id = CompiledArgumentDefinition.Builder("id").build()

    val __approveInvitation_id = CompiledArgumentDefinition.Builder("id").build()

    val __approveOpenShiftRequest_id = CompiledArgumentDefinition.Builder("id").build()

    /**
     * A field with several arguments gets one property per argument. For example,
     * approveOpenShiftRequest has id above and memberIds here, and a selection of that field would
     * refer to both.
     */
    val __approveOpenShiftRequest_memberIds = CompiledArgumentDefinition.Builder("memberIds").build()

    val __approveTransferRequest_id = CompiledArgumentDefinition.Builder("id").build()

    val __approveTransferRequest_suggestionId = CompiledArgumentDefinition.Builder("suggestionId").build()

    /**
     * The initializer wraps onto the next line only because the name is long; the value is still
     * just the argument name "requestId".
     */
    val __approveTransferRequestSuggestions_requestId =
        CompiledArgumentDefinition.Builder("requestId").build()

    val __approveTransferRequestSuggestions_suggestionIds =
        CompiledArgumentDefinition.Builder("suggestionIds").build()

    /**
     * The name shiftIds also appears under bulkDeclineOpenShifts and bulkJoinOpenShifts. Editing
     * one of these strings leaves the others unchanged, since each is its own object.
     */
    val __bulkConfirmShifts_shiftIds = CompiledArgumentDefinition.Builder("shiftIds").build()

    val __bulkDeclineOpenShifts_shiftIds = CompiledArgumentDefinition.Builder("shiftIds").build()

    val __bulkJoinOpenShifts_shiftIds = CompiledArgumentDefinition.Builder("shiftIds").build()

    val __cancelAvailabilityList_id = CompiledArgumentDefinition.Builder("id").build()

    val __cancelLeaveRequest_id = CompiledArgumentDefinition.Builder("id").build()

    val __cancelOpenShiftRequest_id = CompiledArgumentDefinition.Builder("id").build()

    val __cancelTransferRequest_id = CompiledArgumentDefinition.Builder("id").build()

    val __cancelTransferRequestSuggestion_id = CompiledArgumentDefinition.Builder("id").build()

    /**
     * The argument name clock is shared by three fields in a row, clockInfoMobile, clockMobile and
     * clockValidateQuestionsMobile, each with its own property.
     */
    val __clockInfoMobile_clock = CompiledArgumentDefinition.Builder("clock").build()

    val __clockMobile_clock = CompiledArgumentDefinition.Builder("clock").build()

    val __clockValidateQuestionsMobile_clock = CompiledArgumentDefinition.Builder("clock").build()

    val __createAndApproveLeaveRequest_leaveRequest =
        CompiledArgumentDefinition.Builder("leaveRequest").build()

    val __createAndUpdateLeaveRequest_leaveRequest =
        CompiledArgumentDefinition.Builder("leaveRequest").build()

    val __createAvailabilityList_availabilityList =
        CompiledArgumentDefinition.Builder("availabilityList").build()

    val __createConversation_conversation = CompiledArgumentDefinition.Builder("conversation").build()

    /**
     * Worked case: createDayNote takes three arguments, so __createDayNote_siteId,
     * __createDayNote_date and __createDayNote_dayNote hold the names "siteId", "date" and
     * "dayNote".
     */
    val __createDayNote_siteId = CompiledArgumentDefinition.Builder("siteId").build()

    val __createDayNote_date = CompiledArgumentDefinition.Builder("date").build()

    val __createDayNote_dayNote = CompiledArgumentDefinition.Builder("dayNote").build()

    val __createDocument_memberId = CompiledArgumentDefinition.Builder("memberId").build()

    val __createDocument_document = CompiledArgumentDefinition.Builder("document").build()

    val __createDriveFile_driveFile = CompiledArgumentDefinition.Builder("driveFile").build()

    val __createLeaveRequest_leaveRequest = CompiledArgumentDefinition.Builder("leaveRequest").build()

    val __createMessage_conversationId = CompiledArgumentDefinition.Builder("conversationId").build()

    val __createMessage_message = CompiledArgumentDefinition.Builder("message").build()

    val __createMessageReaction_messageId = CompiledArgumentDefinition.Builder("messageId").build()

    val __createMessageReaction_reaction = CompiledArgumentDefinition.Builder("reaction").build()

    val __createTimeEntry_timeEntry = CompiledArgumentDefinition.Builder("timeEntry").build()

    /**
     * The builder gets only the name, with no default value or other flags, so nothing here
     * records whether requestType is required or what type it has.
     */
    val __createTransferRequest_requestType = CompiledArgumentDefinition.Builder("requestType").build()

    val __createTransferRequest_transferRequest =
        CompiledArgumentDefinition.Builder("transferRequest").build()

    val __declineAvailabilityListRequest_id = CompiledArgumentDefinition.Builder("id").build()

    val __declineInvitation_id = CompiledArgumentDefinition.Builder("id").build()

    val __declineLeaveRequest_id = CompiledArgumentDefinition.Builder("id").build()

    val __declineTransferRequest_id = CompiledArgumentDefinition.Builder("id").build()

    val __declineTransferRequestSuggestions_requestId =
        CompiledArgumentDefinition.Builder("requestId").build()

    val __declineTransferRequestSuggestions_suggestionIds =
        CompiledArgumentDefinition.Builder("suggestionIds").build()

    /**
     * deleteLeaveRequestOverlappingShifts takes three arguments: id, shiftIds and leaveRequest.
     * The ForNewLeaveRequest variant below takes only leaveRequest and shiftIds, with no id.
     */
    val __deleteLeaveRequestOverlappingShifts_id = CompiledArgumentDefinition.Builder("id").build()

    val __deleteLeaveRequestOverlappingShifts_shiftIds =
        CompiledArgumentDefinition.Builder("shiftIds").build()

    val __deleteLeaveRequestOverlappingShifts_leaveRequest =
        CompiledArgumentDefinition.Builder("leaveRequest").build()

    val __deleteLeaveRequestOverlappingShiftsForNewLeaveRequest_leaveRequest =
        CompiledArgumentDefinition.Builder("leaveRequest").build()

    val __deleteLeaveRequestOverlappingShiftsForNewLeaveRequest_shiftIds =
        CompiledArgumentDefinition.Builder("shiftIds").build()

    val __deleteMessage_id = CompiledArgumentDefinition.Builder("id").build()

    val __deleteMessageReaction_messageId = CompiledArgumentDefinition.Builder("messageId").build()

    val __deleteOpenShiftRequestMemberOverlappingShifts_id =
        CompiledArgumentDefinition.Builder("id").build()

    val __deleteOpenShiftRequestMemberOverlappingShifts_shiftIds =
        CompiledArgumentDefinition.Builder("shiftIds").build()

    val __deleteTimeEntry_id = CompiledArgumentDefinition.Builder("id").build()

    val __leaveConversation_id = CompiledArgumentDefinition.Builder("id").build()

    val __leaveOpenShiftRequest_id = CompiledArgumentDefinition.Builder("id").build()

    /**
     * The four refreshDashboardWidgetData arguments are organizationId, type, filters and params.
     * The argument named type here is unrelated to the companion's type property, which is the
     * ObjectType.
     */
    val __refreshDashboardWidgetData_organizationId =
        CompiledArgumentDefinition.Builder("organizationId").build()

    val __refreshDashboardWidgetData_type = CompiledArgumentDefinition.Builder("type").build()

    val __refreshDashboardWidgetData_filters = CompiledArgumentDefinition.Builder("filters").build()

    val __refreshDashboardWidgetData_params = CompiledArgumentDefinition.Builder("params").build()

    val __schedulerBulkPublishShifts_organizationId =
        CompiledArgumentDefinition.Builder("organizationId").build()

    val __schedulerBulkPublishShifts_filters = CompiledArgumentDefinition.Builder("filters").build()

    val __schedulerBulkPublishShifts_conditions =
        CompiledArgumentDefinition.Builder("conditions").build()

    /**
     * The scheduler copy, create, delete, transfer and update fields each carry their own publish
     * definition, and every one of them wraps the same name "publish".
     */
    val __schedulerCopyShift_id = CompiledArgumentDefinition.Builder("id").build()

    val __schedulerCopyShift_target = CompiledArgumentDefinition.Builder("target").build()

    val __schedulerCopyShift_shiftSeriesAction =
        CompiledArgumentDefinition.Builder("shiftSeriesAction").build()

    val __schedulerCopyShift_publish = CompiledArgumentDefinition.Builder("publish").build()

    /**
     * schedulerCreateShift takes shift, unenforcedBreakRules, skipAutomaticBreaks and publish, and
     * it has no id because no existing shift is named.
     */
    val __schedulerCreateShift_shift = CompiledArgumentDefinition.Builder("shift").build()

    val __schedulerCreateShift_unenforcedBreakRules =
        CompiledArgumentDefinition.Builder("unenforcedBreakRules").build()

    val __schedulerCreateShift_skipAutomaticBreaks =
        CompiledArgumentDefinition.Builder("skipAutomaticBreaks").build()

    val __schedulerCreateShift_publish = CompiledArgumentDefinition.Builder("publish").build()

    val __schedulerDeleteShift_id = CompiledArgumentDefinition.Builder("id").build()

    val __schedulerDeleteShift_shiftSeriesAction =
        CompiledArgumentDefinition.Builder("shiftSeriesAction").build()

    val __schedulerDeleteShift_publish = CompiledArgumentDefinition.Builder("publish").build()

    val __schedulerPublish_organizationId = CompiledArgumentDefinition.Builder("organizationId").build()

    val __schedulerPublish_filters = CompiledArgumentDefinition.Builder("filters").build()

    val __schedulerRevertChanges_organizationId =
        CompiledArgumentDefinition.Builder("organizationId").build()

    val __schedulerRevertChanges_filters = CompiledArgumentDefinition.Builder("filters").build()

    /**
     * schedulerTransferShift takes the same four argument names as schedulerCopyShift: id, target,
     * shiftSeriesAction and publish.
     */
    val __schedulerTransferShift_id = CompiledArgumentDefinition.Builder("id").build()

    val __schedulerTransferShift_target = CompiledArgumentDefinition.Builder("target").build()

    val __schedulerTransferShift_shiftSeriesAction =
        CompiledArgumentDefinition.Builder("shiftSeriesAction").build()

    val __schedulerTransferShift_publish = CompiledArgumentDefinition.Builder("publish").build()

    /**
     * schedulerUpdateShift has six arguments, from id through publish, which is the largest count
     * for any field here. Unlike schedulerCreateShift, it has shiftSeries but no
     * skipAutomaticBreaks.
     */
    val __schedulerUpdateShift_id = CompiledArgumentDefinition.Builder("id").build()

    val __schedulerUpdateShift_shift = CompiledArgumentDefinition.Builder("shift").build()

    val __schedulerUpdateShift_shiftSeries = CompiledArgumentDefinition.Builder("shiftSeries").build()

    val __schedulerUpdateShift_shiftSeriesAction =
        CompiledArgumentDefinition.Builder("shiftSeriesAction").build()

    val __schedulerUpdateShift_unenforcedBreakRules =
        CompiledArgumentDefinition.Builder("unenforcedBreakRules").build()

    val __schedulerUpdateShift_publish = CompiledArgumentDefinition.Builder("publish").build()

    /**
     * This field names its argument shiftId rather than id, so a lookup by argument name for
     * toggleShiftTask must use "shiftId".
     */
    val __toggleShiftTask_shiftId = CompiledArgumentDefinition.Builder("shiftId").build()

    val __toggleShiftTask_tasks = CompiledArgumentDefinition.Builder("tasks").build()

    /**
     * The transfer variants mirror the delete variants above argument for argument: id, shiftIds
     * and leaveRequest, then leaveRequest and shiftIds for the ForNewLeaveRequest form.
     */
    val __transferLeaveRequestOverlappingShifts_id = CompiledArgumentDefinition.Builder("id").build()

    val __transferLeaveRequestOverlappingShifts_shiftIds =
        CompiledArgumentDefinition.Builder("shiftIds").build()

    val __transferLeaveRequestOverlappingShifts_leaveRequest =
        CompiledArgumentDefinition.Builder("leaveRequest").build()

    val __transferLeaveRequestOverlappingShiftsForNewLeaveRequest_leaveRequest =
        CompiledArgumentDefinition.Builder("leaveRequest").build()

    val __transferLeaveRequestOverlappingShiftsForNewLeaveRequest_shiftIds =
        CompiledArgumentDefinition.Builder("shiftIds").build()

    val __transferOpenShiftRequestMemberOverlappingShifts_id =
        CompiledArgumentDefinition.Builder("id").build()

    val __transferOpenShiftRequestMemberOverlappingShifts_shiftIds =
        CompiledArgumentDefinition.Builder("shiftIds").build()

    /**
     * updateAndApproveLeaveRequest takes the same pair of argument names, id and leaveRequest, as
     * updateLeaveRequest below.
     */
    val __updateAndApproveLeaveRequest_id = CompiledArgumentDefinition.Builder("id").build()

    val __updateAndApproveLeaveRequest_leaveRequest =
        CompiledArgumentDefinition.Builder("leaveRequest").build()

    val __updateConversation_id = CompiledArgumentDefinition.Builder("id").build()

    val __updateConversation_conversation = CompiledArgumentDefinition.Builder("conversation").build()

    val __updateLeaveRequest_id = CompiledArgumentDefinition.Builder("id").build()

    val __updateLeaveRequest_leaveRequest = CompiledArgumentDefinition.Builder("leaveRequest").build()

    /**
     * updatePassword and updateUser both take an argument named user, held in two separate
     * definitions.
     */
    val __updatePassword_user = CompiledArgumentDefinition.Builder("user").build()

    val __updateTimeEntry_id = CompiledArgumentDefinition.Builder("id").build()

    val __updateTimeEntry_timeEntry = CompiledArgumentDefinition.Builder("timeEntry").build()

    /**
     * updateTransferRequestSuggestions takes three arguments: id, selectedIds and exclude.
     */
    val __updateTransferRequestSuggestions_id = CompiledArgumentDefinition.Builder("id").build()

    val __updateTransferRequestSuggestions_selectedIds =
        CompiledArgumentDefinition.Builder("selectedIds").build()

    val __updateTransferRequestSuggestions_exclude =
        CompiledArgumentDefinition.Builder("exclude").build()

    val __updateUser_user = CompiledArgumentDefinition.Builder("user").build()

    /**
     * updateUser has a second argument beside user. Its property keeps the argument name exactly
     * as the builder string spells it.
     */
    val __updateUser_overwriteOneSignalIds =
        CompiledArgumentDefinition.Builder("overwriteOneSignalIds").build()
  }
}
