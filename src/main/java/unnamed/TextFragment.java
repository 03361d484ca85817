package unnamed;

/**
 * A node of parsed text together with the range [start, end) it covers.
 */
public final class TextFragment {

    public final TextSpec spec;
    public final int start;
    public final int end;

    public TextFragment(TextSpec spec, int start, int end) {
        this.spec = spec;
        this.start = start;
        this.end = end;
    }
}
