package unnamed;

/**
 * The measure of one grid item: the first cell it occupies, how many cells it spans, its size and
 * margins along the measured axis, and its weight.
 */
public final class FlexMeasure {
    public final int startIndex;
    public final int span;
    public final int size;
    public final int marginStart;
    public final int marginEnd;
    public final float weight;

    public FlexMeasure(int startIndex, int span, int size, int marginStart, int marginEnd, float weight) {
        this.startIndex = startIndex;
        this.span = span;
        this.size = size;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.weight = weight;
    }
}
