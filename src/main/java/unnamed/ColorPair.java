package unnamed;

/**
 * Two colors (packed Compose color longs) drawn behind the status bar and the navigation bar:
 * the pair ViewUtils2.SystemBarBackground takes. Callers read them as a/b or first/second.
 */
public final class ColorPair {
    public final long a;
    public final long b;
    public final long first;
    public final long second;

    public ColorPair(long a, long b) {
        this.a = a;
        this.b = b;
        this.first = a;
        this.second = b;
    }
}
