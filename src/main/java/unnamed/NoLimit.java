package unnamed;

/**
 * No limit applies. It carries no data, so one shared instance serves every use.
 */
public final class NoLimit implements LimitState {
    public static final NoLimit INSTANCE = new NoLimit();

    private NoLimit() {
    }

    @Override
    public final String toString() {
        return "NoLimit";
    }
}
