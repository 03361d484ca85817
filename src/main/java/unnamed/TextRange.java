package unnamed;

/**
 * Where a search query matched a language name: the rank used for sorting (0 for an exact name
 * match, otherwise the match position; -1 when there is no match) and the index of the match in
 * the display name.
 */
public final class TextRange {

    public final int order;
    public final int index;

    public TextRange(int order, int index) {
        this.order = order;
        this.index = index;
    }
}
