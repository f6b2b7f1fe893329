/*
 * Parcel format for SelectableTransferRequest: the identity id, a TransferRequest record handled
 * by TransferRequest$$Parcelable, then the selected flag as 1 or 0. Objects already written in the
 * same pass appear as their id alone, and read rebuilds objects through the shared identity map,
 * returning the same instance for a repeated id.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SelectableTransferRequest$$Parcelable
    implements Parcelable, ParcelWrapper<SelectableTransferRequest>
{

    private SelectableTransferRequest selectableTransferRequest$$0;
    /**
     * Android looks up this static field by name; a new IdentityCollection per parcel limits
     * instance sharing to that parcel.
     */
    public final static Creator<SelectableTransferRequest$$Parcelable> CREATOR = new Creator<SelectableTransferRequest$$Parcelable>() {
        public SelectableTransferRequest$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new SelectableTransferRequest$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public SelectableTransferRequest$$Parcelable[] newArray(int size) {
            return new SelectableTransferRequest$$Parcelable[size] ;
        }

    }
    ;

    public SelectableTransferRequest$$Parcelable(SelectableTransferRequest selectableTransferRequest$$2) {
        selectableTransferRequest$$0 = selectableTransferRequest$$2 ;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(selectableTransferRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(SelectableTransferRequest selectableTransferRequest$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A result other than -1 means this object was written earlier in the pass, so only the id
        // goes out.
        int identity$$1 = identityMap$$1 .getKey(selectableTransferRequest$$1);
        if (  identity$$1  != (-1)) {
            parcel$$1 .writeInt( identity$$1 );
        } else {
            int identity2$$1 = identityMap$$1 .put(selectableTransferRequest$$1);
            parcel$$1 .writeInt(identity2$$1);
            // getRequest is the subclass override, so the TransferRequest-typed value reaches
            // TransferRequest$$Parcelable without a cast.
            com.zalsato.android.models.TransferRequest$$Parcelable.write((selectableTransferRequest$$1 .getRequest()), parcel$$1, flags, identityMap$$1);
            parcel$$1 .writeInt((selectableTransferRequest$$1 .isSelected() ? 1 : 0));
        }
    }

    public SelectableTransferRequest getParcel() {
        return selectableTransferRequest$$0;
    }

    public static SelectableTransferRequest read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        if ( identityMap$$2 .containsKey( identity$$2 )) {
            // A reserved id means its object is still being built; a reference back to it from
            // inside its own TransferRequest data ends here.
            if ( identityMap$$2 .isReserved( identity$$2 )) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((SelectableTransferRequest)  identityMap$$2 .get( identity$$2 ));
            }
        } else {
            int id$$0 =  identityMap$$2 .reserve();
            com.zalsato.android.models.TransferRequest request$$0 = com.zalsato.android.models.TransferRequest$$Parcelable.read(parcel$$3, identityMap$$2);
            SelectableTransferRequest selectableTransferRequest$$3 = new  SelectableTransferRequest (request$$0);
            identityMap$$2 .put(id$$0, selectableTransferRequest$$3);
            // Any stored value other than 1 restores as unselected.
            selectableTransferRequest$$3 .setSelected((parcel$$3 .readInt() == 1));
            // Registering under the parcel's id makes later occurrences of that id in this parcel
            // return this same object.
            identityMap$$2 .put( identity$$2 , selectableTransferRequest$$3);
            return selectableTransferRequest$$3;
        }
    }

}
