/*
 * Writes a Timesheet into an Android Parcel and reads it back in one fixed order that write and
 * read must keep identical: total, unapproved count, comments count, site positions,
 * missing-time-entry count, member, from, payroll, to, approvable count, then rows. Nested objects
 * go through their own wrappers and share one identity map, so an object met twice is written once
 * and then referenced by id. Lists are stored as a length followed by their elements, with -1
 * standing for null.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Timesheet$$Parcelable
    implements Parcelable, ParcelWrapper<Timesheet>
{

    private Timesheet timesheet$$0;
    /**
     * Each parcel read starts a fresh IdentityCollection, so instance sharing only applies within
     * that single parcel.
     */
    public final static Creator<Timesheet$$Parcelable> CREATOR = new Creator<Timesheet$$Parcelable>() {
        public Timesheet$$Parcelable createFromParcel(Parcel parcel$$5) {
            return new Timesheet$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }

        public Timesheet$$Parcelable[] newArray(int size) {
            return new Timesheet$$Parcelable[size] ;
        }

    }
    ;

    public Timesheet$$Parcelable(Timesheet timesheet$$2) {
        timesheet$$0 = timesheet$$2 ;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(timesheet$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(Timesheet timesheet$$1, Parcel parcel$$4, int flags, IdentityCollection identityMap$$1) {
        int identity$$1 = identityMap$$1 .getKey(timesheet$$1);
        // A Timesheet already written earlier in this pass is emitted as its id alone, with no
        // fields after it.
        if (  identity$$1  != (-1)) {
            parcel$$4 .writeInt( identity$$1 );
        } else {
            int identity2$$1 = identityMap$$1 .put(timesheet$$1);
            parcel$$4 .writeInt(identity2$$1);
            parcel$$4 .writeInt((timesheet$$1 .getTotal()));
            parcel$$4 .writeInt((timesheet$$1 .getUnapprovedCount()));
            parcel$$4 .writeInt((timesheet$$1 .getCommentsCount()));
            // A null list is written as length -1, which read turns back into null; an empty list
            // writes 0 and returns as an empty ArrayList. For two sites the stream holds 2
            // followed by two SitePositions records.
            if ((timesheet$$1 .getSitesPositions() == null)) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((timesheet$$1 .getSitesPositions() .size()));
                for (SitePositions series$$2 : timesheet$$1 .getSitesPositions()) {
                    com.zalsato.android.models.SitePositions$$Parcelable.write(series$$2, parcel$$4, flags, identityMap$$1);
                }
            }
            parcel$$4 .writeInt((timesheet$$1 .getShiftsMissingTimeEntryCount()));
            com.zalsato.android.models.Member$$Parcelable.write((timesheet$$1 .getMember()), parcel$$4, flags, identityMap$$1);
            // Each DateTime goes through Java serialization as a whole object and is cast back to
            // DateTime on read.
            parcel$$4 .writeSerializable((timesheet$$1 .getFrom()));
            com.zalsato.android.models.Payroll$$Parcelable.write((timesheet$$1 .getPayroll()), parcel$$4, flags, identityMap$$1);
            parcel$$4 .writeSerializable((timesheet$$1 .getTo()));
            parcel$$4 .writeInt((timesheet$$1 .getApprovablecount()));
            if ((timesheet$$1 .getTimesheetRows() == null)) {
                parcel$$4 .writeInt((-1));
            } else {
                parcel$$4 .writeInt((timesheet$$1 .getTimesheetRows() .size()));
                for (TimesheetRow series$$3 : timesheet$$1 .getTimesheetRows()) {
                    com.zalsato.android.models.TimesheetRow$$Parcelable.write(series$$3, parcel$$4, flags, identityMap$$1);
                }
            }
        }
    }

    public Timesheet getParcel() {
        return timesheet$$0;
    }

    public static Timesheet read(Parcel parcel$$6, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$6 .readInt();
        if ( identityMap$$2 .containsKey( identity$$2 )) {
            if ( identityMap$$2 .isReserved( identity$$2 )) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Timesheet)  identityMap$$2 .get( identity$$2 ));
            }
        } else {
            int id$$0 =  identityMap$$2 .reserve();
            // With a no-argument constructor the object is registered under its reserved id at
            // once, so nested Member, Payroll or row data that refers back to this timesheet gets
            // the partly filled instance instead of the loop error.
            Timesheet timesheet$$4 = new  Timesheet ();
            identityMap$$2 .put(id$$0, timesheet$$4);
            timesheet$$4 .setTotal((parcel$$6 .readInt()));
            timesheet$$4 .setUnapprovedCount((parcel$$6 .readInt()));
            timesheet$$4 .setCommentsCount((parcel$$6 .readInt()));
            // A negative size means the list was null when written; otherwise the list is presized
            // and filled with exactly that many records.
            int size$$1 = parcel$$6 .readInt();
            java.util.ArrayList<SitePositions> list$$1;
            if ((size$$1 < 0)) {
                list$$1 = null;
            } else {
                list$$1 = new  java.util.ArrayList<SitePositions>(size$$1);
                for (int i$$1 = 0; (i$$1 < size$$1); i$$1 ++) {
                    list$$1 .add(com.zalsato.android.models.SitePositions$$Parcelable.read(parcel$$6, identityMap$$2));
                }
            }
            timesheet$$4 .setSitesPositions(list$$1);
            timesheet$$4 .setShiftsMissingTimeEntryCount((parcel$$6 .readInt()));
            timesheet$$4 .setMember((com.zalsato.android.models.Member$$Parcelable.read(parcel$$6, identityMap$$2)));
            timesheet$$4 .setFrom(((DateTime) parcel$$6 .readSerializable()));
            timesheet$$4 .setPayroll((com.zalsato.android.models.Payroll$$Parcelable.read(parcel$$6, identityMap$$2)));
            timesheet$$4 .setTo(((DateTime) parcel$$6 .readSerializable()));
            timesheet$$4 .setApprovablecount((parcel$$6 .readInt()));
            // Rows use the same length convention, so a row list that was null when written
            // arrives as null here even though a new Timesheet starts with an empty list.
            int size$$2 = parcel$$6 .readInt();
            java.util.ArrayList<TimesheetRow> list$$2;
            if ((size$$2 < 0)) {
                list$$2 = null;
            } else {
                list$$2 = new  java.util.ArrayList<TimesheetRow>(size$$2);
                for (int i$$2 = 0; (i$$2 < size$$2); i$$2 ++) {
                    list$$2 .add(com.zalsato.android.models.TimesheetRow$$Parcelable.read(parcel$$6, identityMap$$2));
                }
            }
            timesheet$$4 .setTimesheetRows(list$$2);
            // Registering under the parcel's id lets a later reference to that id in the same
            // parcel return this object.
            identityMap$$2 .put( identity$$2 , timesheet$$4);
            return timesheet$$4;
        }
    }

}
