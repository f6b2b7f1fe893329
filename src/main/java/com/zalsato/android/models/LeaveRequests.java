package com.zalsato.android.models;

import java.util.List;

/**
 * One page of leave requests, with paging data from PaginableLegacy.
 */
public class LeaveRequests extends PaginableLegacy {

    private List<LeaveRequest> leaveRequests;

    public List<LeaveRequest> getList() {
        return leaveRequests;
    }

    public void setRequests(List<LeaveRequest> leaveRequests) {
        this.leaveRequests = leaveRequests;
    }
}
