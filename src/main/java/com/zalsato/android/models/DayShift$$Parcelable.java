/*
 * Moves a DayShift through a Parcel as an identity key, the date string and the nested Shift, and
 * rebuilds it in the same order. DayShift is built through its two-argument constructor, so read
 * must finish reading the Shift before the object can exist. During that nested read the slot
 * reserved for the DayShift is still empty. A Shift that refers back to this DayShift therefore
 * ends in the instance-loop exception.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class DayShift$$Parcelable implements Parcelable, ParcelWrapper<DayShift> {

  private DayShift dayShift;

  public DayShift$$Parcelable(DayShift dayShift) {
    this.dayShift = dayShift;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dayShift, parcel, flags, new IdentityCollection());
  }

  public static void write(DayShift dayShift,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    int _identity = identityMap.getKey(dayShift);
    if (_identity != -1) {
      parcel.writeInt(_identity);
    } else {
      _identity = identityMap.put(dayShift);
      parcel.writeInt(_identity);
      parcel.writeString(dayShift.getDate());
      // The shared identityMap means a Shift used by several DayShifts in one graph is written
      // once and then referenced by key.
      Shift$$Parcelable.write(dayShift.getShift(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DayShift getParcel() {
    return dayShift;
  }

  public static final Parcelable.Creator<DayShift$$Parcelable> CREATOR = new Creator<DayShift$$Parcelable>() {
    @Override
    public DayShift$$Parcelable createFromParcel(Parcel parcel) {
      return new DayShift$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DayShift$$Parcelable[] newArray(int size) {
      return new DayShift$$Parcelable[size];
    }
  };

  public static DayShift read(Parcel parcel,
      IdentityCollection identityMap) {
    int _identity = parcel.readInt();
    if (identityMap.containsKey(_identity)) {
      if (identityMap.isReserved(_identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DayShift) identityMap.get(_identity);
    }
    // The reserved slot is filled only after the constructor runs, once the date and Shift are
    // both available.
    int identity = identityMap.reserve();
    String _date = parcel.readString();
    Shift _shift = Shift$$Parcelable.read(parcel, identityMap);
    DayShift dayShift = new DayShift(_date, _shift);
    identityMap.put(identity, dayShift);
    // The DayShift is registered under the key from the parcel too, so later back-references with
    // that key resolve to this object.
    identityMap.put(_identity, dayShift);
    return dayShift;
  }
}
