/*
 * A fixed-length, read-only view over an object array that extends chi. The first length slots of
 * elements are the content. get checks the index against length and rejects a null element. q
 * copies those slots into the caller's array from position zero and returns the count.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends chi {
   public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   public ImmutableObjectArray(int length, Object[] elements) {
      super((byte)0);
      this.elements = elements;
      this.length = length;
   }

   public final Object get(int index) {
      DelayFunction.checkIndex(index, this.length);
      Object element = this.elements[index];
      Objects.requireNonNull(element);
      return element;
   }

   public final Object[] h() {
      return this.elements;
   }

   /**
    * The content always starts at offset 0 of the backing array returned by h and ends at k, which
    * is length.
    */
   public final int j() {
      return 0;
   }

   public final int k() {
      return this.length;
   }

   public final int q(Object[] dest) {
      Object[] source = this.elements;
      int count = this.length;
      // dest must have at least length slots, or arraycopy throws.
      System.arraycopy(source, 0, dest, 0, count);
      return count;
   }

   public final int size() {
      return this.length;
   }
}
