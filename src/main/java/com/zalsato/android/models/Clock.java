/*
 * A plain bean holding the data for clocking in or out. It contains a Member, a TimeEntry, lists
 * of sites, job sites, positions, locations, day notes and clock questions, a suggested job-site
 * id, three break flags, a clock-out justification flag and radius, and a ClockForm. Parceler
 * moves it through its getters and setters, which Clock$$Parcelable calls in a fixed order.
 * Getters return the stored references directly, so changing a returned list changes the Clock's
 * own list.
 */
package com.zalsato.android.models;

import java.util.List;

import org.parceler.Parcel;

/**
 * Clock$$Parcelable builds instances with the implicit no-argument constructor and fills them only
 * through the setters. Adding a constructor with parameters and no no-argument one would break
 * that reader.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Clock {

    private Member member;
    private TimeEntry timeEntry;
    private List<Site> sites;
    /**
     * Job sites are Resource objects and are kept apart from the Site list. Each list is written
     * and read independently.
     */
    private List<Resource> jobSites;
    private List<Position> positions;
    private List<Location> locations;
    private List<DayNote> dayNotes;
    private String suggestedJobSiteId;
    /**
     * These three flags are boxed Booleans, so each has three states: true, false and null for
     * unset. The Parcel wrapper encodes null with its own marker.
     */
    private Boolean breakSuggested;
    private Boolean unpaidBreakVisible;
    private Boolean paidBreakVisible;
    /**
     * This flag is primitive, so it defaults to false and is always written, even when never set.
     */
    private boolean clockOutJustifiable;
    /**
     * Defaults to 0 when the value is never set.
     */
    private int clockOutJustifiableRadius;
    private ClockForm clockForm;
    private List<ClockQuestion> clockQuestions;

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public TimeEntry getTimeEntry() {
        return timeEntry;
    }

    public void setTimeEntry(TimeEntry timeEntry) {
        this.timeEntry = timeEntry;
    }

    public List<Site> getSites() {
        return sites;
    }

    public void setSites(List<Site> sites) {
        this.sites = sites;
    }

    public List<Resource> getJobSites() {
        return jobSites;
    }

    public void setJobSites(List<Resource> jobSites) {
        this.jobSites = jobSites;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public List<DayNote> getDayNotes() {
        return dayNotes;
    }

    public void setDayNotes(List<DayNote> dayNotes) {
        this.dayNotes = dayNotes;
    }

    public String getSuggestedJobSiteId() {
        return suggestedJobSiteId;
    }

    public void setSuggestedJobSiteId(String suggestedJobSiteId) {
        this.suggestedJobSiteId = suggestedJobSiteId;
    }

    /**
     * Returns null when the flag was never set. Using the result directly in a condition unboxes
     * it and throws NullPointerException in that case.
     */
    public Boolean isBreakSuggested() {
        return breakSuggested;
    }

    public void setBreakSuggested(Boolean breakSuggested) {
        this.breakSuggested = breakSuggested;
    }

    public Boolean isUnpaidBreakVisible() {
        return unpaidBreakVisible;
    }

    public void setUnpaidBreakVisible(Boolean unpaidBreakVisible) {
        this.unpaidBreakVisible = unpaidBreakVisible;
    }

    public Boolean isPaidBreakVisible() {
        return paidBreakVisible;
    }

    public void setPaidBreakVisible(Boolean paidBreakVisible) {
        this.paidBreakVisible = paidBreakVisible;
    }

    public boolean isClockOutJustifiable() {
        return clockOutJustifiable;
    }

    public void setClockOutJustifiable(boolean clockOutJustifiable) {
        this.clockOutJustifiable = clockOutJustifiable;
    }

    public int getClockOutJustifiableRadius() {
        return clockOutJustifiableRadius;
    }

    public void setClockOutJustifiableRadius(int clockOutJustifiableRadius) {
        this.clockOutJustifiableRadius = clockOutJustifiableRadius;
    }

    public ClockForm getClockForm() {
        return clockForm;
    }

    public void setClockForm(ClockForm clockForm) {
        this.clockForm = clockForm;
    }

    public List<ClockQuestion> getClockQuestions() {
        return clockQuestions;
    }

    public void setClockQuestions(List<ClockQuestion> clockQuestions) {
        this.clockQuestions = clockQuestions;
    }

    public static class Response {
        private Clock clock;

        public Clock getClock() {
            return clock;
        }

        public void setClock(Clock clock) {
            this.clock = clock;
        }
    }
}
