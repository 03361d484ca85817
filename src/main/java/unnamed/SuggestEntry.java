package unnamed;

/**
 * One section of a SuggestAdapter: an optional title and the rows it shows. The adapter owns the
 * section and releases it when another section takes its key.
 */
public abstract class SuggestEntry {
    public final String title;

    public SuggestEntry(String title) {
        this.title = title;
    }

    public abstract int getCount();

    public abstract Object getItem(int position);

    /**
     * Lets go of what the section holds; afterwards it counts as empty.
     */
    public abstract void release();
}
