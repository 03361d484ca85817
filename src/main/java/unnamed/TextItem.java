package unnamed;

/**
 * A text entry of a list: its id and the text shown for it.
 */
public final class TextItem {

    public final String id;
    public final String text;

    public TextItem(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
