/*
 * Serializes a SelectableOpenShiftRequest into a Parcel as an identity key, its OpenShiftRequest
 * and its selected flag, and reads them back in the same sequence. Because the object comes from
 * its one-argument constructor, the OpenShiftRequest must be fully read before the object exists.
 * The flag is set afterwards because the constructor forces it to false. The IdentityCollection is
 * passed into the nested wrapper, so a request reachable twice in one graph is stored once and
 * then referenced by key.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class SelectableOpenShiftRequest$$Parcelable implements Parcelable,
    ParcelWrapper<SelectableOpenShiftRequest> {

  private SelectableOpenShiftRequest selectableOpenShiftRequest;

  public SelectableOpenShiftRequest$$Parcelable(
      SelectableOpenShiftRequest selectableOpenShiftRequest) {
    this.selectableOpenShiftRequest = selectableOpenShiftRequest;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(selectableOpenShiftRequest, parcel, flags, new IdentityCollection());
  }

  public static void write(SelectableOpenShiftRequest selectableOpenShiftRequest,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written in this pass. Any other value sends just the
    // key, and the reader looks the instance up instead of rebuilding it.
    int _identity = identityMap.getKey(selectableOpenShiftRequest);
    if (_identity != -1) {
      parcel.writeInt(_identity);
    } else {
      _identity = identityMap.put(selectableOpenShiftRequest);
      parcel.writeInt(_identity);
      // The request is written before the flag to match read, which needs it first to construct
      // the object.
      OpenShiftRequest$$Parcelable.write(selectableOpenShiftRequest.getRequest(), parcel, flags, identityMap);
      // A primitive boolean needs no null case, so it is written as one 0/1 int.
      parcel.writeInt(selectableOpenShiftRequest.isSelected() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SelectableOpenShiftRequest getParcel() {
    return selectableOpenShiftRequest;
  }

  public static final Parcelable.Creator<SelectableOpenShiftRequest$$Parcelable> CREATOR = new Creator<SelectableOpenShiftRequest$$Parcelable>() {
    @Override
    public SelectableOpenShiftRequest$$Parcelable createFromParcel(Parcel parcel) {
      return new SelectableOpenShiftRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SelectableOpenShiftRequest$$Parcelable[] newArray(int size) {
      return new SelectableOpenShiftRequest$$Parcelable[size];
    }
  };

  public static SelectableOpenShiftRequest read(Parcel parcel,
      IdentityCollection identityMap) {
    int _identity = parcel.readInt();
    if (identityMap.containsKey(_identity)) {
      // A key that is reserved but not yet filled means the nested OpenShiftRequest points back to
      // this object before it could be built. That is an instance loop, and reading stops with an
      // exception.
      if (identityMap.isReserved(_identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SelectableOpenShiftRequest) identityMap.get(_identity);
    }
    int identity = identityMap.reserve();
    OpenShiftRequest _request = OpenShiftRequest$$Parcelable.read(parcel, identityMap);
    SelectableOpenShiftRequest selectableOpenShiftRequest = new SelectableOpenShiftRequest(_request);
    // The object is registered under the reserved key right after construction, before the flag is
    // restored from the parcel.
    identityMap.put(identity, selectableOpenShiftRequest);
    selectableOpenShiftRequest.setSelected(parcel.readInt() == 1);
    // The object is stored under the key read from the parcel as well, so later back-references
    // using that key get this instance.
    identityMap.put(_identity, selectableOpenShiftRequest);
    return selectableOpenShiftRequest;
  }
}
