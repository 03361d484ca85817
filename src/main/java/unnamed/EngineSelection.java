package unnamed;

/**
 * The recognition engine chosen for a request: engineType (1 means the request cannot be
 * recognized) and the speechkit Language it runs with.
 */
public final class EngineSelection {
    public final int engineType;
    public final Object language;

    public EngineSelection(int engineType, Object language) {
        this.engineType = engineType;
        this.language = language;
    }
}
