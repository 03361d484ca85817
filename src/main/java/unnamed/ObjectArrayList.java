/*
 * An array-backed list of objects whose add, remove and set calls go through ensureMutable before
 * changing anything. Only the first size slots of elements are content, and the array may be
 * longer. When it is full, the array is replaced by a larger copy sized by
 * ArrayGrowth.newCapacity. Every add, remove and set increments modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractGuardedList implements RandomAccess {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   /**
    * The shared empty list is built with isMutable false, so every change to it goes through
    * ensureMutable first.
    */
   public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);
   public Object[] elements;
   public int size;

   public final boolean add(Object obj) {
      this.ensureMutable();
      int currentSize = this.size;
      Object[] array = this.elements;
      if (currentSize == array.length) {
         int newCapacity = ArrayGrowth.newCapacity(array.length, 3, 2, 1, 10);
         array = Arrays.copyOf(this.elements, newCapacity);
         this.elements = array;
      }

      // The post-increment writes to the old size slot, then advances size.
      array[this.size++] = obj;
      ++this.modCount;
      return true;
   }

   public ObjectArrayList(Object[] elements, int size, boolean isMutable) {
      super(isMutable);
      this.elements = elements;
      this.size = size;
   }

   public final CopyableList withCapacity(int newCapacity) {
      Object[] copy;
      // The new capacity must cover every current element; a smaller one is reported and null is
      // returned. The copy is mutable whatever this list's own flag is.
      if (newCapacity >= this.size) {
         if (newCapacity == 0) {
            // A zero capacity can only occur on an empty list here, so it reuses the shared empty
            // array instead of allocating.
            copy = EMPTY_ARRAY;
         } else {
            copy = Arrays.copyOf(this.elements, newCapacity);
         }

         return new ObjectArrayList(copy, this.size, true);
      } else {
         ErrorReporter.report();
         return null;
      }
   }

   public final int size() {
      return this.size;
   }

   public final void add(int index, Object element) {
      this.ensureMutable();
      // An index equal to size appends; any index outside 0..size falls through to the index
      // error.
      if (index >= 0) {
         int currentSize = this.size;
         if (index <= currentSize) {
            Object[] array = this.elements;
            // With spare room, the elements from index onward shift right by one in place.
            // Otherwise, a larger array is built with a gap at index. For example, size 3 and
            // index 1 copy slot 0, then slots 1..2 into 2..3.
            if (currentSize < array.length) {
               System.arraycopy(array, index, array, index + 1, currentSize - index);
            } else {
               Object[] grown = new Object[ArrayGrowth.newCapacity(array.length, 3, 2, 1, 10)];
               System.arraycopy(this.elements, 0, grown, 0, index);
               System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
               this.elements = grown;
            }

            this.elements[index] = element;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      ErrorReporter.throwIndexError(this.size, CommonHelpers.newBuilderWithInt(index, "Index:", ", Size:"));
   }

   public final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         ErrorReporter.throwIndexError(this.size, CommonHelpers.newBuilderWithInt(index, "Index:", ", Size:"));
      }

   }

   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object removed = array[index];
      // Removing the last element needs no shift.
      if (index < this.size - 1) {
         System.arraycopy(array, index + 1, array, index, this.size - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   public final Object set(int index, Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] array = this.elements;
      Object previous = array[index];
      array[index] = element;
      // Replacing an element also counts as a modification.
      ++this.modCount;
      return previous;
   }
}
