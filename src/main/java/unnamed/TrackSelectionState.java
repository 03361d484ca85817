/*
 * An immutable snapshot of SelectionKey entries, with a shared EMPTY instance. hasSelectedTrack
 * asks whether a group of a given type has an enabled track, and equality and hashing use the list
 * alone.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackSelectionState {
  public static final TrackSelectionState EMPTY = new TrackSelectionState(ImmutableList.of());
  public final ImmutableList trackGroups;

  static {
    androidx.media3.common.util.Util.intToStringMaxRadix(0);
  }

  public TrackSelectionState(ImmutableList trackGroups) {
    // Guava's copyOf rejects null elements and keeps the stored list immutable.
    this.trackGroups = ImmutableList.copyOf(trackGroups);
  }

  /**
   * In each group, scanning stops at the first enabled flag: the method returns true if that
   * group's type matches, and otherwise moves to the next group. With groups [type 1 none enabled,
   * type 2 one enabled], trackType 2 gives true and 1 gives false.
   */
  public final boolean hasSelectedTrack(int trackType) {
    int i = 0;
    while (true) {
      ImmutableList list = this.trackGroups;
      int i2 = 0;
      if (i >= list.size()) {
        break;
      }
      SelectionKey trackSelection = (SelectionKey)list.get(i);
      boolean[] array = trackSelection.enabled;
      int length = array.length;
      while (i2 < length) {
        if (array[i2]) {
          if (trackSelection.trackGroup.type == trackType) {
            return true;
          }
          break;
        } else {
          i2++;
        }
      }
      i++;
    }
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null) {
      Class otherClass = obj.getClass();
      // Compares exact classes, so only another TrackSelectionState can be equal.
      if (TrackSelectionState.class.equals(otherClass)) {
        TrackSelectionState trackSelectionState = (TrackSelectionState)obj;
        return this.trackGroups.equals(trackSelectionState.trackGroups);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.trackGroups.hashCode();
  }
}
