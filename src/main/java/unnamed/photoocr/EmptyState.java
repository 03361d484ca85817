package unnamed.photoocr;

/**
 * The OCR screen's result list while it holds no results.
 */
public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
