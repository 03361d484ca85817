package unnamed;

import java.util.List;

/**
 * The stories a StoryProgressController shows: its pages (StoryPage items, in slide order) and the
 * slide to start at.
 */
public class StoriesState {
    public final List pages;
    public final int startPosition;

    public StoriesState(List pages, int startPosition) {
        this.pages = pages;
        this.startPosition = startPosition;
    }
}
