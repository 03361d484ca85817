package unnamed;

/**
 * Holds the stories fragment's pager; requirePager throws when there is none yet.
 */
public class StoryFragmentHolder {
    public StoryPager pager;

    public Object requirePager() {
        StoryPager current = this.pager;
        if (current == null) {
            throw new IllegalStateException("The story pager is not set");
        }
        return current;
    }
}
