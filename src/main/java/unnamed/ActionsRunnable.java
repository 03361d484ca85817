package unnamed;

import java.util.List;

/**
 * Named only by PagerActionsTracker kind 0, which nothing builds: it runs a page's select actions on
 * the host (kind 7); no body known.
 */
public final class ActionsRunnable implements Runnable {
    public final PageActionsHost host;
    public final PageAction page;
    public final List actions;
    public final byte kind;

    public ActionsRunnable(PageActionsHost host, PageAction page, List actions, byte kind) {
        this.host = host;
        this.page = page;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("PagerActionsTracker kind 0 select actions");
    }
}
