// Named only by PagerActionsTracker kind 1 (StoryContentView's pager callback), which nothing the start builds: the members it uses, no body.
package unnamed;

public final class PageSelectRunnable implements Runnable {
    public PageSelectRunnable(StoryContentView view, int position, byte kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("PagerActionsTracker kind 1: PageSelectRunnable body not in the tree");
    }
}
