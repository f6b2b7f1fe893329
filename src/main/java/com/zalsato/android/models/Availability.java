/*
 * Bean for one availability entry tied to an organization, a member and an availability list: a
 * day number, start and end times held both as strings and as ints, and an available flag. It is
 * marked for Parceler BEAN serialization, so it is copied only through its getters and setters,
 * using the implicit no-argument constructor; each of its ten fields has both a getter and a
 * setter.
 */
package com.zalsato.android.models;

import com.zalsato.android.utils.DateUtils;

import org.parceler.Parcel;

@org.parceler.Parcel(value = org.parceler.Parcel.Serialization.BEAN)
public class Availability {

    private String id;
    private String organizationId;
    private String memberId;

    private String availabilityListId;
    private int day;
    private String startAt;
    private String endAt;
    /**
     * Int forms of the times are set on their own; nothing here keeps them in step with startAt
     * and endAt.
     */
    private int startAtI;
    private int endAtI;
    private boolean available;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvailabilityListId() {
        return availabilityListId;
    }

    public void setAvailabilityListId(String availabilityListId) {
        this.availabilityListId = availabilityListId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getStartAt() {
        return startAt;
    }

    /**
     * Stores the result of DateUtils.get24HourFormattedTime rather than the argument itself, so
     * getStartAt returns the reformatted text; setEndAt does the same for endAt.
     */
    public void setStartAt(String startAt) {
        this.startAt = DateUtils.get24HourFormattedTime(startAt);
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = DateUtils.get24HourFormattedTime(endAt);
    }

    public int getStartAtI() {
        return startAtI;
    }

    public void setStartAtI(int startAtI) {
        this.startAtI = startAtI;
    }

    public int getEndAtI() {
        return endAtI;
    }

    public void setEndAtI(int endAtI) {
        this.endAtI = endAtI;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
