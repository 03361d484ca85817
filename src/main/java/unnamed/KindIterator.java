/*
 * Iterates one of three sources chosen by kind: 0 walks a ReadOnlyList by index, 1 walks an
 * Object[] by index, and any other kind wraps an Iterator and pairs each element with its running
 * index as an IndexedValue. position is the one cursor all three share, and remove throws for
 * every kind.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;

public class KindIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
   public int position = 0;
   public final byte kind;
   public final Object delegate;

   public KindIterator(Object source, byte kind) {
      this.kind = kind;
      this.delegate = source;
   }

   @Override
   public final boolean hasNext() {
      byte kind = this.kind;
      boolean result = false;
      Object source = this.delegate;

      // The index modes read the size or length on every call instead of caching it.
      switch (kind) {
         case 0:
            if (this.position < ((ReadOnlyList) source).size()) {
               result = true;
            }

            return result;
         case 1:
            if (this.position < ((Object[]) source).length) {
               result = true;
            }

            return result;
         default:
            return ((Iterator) source).hasNext();
      }
   }

   @Override
   public final Object next() {
      byte kind = this.kind;
      Object result = null;
      Object source = this.delegate;
      switch (kind) {
         case 0:
            if (this.hasNext()) {
               ReadOnlyList list = (ReadOnlyList) source;
               int index = this.position++;
               result = list.get(index);
            } else {
               // Reached only when hasNext is false; position is not advanced.
               ErrorReporter.noSuchElement();
            }

            return result;
         case 1:
            try {
               Object[] array = (Object[]) source;
               int index = this.position++;
               result = array[index];
            } catch (ArrayIndexOutOfBoundsException e) {
               // In array mode, an overrun rolls position back so hasNext stays false and throws
               // NoSuchElementException with the index message.
               --this.position;
               ErrorReporter.noSuchElement(e.getMessage());
            }

            return result;
         default:
            // Post-increment gives 0 for the first element, so a source of a, b yields (0, a) then
            // (1, b); a negative index means position wrapped past Integer.MAX_VALUE.
            int index = this.position++;
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            } else {
               result = ((Iterator) source).next();
               return new kotlin.collections.IndexedValue(index, result);
            }
      }
   }

   @Override
   public final void remove() {
      switch (kind) {
         case 0:
         case 1:
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
