/*
 * Records the throwable that ended a computation, plus a handled flag kept as a volatile int so it
 * can be changed atomically through Unsafe at HANDLED_OFFSET.
 */
package unnamed;

public class CompletedExceptionally {
    // Offset of _handled$volatile for atomic access through Unsafe
    public static final long HANDLED_OFFSET;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the reflection failure unchecked, so loading the class fails if
            // the field cannot be found.
            throw sneakyThrow(thrown);
        }
    }

    public CompletedExceptionally(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return BuilderFormatting.appendAndClose(new StringBuilder(getClass().getSimpleName()).append('['), this.cause, ']');
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
