package com.zalsato.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the shifts of a shift's coworkers.
 */
public class CoworkerShifts extends PaginableLegacy {
    @SerializedName("shifts")
    private List<Shift> coworkerShifts;

    public List<Shift> getList() {
        return coworkerShifts;
    }
}
