package unnamed;

/**
 * A piece of text with an int beside it (StringBlock passes 0). GUESS: nothing reads either value;
 * the int's meaning is not shown.
 */
public abstract class TextSegment {
    public final String text;
    public final int kind;

    public TextSegment(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }
}
