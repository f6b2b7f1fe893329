/*
 * Converts a SelectableRequest to and from an Android Parcel using Parceler's identity map, so an
 * object reached twice in one graph is written in full once and afterwards as its id only. write
 * emits the id, the nested Request through Request$$Parcelable, then the selected flag; read
 * consumes the same values in the same order, so the two must change together.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SelectableRequest$$Parcelable
    implements Parcelable, ParcelWrapper<SelectableRequest>
{

    private SelectableRequest selectableRequest$$0;
    /**
     * Android finds this static field by name; each createFromParcel starts a new identity map, so
     * instance sharing is only kept within one parcel.
     */
    public final static Creator<SelectableRequest$$Parcelable> CREATOR = new Creator<SelectableRequest$$Parcelable>() {
        public SelectableRequest$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new SelectableRequest$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public SelectableRequest$$Parcelable[] newArray(int size) {
            return new SelectableRequest$$Parcelable[size] ;
        }

    }
    ;

    public SelectableRequest$$Parcelable(SelectableRequest selectableRequest$$2) {
        selectableRequest$$0 = selectableRequest$$2 ;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(selectableRequest$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(SelectableRequest selectableRequest$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an object not yet written in this pass; otherwise only its id is
        // written, and read hands back the instance it already rebuilt for that id.
        int identity$$1 = identityMap$$1 .getKey(selectableRequest$$1);
        if (  identity$$1  != (-1)) {
            parcel$$1 .writeInt( identity$$1 );
        } else {
            int identity2$$1 = identityMap$$1 .put(selectableRequest$$1);
            parcel$$1 .writeInt(identity2$$1);
            com.zalsato.android.models.Request$$Parcelable.write((selectableRequest$$1 .getRequest()), parcel$$1, flags, identityMap$$1);
            // Written as 1 or 0; read treats only 1 as true.
            parcel$$1 .writeInt((selectableRequest$$1 .isSelected() ? 1 : 0));

        }
    }

    public SelectableRequest getParcel() {
        return selectableRequest$$0;
    }

    public static SelectableRequest read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$3 .readInt();
        if ( identityMap$$2 .containsKey( identity$$2 )) {
            if ( identityMap$$2 .isReserved( identity$$2 )) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((SelectableRequest)  identityMap$$2 .get( identity$$2 ));
            }
        } else {
            // The slot is reserved before reading the Request the constructor needs; a
            // back-reference to this id met inside that data finds it still reserved and throws
            // instead of recursing.
            int id$$0 =  identityMap$$2 .reserve();
            com.zalsato.android.models.Request request$$0 = com.zalsato.android.models.Request$$Parcelable.read(parcel$$3, identityMap$$2);
            SelectableRequest selectableRequest$$3 = new  SelectableRequest (request$$0);
            identityMap$$2 .put(id$$0, selectableRequest$$3);
            selectableRequest$$3 .setSelected((parcel$$3 .readInt() == 1));
            identityMap$$2 .put( identity$$2 , selectableRequest$$3);
            return selectableRequest$$3;
        }
    }

}
