/*
 * Moves an AvailabilityListRequest, including the fields it inherits from Request, through an
 * Android Parcel. write lays down an identity number and then every property in one fixed
 * sequence, passing nested AvailabilityList, Activity and Member objects to those wrappers' static
 * write with the same IdentityCollection; read consumes the identical sequence through the
 * matching static read methods. Sharing one collection across all nested calls lets an object that
 * appears twice, for example one Member set as both member and approver, be stored once and
 * restored as a single shared instance.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AvailabilityListRequest$$Parcelable
        implements Parcelable, ParcelWrapper<com.zalsato.android.models.AvailabilityListRequest>
{

    private com.zalsato.android.models.AvailabilityListRequest availabilityListRequest$$0;

    public AvailabilityListRequest$$Parcelable(com.zalsato.android.models.AvailabilityListRequest availabilityListRequest$$2)
    {
        availabilityListRequest$$0 = availabilityListRequest$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        // A fresh IdentityCollection per top-level write means identity numbers start over for
        // each parcel.
        write(availabilityListRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the identity number first; if getKey finds the instance already written in this pass
     * only that number is emitted, which keeps a graph that loops back on itself from being
     * written without end.
     */
    public static void write(com.zalsato.android.models.AvailabilityListRequest availabilityListRequest$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
    {
        int identity$$0 = identityMap$$0.getKey(availabilityListRequest$$1);
        if ( identity$$0 != -1 ) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // The request is registered before any nested object is written, so a nested object that
        // points back to it is written as just this number.
        parcel$$1.writeInt(identityMap$$0.put(availabilityListRequest$$1));
        parcel$$1.writeString(availabilityListRequest$$1.getAvailabilityListId());
        // Nested objects get the same flags and collection; each delegate writes its own identity
        // number before its fields, so repeats among them are also collapsed.
        AvailabilityList$$Parcelable.write(availabilityListRequest$$1.getCurrentAvailabilityList(), parcel$$1, flags, identityMap$$0);
        AvailabilityList$$Parcelable.write(availabilityListRequest$$1.getAvailabilityList(), parcel$$1, flags, identityMap$$0);
        Activity$$Parcelable.write(availabilityListRequest$$1.getActivity(), parcel$$1, flags, identityMap$$0);
        parcel$$1.writeInt((availabilityListRequest$$1.isUnread() ? 1 : 0));
        parcel$$1.writeInt((availabilityListRequest$$1.isPending() ? 1 : 0));
        parcel$$1.writeString(availabilityListRequest$$1.getApprovedBy());
        parcel$$1.writeString(availabilityListRequest$$1.getCanceledBy());
        parcel$$1.writeString(availabilityListRequest$$1.getSiteName());
        // Enums go out as their constant name, or null. read maps the name back with valueOf, so
        // the names must match on both sides; a name missing from the enum makes valueOf throw
        // IllegalArgumentException.
        parcel$$1.writeString(availabilityListRequest$$1.getType() != null ? availabilityListRequest$$1.getType().name() : null);
        // DateTime values use writeSerializable, which depends on Java serialization of the Joda
        // DateTime.
        parcel$$1.writeSerializable(availabilityListRequest$$1.getDeclinedAt());
        Member$$Parcelable.write(availabilityListRequest$$1.getCanceler(), parcel$$1, flags, identityMap$$0);
        parcel$$1.writeString(availabilityListRequest$$1.getOrganizationId());
        parcel$$1.writeString(availabilityListRequest$$1.getPositionName());
        parcel$$1.writeSerializable(availabilityListRequest$$1.getCreatedAt());
        parcel$$1.writeInt((availabilityListRequest$$1.isApproved() ? 1 : 0));
        parcel$$1.writeString(availabilityListRequest$$1.getSubPositionName());
        Member$$Parcelable.write(availabilityListRequest$$1.getMember(), parcel$$1, flags, identityMap$$0);
        parcel$$1.writeString(availabilityListRequest$$1.getId());
        parcel$$1.writeSerializable(availabilityListRequest$$1.getStartAt());
        parcel$$1.writeString(availabilityListRequest$$1.getMemberId());
        parcel$$1.writeSerializable(availabilityListRequest$$1.getUpdatedAt());
        Member$$Parcelable.write(availabilityListRequest$$1.getApprover(), parcel$$1, flags, identityMap$$0);
        parcel$$1.writeInt((availabilityListRequest$$1.isShouldHideEndAt() ? 1 : 0));
        Member$$Parcelable.write(availabilityListRequest$$1.getDecliner(), parcel$$1, flags, identityMap$$0);
        parcel$$1.writeString(availabilityListRequest$$1.getUpdatedBy());
        parcel$$1.writeInt(availabilityListRequest$$1.getIndex());
        parcel$$1.writeString(availabilityListRequest$$1.getDeclinedBy());
        parcel$$1.writeSerializable(availabilityListRequest$$1.getEndAt());
        parcel$$1.writeSerializable(availabilityListRequest$$1.getApprovedAt());
        parcel$$1.writeInt((availabilityListRequest$$1.isCanceled() ? 1 : 0));
        parcel$$1.writeInt((availabilityListRequest$$1.isDeclined() ? 1 : 0));
        parcel$$1.writeString(availabilityListRequest$$1.getCreatedBy());
        parcel$$1.writeSerializable(availabilityListRequest$$1.getCanceledAt());
        parcel$$1.writeInt(availabilityListRequest$$1.getCommentsCount());
        parcel$$1.writeString(availabilityListRequest$$1.getSubType() != null ? availabilityListRequest$$1.getSubType().name() : null);
        // Status is the last item, and read must stop on the same item; any new property needs a
        // line at the same position in both write and read.
        parcel$$1.writeString(availabilityListRequest$$1.getStatus() != null ? availabilityListRequest$$1.getStatus().name() : null);
    }

    @Override
    public com.zalsato.android.models.AvailabilityListRequest getParcel()
    {
        return availabilityListRequest$$0;
    }

    public static final Creator<AvailabilityListRequest$$Parcelable> CREATOR = new Creator<AvailabilityListRequest$$Parcelable>() {
        @Override
        public AvailabilityListRequest$$Parcelable createFromParcel(Parcel parcel$$2)
        {
            // Each read starts from an empty IdentityCollection, matching the fresh one used by
            // writeToParcel.
            return new AvailabilityListRequest$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public AvailabilityListRequest$$Parcelable[] newArray(int size)
        {
            return new AvailabilityListRequest$$Parcelable[size];
        }
    };

    /**
     * Reads the identity number; a number already in the collection returns the stored instance,
     * unless its slot is still only reserved, meaning the object is being rebuilt from inside its
     * own construction, which stops reading with ParcelerRuntimeException.
     */
    public static com.zalsato.android.models.AvailabilityListRequest read(Parcel parcel$$3, IdentityCollection identityMap$$1)
    {
        int identity$$1 = parcel$$3.readInt();
        if ( identityMap$$1.containsKey(identity$$1) ) {
            if ( identityMap$$1.isReserved(identity$$1) ) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.zalsato.android.models.AvailabilityListRequest)identityMap$$1.get(identity$$1));
        }
        // The empty request is stored under a freshly reserved key before any nested read, and
        // after every field it is stored again under the identity number read from the parcel.
        int key$$0 = identityMap$$1.reserve();
        com.zalsato.android.models.AvailabilityListRequest availabilityListRequest$$2 = new com.zalsato.android.models.AvailabilityListRequest();
        identityMap$$1.put(key$$0, availabilityListRequest$$2);
        availabilityListRequest$$2.setAvailabilityListId(parcel$$3.readString());
        // currentAvailabilityList comes before availabilityList here because write emits them in
        // that order; swapping these two lines would swap the lists.
        availabilityListRequest$$2.setCurrentAvailabilityList(AvailabilityList$$Parcelable.read(parcel$$3, identityMap$$1));
        availabilityListRequest$$2.setAvailabilityList(AvailabilityList$$Parcelable.read(parcel$$3, identityMap$$1));
        availabilityListRequest$$2.setActivity(Activity$$Parcelable.read(parcel$$3, identityMap$$1));
        availabilityListRequest$$2.setUnread(parcel$$3.readInt() == 1);
        availabilityListRequest$$2.setPending(parcel$$3.readInt() == 1);
        availabilityListRequest$$2.setApprovedBy(parcel$$3.readString());
        availabilityListRequest$$2.setCanceledBy(parcel$$3.readString());
        availabilityListRequest$$2.setSiteName(parcel$$3.readString());
        // A null string stands for a null enum; otherwise valueOf restores the constant.
        String string$$0 = parcel$$3.readString();
        availabilityListRequest$$2.setType(string$$0 == null ? null : Request.Type.valueOf(string$$0));
        // readSerializable returns Object, so the cast is needed; a null written by
        // writeSerializable reads back as null.
        availabilityListRequest$$2.setDeclinedAt((DateTime)parcel$$3.readSerializable());
        availabilityListRequest$$2.setCanceler(Member$$Parcelable.read(parcel$$3, identityMap$$1));
        availabilityListRequest$$2.setOrganizationId(parcel$$3.readString());
        availabilityListRequest$$2.setPositionName(parcel$$3.readString());
        availabilityListRequest$$2.setCreatedAt((DateTime)parcel$$3.readSerializable());
        availabilityListRequest$$2.setApproved(parcel$$3.readInt() == 1);
        availabilityListRequest$$2.setSubPositionName(parcel$$3.readString());
        availabilityListRequest$$2.setMember(Member$$Parcelable.read(parcel$$3, identityMap$$1));
        availabilityListRequest$$2.setId(parcel$$3.readString());
        availabilityListRequest$$2.setStartAt((DateTime)parcel$$3.readSerializable());
        availabilityListRequest$$2.setMemberId(parcel$$3.readString());
        availabilityListRequest$$2.setUpdatedAt((DateTime)parcel$$3.readSerializable());
        availabilityListRequest$$2.setApprover(Member$$Parcelable.read(parcel$$3, identityMap$$1));
        // Every boolean read treats 1 as true and any other int as false.
        availabilityListRequest$$2.setShouldHideEndAt(parcel$$3.readInt() == 1);
        availabilityListRequest$$2.setDecliner(Member$$Parcelable.read(parcel$$3, identityMap$$1));
        availabilityListRequest$$2.setUpdatedBy(parcel$$3.readString());
        availabilityListRequest$$2.setIndex(parcel$$3.readInt());
        availabilityListRequest$$2.setDeclinedBy(parcel$$3.readString());
        availabilityListRequest$$2.setEndAt((DateTime)parcel$$3.readSerializable());
        availabilityListRequest$$2.setApprovedAt((DateTime)parcel$$3.readSerializable());
        availabilityListRequest$$2.setCanceled(parcel$$3.readInt() == 1);
        availabilityListRequest$$2.setDeclined(parcel$$3.readInt() == 1);
        availabilityListRequest$$2.setCreatedBy(parcel$$3.readString());
        availabilityListRequest$$2.setCanceledAt((DateTime)parcel$$3.readSerializable());
        availabilityListRequest$$2.setCommentsCount(parcel$$3.readInt());
        String string$$1 = parcel$$3.readString();
        // SubType and Status follow the same null or name rule as Type.
        availabilityListRequest$$2.setSubType(string$$1 == null ? null : Request.SubType.valueOf(string$$1));
        String string$$2 = parcel$$3.readString();
        availabilityListRequest$$2.setStatus(string$$2 == null ? null : Request.Status.valueOf(string$$2));
        // Returning the same object stored in the collection is what lets later references to this
        // number resolve to it.
        identityMap$$1.put(identity$$1, availabilityListRequest$$2);
        return availabilityListRequest$$2;
    }

    @Override
    public int describeContents() {
        // Returns 0, flagging no special objects such as file descriptors in the contents.
        return 0;
    }
}
