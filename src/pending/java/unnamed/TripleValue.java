package unnamed;

/**
 * Holds three time spans exactly as given.
 */
public final class TripleValue {
    public final TimeSpan first;

    public final TimeSpan second;

    public final TimeSpan third;

    public static final TimeSpan UNIT;

    static {
        Object companion = TimeSpan.Companion;
        Object companion1 = TimeSpan.Companion;
        Object companion2 = TimeSpan.Companion;
        // UNIT is a one-millisecond span. The Companion reads above do not affect it.
        UNIT = AppUtils.fromMillis(1L);
    }

    public TripleValue(TimeSpan d, TimeSpan d2, TimeSpan d3) {
        this.first = d;
        this.second = d2;
        this.third = d3;
    }
}
