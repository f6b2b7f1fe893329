/*
 * Wraps a Clock so it can travel in an Android Parcel by writing its fields in one fixed order and
 * reading them back in the same order. write first emits an identity key. A Clock already recorded
 * in the shared IdentityCollection is written as that key alone, so repeated references in one
 * graph become back-references. read mirrors write field by field and resolves those keys through
 * its own collection. Resource, DayNote, Member and TimeEntry go through their own wrappers with
 * the shared collection, while Site, Position, ClockForm, ClockQuestion and Location use Parcel's
 * built-in Parcelable support. Any change to the field order in write must be made in read as
 * well.
 */
package com.zalsato.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Clock$$Parcelable implements Parcelable, ParcelWrapper<Clock> {

  /**
   * The wrapped instance, returned as-is by getParcel.
   */
  private Clock clock;

  public Clock$$Parcelable(Clock clock) {
    this.clock = clock;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so identity keys are numbered per
    // parcel and never shared across parcels.
    write(clock, parcel, flags, new IdentityCollection());
  }

  public static void write(Clock clock,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when this Clock has not been written in this pass. Otherwise only the
    // existing key goes out, and the reader returns the instance it already built for that key.
    int _identity = identityMap.getKey(clock);
    if (_identity != -1) {
      parcel.writeInt(_identity);
    } else {
      _identity = identityMap.put(clock);
      parcel.writeInt(_identity);
      // A nullable Boolean takes one or two ints: a single -1 for null, otherwise a 1 marker and
      // then 1 or 0. For example, FALSE is written as 1,0.
      if (clock.isUnpaidBreakVisible() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(((clock.isUnpaidBreakVisible()) ? 1 : 0));
      }
      if (clock.getJobSites() == null) {
        parcel.writeInt(-1);
      } else {
        // Lists are written as a count followed by the items, with -1 for null. An empty list
        // (count 0) therefore comes back empty rather than null.
        parcel.writeInt(clock.getJobSites().size());
        for (Resource resource : clock.getJobSites()) {
          Resource$$Parcelable.write(resource, parcel, flags, identityMap);
        }
      }
      if (clock.getSites() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(clock.getSites().size());
        for (Site site : clock.getSites()) {
          // writeParcelable records the item's class, which read needs, together with a class
          // loader, to restore the concrete type.
          parcel.writeParcelable(site, flags);
        }
      }
      if (clock.getPositions() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(clock.getPositions().size());
        for (Position position : clock.getPositions()) {
          parcel.writeParcelable(position, flags);
        }
      }
      parcel.writeString(clock.getSuggestedJobSiteId());
      parcel.writeParcelable(clock.getClockForm(), flags);
      if (clock.getDayNotes() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(clock.getDayNotes().size());
        for (DayNote dayNote : clock.getDayNotes()) {
          DayNote$$Parcelable.write(dayNote, parcel, flags, identityMap);
        }
      }
      if (clock.isBreakSuggested() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(((clock.isBreakSuggested()) ? 1 : 0));
      }
      if (clock.isPaidBreakVisible() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(((clock.isPaidBreakVisible()) ? 1 : 0));
      }
      // A primitive boolean has no null case, so it is written as a single 0/1 int.
      parcel.writeInt(clock.isClockOutJustifiable() ? 1 : 0);
      parcel.writeInt(clock.getClockOutJustifiableRadius());
      if (clock.getClockQuestions() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(clock.getClockQuestions().size());
        for (ClockQuestion clockQuestion : clock.getClockQuestions()) {
          parcel.writeParcelable(clockQuestion, flags);
        }
      }
      // Member and TimeEntry receive the same identityMap, so an instance reachable from elsewhere
      // in the graph is written once and referenced by key afterwards.
      Member$$Parcelable.write(clock.getMember(), parcel, flags, identityMap);
      if (clock.getLocations() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(clock.getLocations().size());
        for (Location location : clock.getLocations()) {
          parcel.writeParcelable(location, flags);
        }
      }
      TimeEntry$$Parcelable.write(clock.getTimeEntry(), parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Clock getParcel() {
    return clock;
  }

  public static final Parcelable.Creator<Clock$$Parcelable> CREATOR = new Creator<Clock$$Parcelable>() {
    @Override
    public Clock$$Parcelable createFromParcel(Parcel parcel) {
      return new Clock$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Clock$$Parcelable[] newArray(int size) {
      return new Clock$$Parcelable[size];
    }
  };

  public static Clock read(Parcel parcel,
      IdentityCollection identityMap) {
    int _identity = parcel.readInt();
    // A known key means this Clock was already read in this pass. A key that is still reserved
    // means its object is still being built, which is an instance loop the reader cannot resolve.
    if (identityMap.containsKey(_identity)) {
      if (identityMap.isReserved(_identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Clock) identityMap.get(_identity);
    }
    // The Clock is created and stored under the reserved key before any field is read. Nested
    // values that point back to this Clock then resolve to it instead of hitting the reserved-slot
    // error.
    int identity = identityMap.reserve();
    Clock clock = new Clock();
    identityMap.put(identity, clock);
    // The marker int is read first. The second readInt runs only when the marker is non-negative,
    // which matches the one-int or two-int layout from write.
    clock.setUnpaidBreakVisible((parcel.readInt() < 0)
        ? null : parcel.readInt() == 1);
    int _size = parcel.readInt();
    List<Resource> jobSites;
    if (_size < 0) {
      jobSites = null;
    } else {
      // The list is presized to the count read from the parcel, and each item consumes exactly the
      // bytes its writer produced.
      jobSites = new ArrayList<Resource>(_size);
      for (int i = 0; i < _size; i++) {
        jobSites.add(Resource$$Parcelable.read(parcel, identityMap));
      }
    }
    clock.setJobSites(jobSites);
    _size = parcel.readInt();
    List<Site> sites;
    if (_size < 0) {
      sites = null;
    } else {
      sites = new ArrayList<Site>(_size);
      for (int i = 0; i < _size; i++) {
        sites.add((Site) parcel.readParcelable(Clock$$Parcelable.class.getClassLoader()));
      }
    }
    clock.setSites(sites);
    _size = parcel.readInt();
    List<Position> positions;
    if (_size < 0) {
      positions = null;
    } else {
      positions = new ArrayList<Position>(_size);
      for (int i = 0; i < _size; i++) {
        positions.add((Position) parcel.readParcelable(Clock$$Parcelable.class.getClassLoader()));
      }
    }
    clock.setPositions(positions);
    // The id string and the ClockForm sit between the positions list and the day notes list in
    // write, so they must be read at exactly this point.
    clock.setSuggestedJobSiteId(parcel.readString());
    clock.setClockForm((ClockForm) parcel.readParcelable(Clock$$Parcelable.class.getClassLoader()));
    _size = parcel.readInt();
    List<DayNote> dayNotes;
    if (_size < 0) {
      dayNotes = null;
    } else {
      dayNotes = new ArrayList<DayNote>(_size);
      for (int i = 0; i < _size; i++) {
        dayNotes.add(DayNote$$Parcelable.read(parcel, identityMap));
      }
    }
    clock.setDayNotes(dayNotes);
    clock.setBreakSuggested((parcel.readInt() < 0)
        ? null : parcel.readInt() == 1);
    clock.setPaidBreakVisible((parcel.readInt() < 0)
        ? null : parcel.readInt() == 1);
    clock.setClockOutJustifiable(parcel.readInt() == 1);
    clock.setClockOutJustifiableRadius(parcel.readInt());
    _size = parcel.readInt();
    List<ClockQuestion> clockQuestions;
    if (_size < 0) {
      clockQuestions = null;
    } else {
      clockQuestions = new ArrayList<ClockQuestion>(_size);
      for (int i = 0; i < _size; i++) {
        clockQuestions.add((ClockQuestion) parcel.readParcelable(Clock$$Parcelable.class.getClassLoader()));
      }
    }
    clock.setClockQuestions(clockQuestions);
    clock.setMember(Member$$Parcelable.read(parcel, identityMap));
    _size = parcel.readInt();
    List<Location> locations;
    if (_size < 0) {
      locations = null;
    } else {
      locations = new ArrayList<Location>(_size);
      for (int i = 0; i < _size; i++) {
        locations.add((Location) parcel.readParcelable(Clock$$Parcelable.class.getClassLoader()));
      }
    }
    clock.setLocations(locations);
    clock.setTimeEntry(TimeEntry$$Parcelable.read(parcel, identityMap));
    // The Clock is also registered under the key read from the parcel, so later back-references
    // carrying that key return this instance.
    identityMap.put(_identity, clock);
    return clock;
  }
}
