package unnamed;

/**
 * Two path segments that ValueConverter.FORMAT_PATH joins as "first/second".
 */
public final class PathPair {
    public final String first;
    public final String second;

    public PathPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
