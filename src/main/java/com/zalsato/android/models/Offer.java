package com.zalsato.android.models;

import java.util.List;

/**
 * One page of the members a shift can be offered to.
 */
public class Offer extends PaginableLegacy {
    private List<Member> membersForSuggestion;

    public List<Member> getMembersForSuggestion() {
        return membersForSuggestion;
    }
}
