/*
 * One page of Shift items; getList returns the stored list as is, null until a list is assigned.
 */
package com.zalsato.android.models;

import java.util.List;

public class Shifts extends PaginableLegacy {

    private List<Shift> shifts;

    public List<Shift> getList() {
        return shifts;
    }

    public void setShifts(List<Shift> shifts) {
        this.shifts = shifts;
    }
}
