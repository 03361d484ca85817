/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply contains, copyInto, createView and listIterator. Array export goes through
 * copyInto, or copies a backing array that a subclass exposes with internalArray and its bounds.
 * Serialization swaps in an ImmutableListSerializedForm of the elements.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
   private static final long serialVersionUID = 912559L;
   public static final Object[] EMPTY_ARRAY = new Object[0];

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   public abstract hr7 createView();

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public abstract boolean contains(Object element);

   public abstract int copyInto(int offset, Object[] target);

   /**
    * A null return means there is no backing array. A subclass that returns one must also override
    * internalArrayStart and internalArrayEnd, which otherwise throw.
    */
   public Object[] internalArray() {
      return null;
   }

   public int internalArrayEnd() {
      throw new UnsupportedOperationException();
   }

   public int internalArrayStart() {
      throw new UnsupportedOperationException();
   }

   public boolean isPartialView() {
      return true;
   }

   public abstract bkf listIterator();

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Spliterator spliterator() {
      // 1296 is ORDERED (16) plus NONNULL (256) plus IMMUTABLE (1024).
      return Spliterators.spliterator(this, 1296);
   }

   @Override
   public final Object[] toArray() {
      // An empty collection returns the shared EMPTY_ARRAY itself, since its length 0 already fits
      // size 0.
      return this.toArray(EMPTY_ARRAY);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      // getClass rejects a null array with NullPointerException before any work is done.
      array.getClass();
      int size = this.size();
      if (array.length < size) {
         Object[] internal = this.internalArray();
         if (internal != null) {
            return Arrays.copyOfRange(internal, this.internalArrayStart(), this.internalArrayEnd(), array.getClass());
         }
         // Both copies keep the runtime component type of the array passed in, so a String[]
         // argument yields a String[] whose length equals size.
         if (array.length != 0) {
            array = Arrays.copyOf(array, 0);
         }
         array = Arrays.copyOf(array, size);
      } else if (array.length > size) {
         // With size 3 and length 5, the elements fill indexes 0 to 2 and index 3 is nulled, as
         // the Collection.toArray contract requires.
         array[size] = null;
      }

      this.copyInto(0, array);
      return array;
   }

   /**
    * Direct deserialization is refused; only the replacement form from writeReplace is read back.
    */
   private void readObject(ObjectInputStream stream) throws InvalidObjectException {
      throw new InvalidObjectException("Use SerializedForm");
   }

   public Object writeReplace() {
      return new ImmutableListSerializedForm(this.toArray(EMPTY_ARRAY));
   }
}
