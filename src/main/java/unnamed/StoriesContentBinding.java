package unnamed;

/**
 * The stories screen's content: its story content view, which ensureContentView creates when it
 * is still missing.
 */
public abstract class StoriesContentBinding {
    public StoryContentView contentView;

    public abstract void ensureContentView();
}
