/*
 * Holds one page of ActivityView items; getList hands PaginableLegacy whatever list
 * setActivityViews last stored, possibly null.
 */
package com.zalsato.android.models;

import java.util.List;

public class ActivityViews extends PaginableLegacy {

    private List<ActivityView> activityViews;

    @Override
    public List<ActivityView> getList() {
        return activityViews;
    }

    public void setActivityViews(List<ActivityView> activityViews) {
        this.activityViews = activityViews;
    }
}
