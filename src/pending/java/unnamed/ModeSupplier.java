/*
 * Supplies a new value on each get call, chosen by mode. Mode 0 yields a random URL-safe Base64
 * token, and any other mode yields a new BufferingPolicy.
 */
package unnamed;

import android.util.Base64;

public final class ModeSupplier
        implements ValueSupplier {

    public final byte mode;

    public ModeSupplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                byte[] bytes = new byte[12];
                Lock2.RANDOM.nextBytes(bytes);

                int flags = Base64.URL_SAFE | Base64.NO_WRAP;
                // Twelve bytes encode to sixteen characters with no padding, and NO_WRAP keeps
                // line breaks out of the token.
                return Base64.encodeToString(bytes, flags);
            default:
                BufferAllocator allocator = new BufferAllocator();
                return new BufferingPolicy(
                    allocator,
                    50000,
                    50000,
                    2500,
                    5000,
                    -1,
                    false
                );
        }
    }
}
