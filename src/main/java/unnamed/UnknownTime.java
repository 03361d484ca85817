package unnamed;

/**
 * No quota state to show (enough requests left, or no state known).
 */
public final class UnknownTime implements FontSpec {
    public static final UnknownTime INSTANCE = new UnknownTime();

    private UnknownTime() {
    }

    @Override
    public final String toString() {
        return "UnknownTime";
    }
}
