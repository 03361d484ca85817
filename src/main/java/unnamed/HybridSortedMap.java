/*
 * Implements a sorted map that keeps up to 16 of the smallest keys in a sorted list searched by
 * binary search, and any further keys in an overflow map that becomes a TreeMap when first needed.
 * When the list is full, put pushes its largest entry into overflow. remove refills the list from
 * the smallest overflow key, so every list key stays below every overflow key. Lookups search the
 * list first, then overflow. Mutators call ensureMutable, which reports an error once immutable is
 * set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import unnamed.ssmap.EntrySetView;

public final class HybridSortedMap extends AbstractMap {
   public static final int DEFAULT_FLAG;
   public List entries;
   /**
    * Once true, every mutation attempt, including getSortedOverflow, goes through
    * ErrorReporter.reportUnsupported.
    */
   public boolean immutable;
   public Map overflow;
   /**
    * Set to the TreeMap's descending view when the overflow is converted; until then it refers to
    * the empty overflow map.
    */
   public Map sortedOverflow;
   /**
    * Built lazily by entrySet; volatile so other threads see the cached view once it is set.
    */
   public volatile EntrySetView entrySetCache;

   static {
      DEFAULT_FLAG = 0;
   }

   /**
    * Starts with shared empty collections. put swaps in an ArrayList of capacity 16, and
    * getSortedOverflow swaps in a TreeMap, on first need.
    */
   public static HybridSortedMap create() {
      HybridSortedMap map = new HybridSortedMap();
      List emptyList = Collections.emptyList();
      map.entries = emptyList;
      Map emptyMap = Collections.emptyMap();
      map.overflow = emptyMap;
      Map overflow = map.overflow;
      map.sortedOverflow = overflow;
      return map;
   }

   // returns the index of the key in the list, or -(insertion point + 1) if it is absent
   public final int binarySearch(Comparable key) {
      int size = this.entries.size();
      int high = size - 1;
      // Fast path: a key above the last entry returns -(size + 1) without looping, which suits
      // ascending inserts. Example: for entries [a, c, e] and key d, the loop ends with low 2 and
      // high 1 and returns -3, meaning insertion point 2.
      if (high >= 0) {
         int cmp = key.compareTo(((SmallSortedMapEntry)this.entries.get(high)).getComparableKey());
         if (cmp > 0) {
            return -(size + 1);
         }

         if (cmp == 0) {
            return high;
         }
      }

      int low = 0;

      while(low <= high) {
         int mid = (low + high) / 2;
         int cmp = key.compareTo(((SmallSortedMapEntry)this.entries.get(mid)).getComparableKey());
         if (cmp < 0) {
            high = mid - 1;
         } else {
            if (cmp <= 0) {
               return mid;
            }

            low = mid + 1;
         }
      }

      return -(low + 1);
   }

   public final void ensureMutable() {
      if (this.immutable) {
         ErrorReporter.reportUnsupported();
      }

   }

   public final Object removeEntryAt(int index) {
      this.ensureMutable();
      SmallSortedMapEntry removed = (SmallSortedMapEntry)this.entries.remove(index);
      Object value = removed.getValue();
      if (!this.overflow.isEmpty()) {
         // move the smallest overflow entry into the list
         Iterator iterator = this.getSortedOverflow().entrySet().iterator();
         // Appending keeps the list sorted because every overflow key exceeds every list key.
         this.entries.add(new SmallSortedMapEntry(this, (Entry)iterator.next()));
         iterator.remove();
      }

      return value;
   }

   @Override
   public final void clear() {
      this.ensureMutable();
      if (!this.entries.isEmpty()) {
         this.entries.clear();
      }

      if (!this.overflow.isEmpty()) {
         this.overflow.clear();
      }

   }

   @Override
   public final boolean containsKey(Object key) {
      Comparable comparable = (Comparable)key;
      return this.binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
   }

   public final Set getOverflowEntrySet() {
      Set result;
      if (this.overflow.isEmpty()) {
         result = Collections.emptySet();
      } else {
         result = this.overflow.entrySet();
      }

      return result;
   }

   public final Entry getEntry(int index) {
      return (Entry)this.entries.get(index);
   }

   /**
    * overflow gains entries only through this method, so a non-empty overflow is already the
    * TreeMap and the cast holds; conversion happens only while it is empty.
    */
   public final SortedMap getSortedOverflow() {
      this.ensureMutable();
      if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
         TreeMap treeMap = new TreeMap();
         this.overflow = treeMap;
         this.sortedOverflow = treeMap.descendingMap();
      }

      return (SortedMap)this.overflow;
   }

   @Override
   public final Set entrySet() {
      if (this.entrySetCache == null) {
         this.entrySetCache = new EntrySetView(this, 0);
      }

      return this.entrySetCache;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof HybridSortedMap)) {
         return super.equals(o);
      } else {
         HybridSortedMap other = (HybridSortedMap)o;
         // When both lists have equal sizes, entries are compared by position and the overflows
         // only if some entries overflowed; otherwise the entry sets are compared.
         int size = this.size();
         if (size != other.size()) {
            return false;
         } else {
            int listSize = this.entries.size();
            if (listSize != other.entries.size()) {
               Set entrySet = this.entrySet();
               Set otherEntrySet = other.entrySet();
               return ((AbstractSet)entrySet).equals(otherEntrySet);
            } else {
               for(int i = 0; i < listSize; ++i) {
                  if (!this.getEntry(i).equals(other.getEntry(i))) {
                     return false;
                  }
               }

               if (listSize != size) {
                  return this.overflow.equals(other.overflow);
               } else {
                  return true;
               }
            }
         }
      }
   }

   @Override
   public final Object get(Object key) {
      Comparable comparable = (Comparable)key;
      int index = this.binarySearch(comparable);
      if (index >= 0) {
         return ((SmallSortedMapEntry)this.entries.get(index)).getValue();
      }

      return this.overflow.get(comparable);
   }

   @Override
   public final int hashCode() {
      // Sums entry hashes, as Map.hashCode does, so a map split between list and overflow hashes
      // like any equal map.
      int size = this.entries.size();
      int hash = 0;

      for(int i = 0; i < size; ++i) {
         hash += ((SmallSortedMapEntry)this.entries.get(i)).hashCode();
      }

      if (this.overflow.size() > 0) {
         return this.overflow.hashCode() + hash;
      }

      return hash;
   }

   @Override
   public final Object put(Object key, Object value) {
      return this.put((Comparable)key, value);
   }

   // the first 16 keys are kept in the sorted list, the rest in the overflow map
   public final Object put(Comparable key, Object value) {
      this.ensureMutable();
      int index = this.binarySearch(key);
      if (index >= 0) {
         return ((SmallSortedMapEntry)this.entries.get(index)).setValue(value);
      }

      this.ensureMutable();
      // The first real insert replaces the empty immutable list with a mutable one.
      if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
         this.entries = new ArrayList(16);
      }

      int insertionPoint = -(index + 1);
      // A key that would land past position 15 goes straight to overflow; for example, with a full
      // list of 16, a key larger than all of them has insertion point 16.
      if (insertionPoint >= 16) {
         return this.getSortedOverflow().put(key, value);
      }

      // With a full list, the largest entry (index 15) moves to overflow first. For example, a key
      // smaller than all 16 goes in at 0 and the old last entry ends up in overflow.
      if (this.entries.size() == 16) {
         SmallSortedMapEntry last = (SmallSortedMapEntry)this.entries.remove(15);
         this.getSortedOverflow().put(last.getComparableKey(), last.getValue());
      }

      this.entries.add(insertionPoint, new SmallSortedMapEntry(this, key, value));
      return null;
   }

   @Override
   public final Object remove(Object key) {
      this.ensureMutable();
      Comparable comparable = (Comparable)key;
      int index = this.binarySearch(comparable);
      if (index >= 0) {
         return this.removeEntryAt(index);
      } else if (this.overflow.isEmpty()) {
         return null;
      } else {
         return this.overflow.remove(comparable);
      }
   }

   @Override
   public final int size() {
      return this.entries.size() + this.overflow.size();
   }
}
