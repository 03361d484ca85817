package unnamed;

/**
 * One option of a radio group: the view id its button gets and the text shown.
 */
public final class RadioOption {
    public final int id;
    public final CharSequence text;

    public RadioOption(int id, CharSequence text) {
        this.id = id;
        this.text = text;
    }
}
