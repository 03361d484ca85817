package unnamed;

/** Hash steps for enum values held as ints. */
public final class jm6 {
    private jm6() {
    }

    /** One hashCode step: the value's ordinal added to the running hash, times the multiplier. */
    public static int c(int value, int hash, int multiplier) {
        return (r30.D(value) + hash) * multiplier;
    }
}
