/*
 * Carries a SelectableLeaveRequest across a Parcel as an identity key, its LeaveRequest and its
 * selected flag, and rebuilds it in that order. The LeaveRequest is read first because the object
 * is built through its one-argument constructor. The selected flag is applied afterwards because
 * that constructor resets it to false. An IdentityCollection shared with the nested LeaveRequest
 * wrapper turns repeated references into back-references, so one instance is never written twice
 * in a single parcel.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class SelectableLeaveRequest$$Parcelable implements Parcelable,
    ParcelWrapper<SelectableLeaveRequest> {

  private SelectableLeaveRequest selectableLeaveRequest;

  public SelectableLeaveRequest$$Parcelable(
      SelectableLeaveRequest selectableLeaveRequest) {
    this.selectableLeaveRequest = selectableLeaveRequest;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(selectableLeaveRequest, parcel, flags, new IdentityCollection());
  }

  public static void write(SelectableLeaveRequest selectableLeaveRequest,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this object has not been written in the current pass. A non-negative key means only
    // that key is written.
    int _identity = identityMap.getKey(selectableLeaveRequest);
    if (_identity != -1) {
      parcel.writeInt(_identity);
    } else {
      _identity = identityMap.put(selectableLeaveRequest);
      parcel.writeInt(_identity);
      // The LeaveRequest is written before the flag because read needs it first to call the
      // constructor.
      LeaveRequest$$Parcelable.write(selectableLeaveRequest.getRequest(), parcel, flags, identityMap);
      // The selected flag is a primitive boolean stored as one 0/1 int, with no null marker.
      parcel.writeInt(selectableLeaveRequest.isSelected() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SelectableLeaveRequest getParcel() {
    return selectableLeaveRequest;
  }

  public static final Parcelable.Creator<SelectableLeaveRequest$$Parcelable> CREATOR = new Creator<SelectableLeaveRequest$$Parcelable>() {
    @Override
    public SelectableLeaveRequest$$Parcelable createFromParcel(Parcel parcel) {
      return new SelectableLeaveRequest$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SelectableLeaveRequest$$Parcelable[] newArray(int size) {
      return new SelectableLeaveRequest$$Parcelable[size];
    }
  };

  public static SelectableLeaveRequest read(Parcel parcel,
      IdentityCollection identityMap) {
    int _identity = parcel.readInt();
    if (identityMap.containsKey(_identity)) {
      // A reserved key means the LeaveRequest being read refers back to this object before the
      // constructor could run. Reading cannot continue in that case.
      if (identityMap.isReserved(_identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SelectableLeaveRequest) identityMap.get(_identity);
    }
    int identity = identityMap.reserve();
    LeaveRequest _request = LeaveRequest$$Parcelable.read(parcel, identityMap);
    SelectableLeaveRequest selectableLeaveRequest = new SelectableLeaveRequest(_request);
    // The object is stored under the reserved key as soon as it exists. The flag read next
    // restores the value the constructor cleared.
    identityMap.put(identity, selectableLeaveRequest);
    selectableLeaveRequest.setSelected(parcel.readInt() == 1);
    // The object is also registered under the key from the parcel, which is the key that
    // back-references written earlier will carry.
    identityMap.put(_identity, selectableLeaveRequest);
    return selectableLeaveRequest;
  }
}
