package com.zalsato.android.models;

import java.util.ArrayList;

/**
 * One page of the user's requests, split into three lists: requests awaiting action, requests
 * needing action, and all other requests. It holds its own Meta next to the paging data from
 * Paginable. Each list holds base Request objects, so callers need the concrete subtype to reach
 * leave or open-shift fields.
 */
public class MyRequests extends Paginable {
    private Meta meta;
    private ArrayList<Request> awaitingActionRequests;
    private ArrayList<Request> needingActionRequests;
    private ArrayList<Request> otherRequests;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public ArrayList<Request> getAwaitingActionRequests() {
        return awaitingActionRequests;
    }

    public void setAwaitingActionRequests(ArrayList<Request> awaitingActionRequests) {
        this.awaitingActionRequests = awaitingActionRequests;
    }

    public ArrayList<Request> getNeedingActionRequests() {
        return needingActionRequests;
    }

    public void setNeedingActionRequests(ArrayList<Request> needingActionRequests) {
        this.needingActionRequests = needingActionRequests;
    }

    public ArrayList<Request> getOtherRequests() {
        return otherRequests;
    }

    public void setOtherRequests(ArrayList<Request> otherRequests) {
        this.otherRequests = otherRequests;
    }
}
