package unnamed;

/**
 * A parsed markup node before the tree is built: its kind and the range it covers.
 */
public final class MarkerNode {
    public final SourceRange range;
    public final SpanRun run;

    public MarkerNode(SourceRange range, SpanRun run) {
        this.range = range;
        this.run = run;
    }

    @Override
    public String toString() {
        return this.run + " " + this.range;
    }
}
