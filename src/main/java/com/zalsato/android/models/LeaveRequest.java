/*
 * A leave request that extends the shared Request model with a leave type and a justification. It
 * decides from the base request's approval, decline and cancel timestamps whether the user may
 * still edit or cancel it, and it adds its two fields to the base Parcelable data.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveRequest extends Request {
    public static final Parcelable.Creator<LeaveRequest> CREATOR = new Parcelable.Creator<LeaveRequest>() {
        @Override
        public LeaveRequest createFromParcel(Parcel source) {
            return new LeaveRequest(source);
        }

        @Override
        public LeaveRequest[] newArray(int size) {
            return new LeaveRequest[size];
        }
    };

    /**
     * Wrapper that holds the single request under a "leaveRequest" field, which getRequest
     * returns.
     */
    public static class Response {
        protected LeaveRequest leaveRequest;

        public Response(LeaveRequest leaveRequest) { this.leaveRequest = leaveRequest; }
        public LeaveRequest getRequest() { return leaveRequest; }
    }

    private LeaveType leaveType;
    private String justification;

    public LeaveType getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(LeaveType leaveType) {
        this.leaveType = leaveType;
    }

    public String getJustification() {
        return justification;
    }

    public void setJustification(String justification) {
        this.justification = justification;
    }

    /**
     * Editable only while still pending, that is, with none of the three timestamps set.
     */
    public boolean canEdit() {
        return canceledAt == null && declinedAt == null && approvedAt == null;
    }

    /**
     * Cancellable when approved but not yet cancelled, or when still pending. For example, an
     * approved request with no cancel time returns true, and a declined one returns false.
     */
    public boolean canCancel() {
        return approvedAt != null && canceledAt == null ||
                canceledAt == null && declinedAt == null && approvedAt == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Field order must match readFromParcel and the Parcel constructor: base fields, then
        // leaveType, then justification.
        dest.writeParcelable(this.leaveType, flags);
        dest.writeString(this.justification);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.leaveType = source.readParcelable(LeaveType.class.getClassLoader());
        this.justification = source.readString();
    }

    public LeaveRequest() { }

    protected LeaveRequest(Parcel in) {
        super(in);
        this.leaveType = in.readParcelable(LeaveType.class.getClassLoader());
        this.justification = in.readString();
    }
}
