package unnamed;

/**
 * The start or the end of a marker node at a position of the source text; index is the node's
 * place in the parsed list. A node with an empty range gives one event only, which counts as a
 * closing one.
 *
 * Sorting puts events in position order. At one position closings come before openings, so a node
 * that ends where the next one starts closes first. Openings at one position go outer (longer)
 * node first, closings inner (later started) node first, so nested ranges stay nested.
 */
public final class MarkerEvent implements Comparable<MarkerEvent> {
    public final int position;
    public final int index;
    public final MarkerNode node;

    public MarkerEvent(int position, int index, MarkerNode node) {
        this.position = position;
        this.index = index;
        this.node = node;
    }

    public boolean isOpening() {
        SourceRange range = this.node.range;
        return this.position == range.start && range.start != range.end;
    }

    @Override
    public int compareTo(MarkerEvent other) {
        if (this.position != other.position) {
            return Integer.compare(this.position, other.position);
        }
        boolean opening = this.isOpening();
        if (opening != other.isOpening()) {
            return opening ? 1 : -1;
        }
        if (opening) {
            int byEnd = Integer.compare(other.node.range.end, this.node.range.end);
            return byEnd != 0 ? byEnd : Integer.compare(this.index, other.index);
        }
        int byStart = Integer.compare(other.node.range.start, this.node.range.start);
        return byStart != 0 ? byStart : Integer.compare(other.index, this.index);
    }
}
