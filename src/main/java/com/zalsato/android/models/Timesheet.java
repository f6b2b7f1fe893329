/*
 * Bean for one timesheet holding counts, the member, payroll, site positions, rows and a from/to
 * DateTime pair, with Response pairing a Timesheet with a free-form meta map. Parceler copies it
 * property by property through these getters and setters, in the order kept by
 * Timesheet$$Parcelable.
 */
package com.zalsato.android.models;

import com.zalsato.android.api.rest.JodaDateTimeConverter;

import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel(Parcel.Serialization.BEAN)
public class Timesheet {
    private Payroll payroll;
    private int total;
    private int unapprovedCount;
    /**
     * Exposed as getApprovablecount and setApprovablecount; the parcel wrapper calls those names.
     */
    private int approvableCount;
    private int shiftsMissingTimeEntryCount;
    private int commentsCount;
    private Member member;
    private ArrayList<SitePositions> sitePositions;
    /**
     * Starts as an empty list, but setTimesheetRows accepts null and a parcel that stored null
     * restores null, so a non-null list is not guaranteed.
     */
    private ArrayList<TimesheetRow> rows = new ArrayList<>();
    @ParcelPropertyConverter(JodaDateTimeConverter.class)
    private DateTime from;
    @ParcelPropertyConverter(JodaDateTimeConverter.class)
    private DateTime to;

    public Payroll getPayroll() {
        return payroll;
    }
    public void setPayroll(Payroll payroll) {
        this.payroll = payroll;
    }
    public int getTotal() {
        return total;
    }
    public void setTotal(int total) {
        this.total = total;
    }
    public int getUnapprovedCount() {
        return unapprovedCount;
    }
    public void setUnapprovedCount(int unapprovedCount) {
        this.unapprovedCount = unapprovedCount;
    }
    public int getApprovablecount() {
        return approvableCount;
    }
    public void setApprovablecount(int approvableCount) {
        this.approvableCount = approvableCount;
    }
    public int getShiftsMissingTimeEntryCount() {
        return shiftsMissingTimeEntryCount;
    }
    public void setShiftsMissingTimeEntryCount(int shiftsMissingTimeEntryCount) {
        this.shiftsMissingTimeEntryCount = shiftsMissingTimeEntryCount;
    }
    public int getCommentsCount() {
        return commentsCount;
    }
    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }
    public Member getMember() {
        return member;
    }
    public void setMember(Member member) {
        this.member = member;
    }
    public ArrayList<SitePositions> getSitesPositions() {
        return sitePositions;
    }
    public void setSitesPositions(ArrayList<SitePositions> sites) {
        this.sitePositions = sites;
    }
    public ArrayList<TimesheetRow> getTimesheetRows() {
        return rows;
    }
    /**
     * Stores the given list itself, so later changes the caller makes to it show up in the
     * timesheet.
     */
    public void setTimesheetRows(ArrayList<TimesheetRow> rows) {
        this.rows = rows;
    }
    public DateTime getFrom() {
        return from;
    }
    public void setFrom(DateTime from) {
        this.from = from;
    }
    public DateTime getTo() {
        return to;
    }
    public void setTo(DateTime to) {
        this.to = to;
    }

    /**
     * Holds the timesheet and the meta map by reference; neither is copied and the constructor
     * does not check either for null.
     */
    public static class Response {
        protected Timesheet timesheet;
        private HashMap<String, Object> meta;

        public Response(Timesheet timesheet, HashMap<String, Object> meta) {
            this.timesheet = timesheet;
            this.meta = meta;
        }
        public Timesheet getTimesheet() {
            return timesheet;
        }
        public HashMap<String, Object> getMeta() {
            return meta;
        }
    }
}
