package unnamed;

/**
 * A section entry carrying Compose content, with the index of the table selected first (the
 * inflection card starts on it).
 */
public final class ComposeItem implements SectionItem {
    public final int position;
    public final ComposeContent content;

    public ComposeItem(int position, ComposeContent content) {
        this.position = position;
        this.content = content;
    }

    @Override
    public Object getItem() {
        return content;
    }
}
