package com.zalsato.android.models;

import java.util.List;

/**
 * One page of the shifts a swap can be made with.
 */
public class Swap extends PaginableLegacy {
    private List<Shift> shiftsForSuggestion;

    public List<Shift> getShiftsForSuggestion() {
        return shiftsForSuggestion;
    }
}
