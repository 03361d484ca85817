/*
 * An immutable holder of three Duration values in fixed positions, plus one static constant that
 * is built once when the class loads.
 */
package unnamed;

public final class TripleValue {
    public final Duration first;

    public final Duration second;

    public final Duration third;

    public static final Duration MIN_INTERVAL;

    static {
        // MIN_INTERVAL is a one-millisecond span.
        MIN_INTERVAL = AppUtils.fromMillis(1L);
    }

    public TripleValue(Duration d, Duration d2, Duration d3) {
        this.first = d;
        this.second = d2;
        this.third = d3;
    }
}
