package com.zalsato.android.models

/**
 * The kinds of item that carry comments; rawValue is the server's type name for them.
 */
enum class CommentableType(val rawValue: String) {
    SHIFT("Shift"),
    LEAVE_REQUEST("LeaveRequest"),
    OPEN_SHIFT_REQUEST("OpenShiftRequest"),
    TRANSFER_REQUEST("TransferRequest"),
    AVAILABILITY_LIST_REQUEST("AvailabilityListRequest"),
    BILLBOARD_THREAD("BillboardThread"),
    PAYROLL_CONVERSATION("PayrollConversation"),
    RESOURCE("Resource")
}
