/*
 * An open-shift request that extends the shared Request model with the organization, the shift id
 * and the full shift. It answers whether the shift starts and ends on the same calendar day and
 * whether the request may still be cancelled, and it adds its three fields to the base Parcelable
 * data.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenShiftRequest extends Request {
    public static final Parcelable.Creator<OpenShiftRequest> CREATOR = new Parcelable.Creator<OpenShiftRequest>() {
        @Override
        public OpenShiftRequest createFromParcel(Parcel source) {
            return new OpenShiftRequest(source);
        }

        @Override
        public OpenShiftRequest[] newArray(int size) {
            return new OpenShiftRequest[size];
        }
    };

    /**
     * Wrapper that holds the single request under an "openShiftRequest" field, which getRequest
     * returns.
     */
    public static class Response {
        protected OpenShiftRequest openShiftRequest;

        public Response(OpenShiftRequest openShiftRequest) { this.openShiftRequest = openShiftRequest; }
        public OpenShiftRequest getRequest() { return openShiftRequest; }
    }

    private Organization organization;
    private String shiftId;
    private Shift shift;

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public Shift getShift() {
        return shift;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }

    /**
     * Compares only the local calendar dates of start and end. For example, a shift from 22:00 to
     * 06:00 the next morning returns false. The method needs shift and both of its times to be
     * non-null.
     */
    public boolean isSameDay() {
        return shift.getStartAt().toLocalDate().isEqual(shift.getEndAt().toLocalDate());
    }

    /**
     * Only a Pending status allows cancelling; a null status returns false.
     */
    public boolean canCancel() {
        return status != null && status.equals(Request.Status.Pending);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Field order must match readFromParcel and the Parcel constructor: base fields, then
        // organization, shiftId and shift.
        dest.writeParcelable(this.organization, flags);
        dest.writeString(this.shiftId);
        dest.writeParcelable(this.shift, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.organization = source.readParcelable(Organization.class.getClassLoader());
        this.shiftId = source.readString();
        this.shift = source.readParcelable(Shift.class.getClassLoader());
    }

    public OpenShiftRequest() { }

    protected OpenShiftRequest(Parcel in) {
        super(in);
        this.organization = in.readParcelable(Organization.class.getClassLoader());
        this.shiftId = in.readString();
        this.shift = in.readParcelable(Shift.class.getClassLoader());
    }
}
