package unnamed;

/**
 * The limit is not used up yet. value is the number given with the state; the response parser
 * gives 0 and the no-argument form gives 0 as well.
 */
public final class EnoughLimit implements LimitState {
    public final int value;

    public EnoughLimit(int value) {
        this.value = value;
    }

    public EnoughLimit() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EnoughLimit && ((EnoughLimit) other).value == this.value);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "EnoughLimit(value=" + this.value + ")";
    }
}
