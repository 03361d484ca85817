/*
 * Immutable, ordered collection of TrackGroup objects. The constructor copies the input into an
 * ImmutableList and checks that no two groups are equal. Equality compares the exact class, the
 * length and the list contents, and hashCode caches the list hash in the hash field.
 */
package unnamed;

public final class TrackGroupArray implements Config {
   public static final TrackGroupArray EMPTY;
   public final int length;
   public int hash;
   public final com.google.common.collect.ImmutableList tracks;

   static {
      // Shared instance holding zero groups.
      EMPTY = new TrackGroupArray(new TrackGroup[0]);
   }

   public TrackGroupArray(TrackGroup... groups) {
      // copyOf takes a snapshot, so later changes to the caller's array do not affect this object.
      this.tracks = com.google.common.collect.ImmutableList.copyOf(groups);
      this.length = groups.length;

      // Each pair is compared once, in O(n²) time. For example, with groups [A, B, A], only the
      // pair at indices 0 and 2 matches, and an IllegalArgumentException is handed to
      // ComposeComponents for reporting.
      for(int first = 0; first < this.tracks.size(); ++first) {
         for(int second = first + 1; second < this.tracks.size(); ++second) {
            Object group = this.tracks.get(first);
            if (((TrackGroup)group).equals(this.tracks.get(second))) {
               ComposeComponents.formatErrorWithStack("", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
               ComposeComponents.fail();
            }
         }
      }

   }

   public final TrackGroup getTrackGroup(int index) {
      // Follows List.get, so an index outside 0 to length-1 throws IndexOutOfBoundsException.
      Object group = this.tracks.get(index);
      return (TrackGroup)group;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            // Requires the exact class rather than instanceof, so a subclass-style object is never
            // equal.
            if (TrackGroupArray.class != otherClass) {
               return false;
            }

            TrackGroupArray array = (TrackGroupArray)other;
            if (this.length != array.length || !this.tracks.equals(array.tracks)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int result = this.hash;
      // A cached value of 0 means "not computed". An array whose list hash is 0 recomputes it on
      // each call.
      if (result == 0) {
         int tracksHash = this.tracks.hashCode();
         this.hash = tracksHash;
         result = tracksHash;
      }

      return result;
   }
}
