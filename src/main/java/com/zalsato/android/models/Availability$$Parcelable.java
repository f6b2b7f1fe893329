/*
 * Wraps an Availability so it can pass through an Android Parcel, writing and reading its ten bean
 * properties in one fixed sequence. The static write and read share an IdentityCollection with
 * other wrappers, so an instance already handled in the same pass is written as only its identity
 * number and read back as that same object. The CREATOR rebuilds a wrapper by calling read with a
 * fresh collection, so that sharing holds only within one parcel.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Availability$$Parcelable
        implements Parcelable, ParcelWrapper<com.zalsato.android.models.Availability>
{

    private com.zalsato.android.models.Availability availability$$0;

    public Availability$$Parcelable(com.zalsato.android.models.Availability availability$$2)
    {
        availability$$0 = availability$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(availability$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Always writes an identity number first; when getKey returns something other than -1 the
     * instance was already written in this pass, so only the number goes out and every field is
     * skipped.
     */
    public static void write(com.zalsato.android.models.Availability availability$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        int identity$$0 = identityMap$$0.getKey(availability$$1);
        if ( identity$$0 != -1 ) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // put registers the instance and returns the number that read later sees first. The parcel
        // carries no field names, so the order of the lines below must match read exactly or
        // values land in the wrong setters.
        parcel$$1.writeInt(identityMap$$0.put(availability$$1));
        parcel$$1.writeString(availability$$1.getOrganizationId());
        parcel$$1.writeString(availability$$1.getAvailabilityListId());
        parcel$$1.writeInt(availability$$1.getStartAtI());
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel$$1.writeInt((availability$$1.isAvailable() ? 1 : 0));
        parcel$$1.writeString(availability$$1.getId());
        parcel$$1.writeString(availability$$1.getEndAt());
        parcel$$1.writeInt(availability$$1.getDay());
        parcel$$1.writeInt(availability$$1.getEndAtI());
        parcel$$1.writeString(availability$$1.getStartAt());
        parcel$$1.writeString(availability$$1.getMemberId());
    }

    @Override
    public com.zalsato.android.models.Availability getParcel()
    {
        return availability$$0;
    }

    public static final Creator<Availability$$Parcelable> CREATOR = new Creator<Availability$$Parcelable>() {
        @Override
        public Availability$$Parcelable createFromParcel(Parcel parcel$$2)
        {
            return new Availability$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Availability$$Parcelable[] newArray(int size)
        {
            return new Availability$$Parcelable[size];
        }
    };

    /**
     * Reads the identity number; a number already in the collection returns the earlier instance
     * instead of building a new one, unless that slot is still only reserved, which stops reading
     * with ParcelerRuntimeException.
     */
    public static com.zalsato.android.models.Availability read(Parcel parcel$$3, IdentityCollection identityMap$$1)
    {
        int identity$$1 = parcel$$3.readInt();
        if ( identityMap$$1.containsKey(identity$$1) ) {
            if ( identityMap$$1.isReserved(identity$$1) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalsato.android.models.Availability)identityMap$$1.get(identity$$1));
        }
        // The empty instance is stored under a freshly reserved key before any field is read, and
        // at the end it is stored again under the identity number taken from the parcel.
        int key$$0 = identityMap$$1.reserve();
        com.zalsato.android.models.Availability availability$$2 = new com.zalsato.android.models.Availability();
        identityMap$$1.put(key$$0, availability$$2);
        availability$$2.setOrganizationId(parcel$$3.readString());
        availability$$2.setAvailabilityListId(parcel$$3.readString());
        availability$$2.setStartAtI(parcel$$3.readInt());
        // Any int other than 1 reads back as false.
        availability$$2.setAvailable(parcel$$3.readInt() == 1);
        availability$$2.setId(parcel$$3.readString());
        // setEndAt and setStartAt pass the string through DateUtils.get24HourFormattedTime again,
        // so the restored value is the formatter's output for the already formatted text.
        availability$$2.setEndAt(parcel$$3.readString());
        availability$$2.setDay(parcel$$3.readInt());
        availability$$2.setEndAtI(parcel$$3.readInt());
        availability$$2.setStartAt(parcel$$3.readString());
        availability$$2.setMemberId(parcel$$3.readString());
        identityMap$$1.put(identity$$1, availability$$2);
        return availability$$2;
    }

    /**
     * Returns 0, flagging no special objects such as file descriptors in the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
