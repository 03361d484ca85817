package unnamed;

/**
 * Trace points around the offline dictionary lookup's steps. Release builds record nothing.
 */
public final class TraceMarks {
    private TraceMarks() {
    }

    public static void trace() {
    }
}
