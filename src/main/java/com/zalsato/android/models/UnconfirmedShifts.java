/*
 * One page of Shift items filled from the JSON key shifts through Gson's SerializedName mapping;
 * getList returns that list as stored.
 */
package com.zalsato.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnconfirmedShifts extends PaginableLegacy{
    @SerializedName("shifts")
    private List<Shift> unconfirmedShifts;

    public List<Shift> getList() {
        return unconfirmedShifts;
    }
    public void setUnconfirmedShifts(List<Shift> unconfirmedShifts) {
        this.unconfirmedShifts = unconfirmedShifts;
    }
}
