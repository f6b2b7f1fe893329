/*
 * Lets Parceler store a Joda DateTime in an Android Parcel as its ISO text and read it back; a
 * null string read back gives null.
 */
package com.zalsato.android.api.rest;

import android.os.Parcel;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.parceler.ParcelConverter;

public class JodaDateTimeConverter implements ParcelConverter<DateTime> {

    @Override
    public void toParcel(DateTime input, Parcel parcel) {
        if (input == null) {
            parcel.writeValue(null);
        } else {
            parcel.writeString(input.toString());
        }
    }

    @Override
    public DateTime fromParcel(final Parcel parcel) {
        String dateTime = parcel.readString();
        if (dateTime == null) return null;

        // Parsing keeps the instant given by the text's offset, and toDateTime only moves it into
        // the device's default zone, so the same moment comes back in local time.
        return DateTime.parse(dateTime).toDateTime(DateTimeZone.getDefault());
    }

}
