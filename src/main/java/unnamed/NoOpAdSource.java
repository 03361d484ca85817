package unnamed;

/** The ad source used where ads are off: it shows nothing. */
public final class NoOpAdSource {
    public static final NoOpAdSource INSTANCE = new NoOpAdSource();

    private NoOpAdSource() {
    }
}
