package unnamed;

/**
 * The session's id source: holds the app's id provider (binding 13 of the held-input switch).
 */
public final class Source2 {
    public final Labeled idProvider;

    public Source2(Labeled idProvider) {
        this.idProvider = idProvider;
    }
}
