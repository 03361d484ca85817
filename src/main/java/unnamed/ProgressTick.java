package unnamed;

/**
 * A labelled tick of a ConjugationProgressView, at position percent of the view's width.
 */
public final class ProgressTick {
    public final String text;
    public final int position;

    public ProgressTick(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
