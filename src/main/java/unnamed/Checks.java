package unnamed;

/**
 * Shared failure helpers. checkNotNull rejects a null that a component handed out.
 */
public final class Checks {
    private Checks() {
    }

    /** A step ran before the state it needs was set up (AdController's section reader before its init). */
    public static void failUninitialized() {
        throw new IllegalStateException();
    }

    /** A null value fails with its name (TypedHolder2's proto writer). */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** A state that must hold (SampleTask's subtitle output: no sample offset without a start time). */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
    }

    /** The same check under the name the provider switches (ServiceProvider3) call it by. */
    public static void requireProvided(Object value) {
        checkNotNull(value);
    }

    /**
     * Fails with the message when the condition does not hold (require).
     */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws InterruptedException when the current thread has been interrupted, clearing the flag.
     */
    public static void throwIfInterrupted() throws InterruptedException {
        ThreadChecks.checkInterrupted();
    }

    /**
     * Accepts 0 <= index < size; otherwise throws IndexOutOfBoundsException naming the broken bound.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be negative");
        }
        if (index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** Throws ArrayIndexOutOfBoundsException: an array index outside the array. */
    public static void failIndex() {
        throw new ArrayIndexOutOfBoundsException();
    }
}
