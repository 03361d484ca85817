/*
 * Builds prediction-set snapshots. Each cursor field starts at -1. An empty set maps to a shared
 * static instance, so callers receive one object for every empty set.
 */
package unnamed;

public abstract class EmptyHolders {
   public static final CountedSnapshot emptyCounted;
   public static final IndexedSnapshot emptyIndexed;

   public static CountedSnapshot countedSnapshotOf(PredictionSet sources) {
      // Any size below 1, including a negative one, returns the shared snapshot, not a new one.
      if (sources.size < 1) {
         return emptyCounted;
      }

      CountedSnapshot snapshot = new CountedSnapshot(sources);
      // A fresh snapshot starts its count at -1, as the empty one does.
      snapshot.count = -1;
      return snapshot;
   }

   public static IndexedSnapshot indexedSnapshotOf(PredictionSet sources) {
      if (sources.size < 1) {
         return emptyIndexed;
      }

      IndexedSnapshot snapshot = new IndexedSnapshot(sources);
      snapshot.index = -1;
      return snapshot;
   }

   static {
      // The shared empty snapshots are built once, when the class is first loaded.
      IndexedSnapshot indexed = new IndexedSnapshot();
      indexed.index = -1;
      emptyIndexed = indexed;
      CountedSnapshot counted = new CountedSnapshot();
      counted.count = -1;
      emptyCounted = counted;
   }
}
