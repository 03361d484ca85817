package unnamed;

import libcore.io.Memory;

/**
 * FLAG_NONE is not a compile-time constant, so reading it runs the static block.
 */
public abstract class MemoryConstants {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        // references libcore.io.Memory when the class is initialized
        Class<Memory> memoryClass = Memory.class;
    }
}
