/*
 * A Request subclass that adds an availability list id and two AvailabilityList objects, one kept
 * in the field named currentAvailabilityList, alongside everything inherited from Request. It is
 * marked for Parceler BEAN serialization, so it is copied through these accessors plus the
 * inherited ones.
 */
package com.zalsato.android.models;

import org.parceler.Parcel;

@org.parceler.Parcel(value = org.parceler.Parcel.Serialization.BEAN)
public class AvailabilityListRequest extends Request {

    private String availabilityListId;
    private AvailabilityList availabilityList;
    private AvailabilityList currentAvailabilityList;

    public String getAvailabilityListId() {
        return availabilityListId;
    }

    public void setAvailabilityListId(String availabilityListId) {
        this.availabilityListId = availabilityListId;
    }

    public AvailabilityList getAvailabilityList() {
        return availabilityList;
    }

    public void setAvailabilityList(AvailabilityList availabilityList) {
        this.availabilityList = availabilityList;
    }

    public AvailabilityList getCurrentAvailabilityList() {
        return currentAvailabilityList;
    }

    public void setCurrentAvailabilityList(AvailabilityList currentAvailabilityList) {
        this.currentAvailabilityList = currentAvailabilityList;
    }

    /**
     * Holds a single AvailabilityListRequest handed in at construction and returned unchanged by
     * getRequest; the field is protected, so subclasses in the hierarchy or the package can also
     * reach it.
     */
    public static class Response {
        protected AvailabilityListRequest availabilityListRequest;

        public Response(AvailabilityListRequest availabilityListRequest) {
            this.availabilityListRequest = availabilityListRequest;
        }

        public AvailabilityListRequest getRequest() {
            return availabilityListRequest;
        }
    }
}
