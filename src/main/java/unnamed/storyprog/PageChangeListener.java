package unnamed.storyprog;

import unnamed.StoryProgressController;

/**
 * The page-change callback a StoryProgressController registers on the story pager; release turns
 * it off and removes it. (PageChangeListener means another type in package unnamed.)
 */
public final class PageChangeListener {
    public final StoryProgressController controller;
    public boolean enabled = true;

    public PageChangeListener(StoryProgressController controller) {
        this.controller = controller;
    }
}
