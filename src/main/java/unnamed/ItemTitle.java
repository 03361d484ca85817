package unnamed;

/**
 * The text shown on one item of a chip or carousel selector.
 */
public final class ItemTitle {
    public final String text;

    public ItemTitle(String text) {
        this.text = text;
    }
}
