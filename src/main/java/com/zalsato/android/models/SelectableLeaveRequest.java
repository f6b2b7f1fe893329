/*
 * Wraps a LeaveRequest with a selection flag inherited from SelectableRequest. It keeps its own
 * typed copy of the request so that getRequest can return LeaveRequest rather than the parent's
 * type.
 */
package com.zalsato.android.models;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class SelectableLeaveRequest extends SelectableRequest {

    private LeaveRequest request;

    @ParcelConstructor
    public SelectableLeaveRequest(LeaveRequest request) {
        super(request);
        this.request = request;
        // Every new instance starts unselected, including one rebuilt from a Parcel before the
        // stored flag is applied.
        selected = false;
    }

    @Override
    public LeaveRequest getRequest() {
        return request;
    }

    public void setRequest(LeaveRequest request) {
        // Replaces only this class's field. The value passed to the SelectableRequest constructor
        // is not updated by this call.
        this.request = request;
    }
}
