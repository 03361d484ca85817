package unnamed;

/**
 * One option of a select element: the value it sets and, optionally, the text shown for it.
 */
public final class SelectOption {
    public final Expression text;
    public final Expression value;

    public SelectOption(Expression text, Expression value) {
        this.text = text;
        this.value = value;
    }
}
