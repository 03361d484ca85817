/*
 * Page-change callback for a ViewPager2 that works in one of two modes, chosen by the constructor
 * and stored in kind. In mode 0 it queues selected positions and posts each page's selected
 * actions to the host's dispatcher once scrolling goes idle, or at once for the first selection.
 * In mode 1 it tells story page views when they are hidden, reset and shown, and posts a
 * PageSelectRunnable to the main thread.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.collections.ArrayDeque;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class PagerActionsTracker extends ViewPager2.OnPageChangeCallback {
    public final byte kind;
    public final Object source;
    /**
     * Holds the position queue in mode 0 and a main-looper Handler in mode 1; each branch casts it
     * to the type its mode stores.
     */
    public final Object pending;
    public int lastPage;

    public PagerActionsTracker(PageActionsHost pageActionsHost) {
        super();
        this.kind = 0;
        this.source = pageActionsHost;
        this.lastPage = -1;
        this.pending = new ArrayDeque();
    }

    /**
     * lastPage is not set here, so it starts at 0 in this mode, and selecting page 0 first skips
     * the hide and reset step.
     */
    public PagerActionsTracker(StoryContentView storyContentView) {
        super();
        this.kind = 1;
        this.source = storyContentView;
        this.pending = new Handler(Looper.getMainLooper());
    }

    private final void ignoreSelection(int position) {
    }

    private final void ignorePageScroll(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                if (state == 0) {
                    this.dispatchPendingActions();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                if (Logs.isLoggable(4)) {
                    Logs.log(3, "Ya:PagerSelectedActionsTracker", "onPageSelected(" + position + ")");
                }
                // Reselecting the current page does nothing. For example, with lastPage at -1,
                // selecting 2 queues 2 and dispatches it at once; selecting 3 mid-scroll then only
                // queues it until the state becomes idle. Position -1 is not queued but resets
                // lastPage, so the next selection dispatches at once.
                if (this.lastPage != position) {
                    if (position != -1) {
                        ((ArrayDeque) this.pending).addLast(position);
                    }
                    if (this.lastPage == -1) {
                        this.dispatchPendingActions();
                    }
                    this.lastPage = position;
                    return;
                }
                return;
            default:
                final StoryContentView storyView = (StoryContentView) this.source;
                StoryPagerAdapter adapter = storyView.adapter;
                final int previous = this.lastPage;
                if (previous != position) {
                    DivContext hiddenView = adapter.viewAt(previous);
                    if (hiddenView != null) {
                        hiddenView.onPageHidden();
                    }
                    // lastPage still holds the previous position here, so this looks up the same
                    // view as the hide step above; it must run before lastPage is updated.
                    DivContext previousView = adapter.viewAt(this.lastPage);
                    if (previousView != null) {
                        previousView.onPageReset();
                        ((StoryContentView) adapter.host).context.onTagsLeft(Collections.singletonList(previousView.getDataTag()));
                    }
                    this.lastPage = position;
                }
                // Showing, marking as viewed and posting the runnable happen only when the pager
                // can advance, even if the position did not change.
                if (StoryUtils.canAdvance(storyView.pager)) {
                    DivContext selectedView = adapter.viewAt(position);
                    if (selectedView != null) {
                        selectedView.onPageShown();
                        StoryUtils.markViewed(selectedView);
                    }
                    ((Handler) this.pending).post(new PageSelectRunnable(storyView, position, (byte) 3));
                }
                return;
        }
    }

    /**
     * Drains the queue in order and looks up each position in host.pages. It is only valid in mode
     * 0, where pending is the ArrayDeque. Pages with no selected actions are skipped.
     */
    public void dispatchPendingActions() {
        ArrayDeque queue = (ArrayDeque) this.pending;
        while (!queue.isEmpty()) {
            int intValue = ((Number) queue.removeFirst()).intValue();
            if (Logs.isLoggable(4)) {
                Logs.log(3, "Ya:PagerSelectedActionsTracker", "dispatch selected actions for page " + intValue);
            }
            PageActionsHost host = (PageActionsHost) this.source;
            PageAction pageAction = (PageAction) host.pages.get(intValue);
            List onSelectActions = pageAction.item.value().getSelectedActions();
            if (onSelectActions != null) {
                host.dispatcher.post(new ActionsRunnable(host, pageAction, onSelectActions, (byte) 7));
            }
        }
    }
}
