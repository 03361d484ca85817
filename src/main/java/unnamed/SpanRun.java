package unnamed;

/**
 * The kind of a parsed markup node. A special run is built straight from its whole range, without
 * looking at the nodes inside it.
 */
public class SpanRun {
    public final String name;
    public final boolean special;

    public SpanRun(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
