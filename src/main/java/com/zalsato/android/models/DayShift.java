/*
 * Pairs a yyyy-MM-dd date string with a Shift. It answers whether that date is the shift's last
 * day and whether the shift began before that day.
 */
package com.zalsato.android.models;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class DayShift {

    private String date;
    private Shift shift;

    /**
     * This is the only constructor, and Parceler uses it to rebuild instances, so both fields must
     * be read before the object exists.
     */
    @ParcelConstructor
    public DayShift(String date, Shift shift) {
        this.date = date;
        this.shift = shift;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Shift getShift() {
        return shift;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }

    public boolean isShiftEnd() {
        // Formats the shift's end date as yyyy-MM-dd text and compares the strings, so date must
        // use the same zero-padded form. A null shift throws NullPointerException here.
        return shift.getEndDate().toString("yyyy-MM-dd").equals(date);
    }

    public boolean isShiftStartPast() {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        // The date is parsed as midnight at the start of that day. The result is true when the
        // shift started before that midnight, for example a shift starting at 22:00 the previous
        // evening.
        return shift.getStartAt().isBefore(DateTime.parse(date, formatter));
    }

    @Override
    public String toString() {
        String result = "";
        result += "Date : " + date + "\n";

        // A null shift leaves only the date line in the output.
        if (shift != null) {
            result += "ShiftId : " + shift.getId() + "\n";
            result += "Shift startAt : " + shift.getStartAt() + "\n";
            result += "Shift endAt : " + shift.getEndAt() + "\n";
        }
        return result;
    }
}
