package unnamed;

/**
 * A StoryProgressController's listener on the stories host (kind 1 is the pager listener); release
 * removes it from the host.
 */
public final class StoryListener {
    public final StoryProgressController controller;
    public final byte kind;

    public StoryListener(StoryProgressController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
