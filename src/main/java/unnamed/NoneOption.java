/*
 * Singleton ResourceIdProvider for the no-option case. getResId is 0, every NoneOption equals
 * every other, hashCode is a fixed constant that matches that equality, and toString prints None.
 */
package unnamed;

public final class NoneOption implements ResourceIdProvider {
    public static final NoneOption INSTANCE = new NoneOption();

    @Override
    public final int getResId() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NoneOption) && true;
    }

    @Override
    public final int hashCode() {
        return 422977300;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
