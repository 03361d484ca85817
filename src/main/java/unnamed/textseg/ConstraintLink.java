package unnamed.textseg;

/**
 * Walks segments of a text. following and preceding return the {start, end} range of the next
 * segment after or before an offset, or null when there is none.
 */
public abstract class ConstraintLink {
    public final byte kind;
    public Object text;

    public ConstraintLink(byte kind) {
        this.kind = kind;
    }

    public void initialize(String text) {
        this.text = text;
    }

    /**
     * Null when either offset is negative or the range is empty.
     */
    public final int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }

    public abstract int[] following(int start);

    public abstract int[] preceding(int end);
}
