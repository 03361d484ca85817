/*
 * Memory accessor backed by the given Unsafe instance, passing mode byte 0 to its base class.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeAccessor extends MemoryAccessor {
    public UnsafeAccessor(Unsafe unsafe) {
        super(unsafe, (byte) 0);
    }
}
