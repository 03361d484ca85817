package unnamed;

/**
 * The arguments a translation action hands on: the text (null when blank or not carried), whether
 * it continues to the next translation, and an extra value.
 */
public final class ActionArgs {
    public final String text;
    public final boolean next;
    public final Object extra;

    public ActionArgs(String text, boolean next, Object extra) {
        this.text = text;
        this.next = next;
        this.extra = extra;
    }
}
