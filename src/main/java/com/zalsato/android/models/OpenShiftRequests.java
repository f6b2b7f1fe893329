package com.zalsato.android.models;

import java.util.List;

/**
 * One page of open-shift requests, with paging data from PaginableLegacy, exposed through getList.
 */
public class OpenShiftRequests extends PaginableLegacy {

    private List<OpenShiftRequest> openShiftRequests;

    public List<OpenShiftRequest> getList() {
        return openShiftRequests;
    }

    public void setRequests(List<OpenShiftRequest> openShiftRequests) {
        this.openShiftRequests = openShiftRequests;
    }
}
