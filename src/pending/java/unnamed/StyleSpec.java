package unnamed;

/**
 * All three fields are final and are set only in the constructor.
 */
public final class StyleSpec {
    public final StyleSource style;
    public final long size;
    public final float spacing;

    // The last two arguments are accepted but not stored.
    public StyleSpec(StyleSource localText, long size, float spacing, boolean flag, long extra) {
        this.style = localText;
        this.size = size;
        this.spacing = spacing;
    }
}
