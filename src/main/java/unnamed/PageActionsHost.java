package unnamed;

import android.view.View;

import java.util.List;

/**
 * Named only by PagerActionsTracker kind 0 (the selected-actions tracker), which nothing builds: the
 * members it reads, no body known.
 */
public final class PageActionsHost {
    /** The pager's pages, PageAction by position. */
    public List pages;
    /** The view that runs a page's select actions. */
    public View dispatcher;
}
