package unnamed;

import java.security.SecureRandom;

/**
 * A per-thread value; kind 8 gives each thread its own SecureRandom.
 */
public final class ThreadLocalProvider extends ThreadLocal {

    public final byte kind;

    public ThreadLocalProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (this.kind == 8) {
            return new SecureRandom();
        }
        return super.initialValue();
    }
}
