/*
 * BitSet that remembers its initial size(), which BitSet rounds up to whole 64-bit words.
 */
package unnamed;

import java.util.BitSet;

public final class SizedBitSet extends BitSet {
   public final int initialSize;

   public SizedBitSet(int size) {
      super(size);
      this.initialSize = this.size();
   }
}
