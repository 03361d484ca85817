/*
 * Drives playback of a story's slides. It puts the pages' content into a StoryContentView and sets
 * the progress timer's duration per slide. It keeps the progress bar at the current slide index,
 * and either moves to the next slide or asks the pager navigator to advance or finish. The
 * constructor adds a ProgressListener to the timer. release removes the page callback, lifecycle
 * observer and host listener, cleans up every slide view and resets the timer. pause and resume
 * stop and start the timer's animator.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import unnamed.storyprog.PageChangeListener;
import unnamed.storyprog.FilteringSequence;
import unnamed.storyprog.FlatteningIterator;
import unnamed.storyprog.FlatteningSequence;
import unnamed.storyprog.ProgressListener;
import unnamed.storyprog.SequenceFilters;
import unnamed.storyprog.SequenceMappers;
import unnamed.storyprog.Sequences;
import unnamed.storyprog.ViewHelpers;

public final class StoryProgressController {
    public final PushMessageHandler binding;
    public final float defaultDuration;
    public final StoryPager fragment;
    public final Handler handler;
    public final StoriesHost host;
    public final LifecycleOwner lifecycleOwner;
    public final StoryLifecycleObserver lifecycleObserver;
    public final PagerNavigator navigator;
    /**
     * Pages are looked up by the content view's current slide, so both must keep the same order
     * and count.
     */
    public final List pages;
    public final PageChangeListener pageChangeListener;
    public final StoryListener pagerListener;
    public final ProgressTimer progressTimer;
    public final StoryContentView storyPager;

    public StoryProgressController(StoriesState newState, StoriesContentBinding storiesContentBinding, StoriesHost host, StoryFragmentHolder fragment, ProgressTimer progressTimer, PagerNavigator pagerNavigator, ProgressViewFactory progressViewFactory, LifecycleOwner lifecycleOwner, float f) {
        this.host = host;
        this.progressTimer = progressTimer;
        this.navigator = pagerNavigator;
        this.lifecycleOwner = lifecycleOwner;
        this.defaultDuration = f;
        this.fragment = (StoryPager) fragment.requirePager();
        this.binding = progressViewFactory.createView();
        this.handler = new Handler(Looper.getMainLooper());
        StoryContentView contentView = storiesContentBinding.contentView;
        // If the binding has no content view yet, ensureContentView is called and the field is
        // read again.
        if (contentView == null) {
            storiesContentBinding.ensureContentView();
            contentView = storiesContentBinding.contentView;
        }
        this.storyPager = contentView;
        this.pages = newState.pages;
        this.pageChangeListener = new PageChangeListener(this);
        this.lifecycleObserver = new StoryLifecycleObserver(this, (byte) 1);
        this.pagerListener = new StoryListener(this, (byte) 1);
        // Only each page's content is handed to the view, in page order, starting at
        // newState.startPosition.
        Iterable pageItems = (Iterable) this.pages;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pageItems, 10));
        for (StoryPage page : (Iterable<StoryPage>) pageItems) {
            arrayList.add(page.content);
        }
        this.storyPager.setContent(arrayList, newState.startPosition);
        updateDuration();
        // The bar's progress is the slide index as a float, so slide 2 shows 2.0. Adding 0.0f only
        // converts the int.
        float progress = this.storyPager.getCurrentSlide() + 0.0f;
        ((SausageProgressView) this.binding.tertiary).setProgress(progress);
        ProgressListener progressListener = new ProgressListener(this);
        this.progressTimer.listeners.add(progressListener);
    }

    /**
     * Cancels the animator, reads the new slide's duration, moves the bar, zeroes elapsed time and
     * starts again. A duration of exactly 0 calls animateTo(1.0f) instead of starting the
     * animator.
     */
    public final void restartProgress() {
        ProgressTimer timer = this.progressTimer;
        timer.animator.cancel();
        updateDuration();
        float progress = this.storyPager.getCurrentSlide() + 0.0f;
        ((SausageProgressView) this.binding.tertiary).setProgress(progress);
        timer.elapsed = 0L;
        if (timer.duration != 0.0f) {
            timer.animator.start();
        } else {
            timer.animateTo(1.0f);
        }
    }

    /**
     * Runs the onShown callback of the page at the current slide. Call it only after the slide has
     * changed.
     */
    public final void runCurrentAction() {
        ((StoryPage) this.pages.get(this.storyPager.getCurrentSlide())).onShown.invoke();
    }

    /**
     * Searches the slide's extensions for the first NamedValue named story_page_duration_ms. The
     * extensions are filtered with filter 28 and flattened to their items first.
     */
    public final void updateDuration() {
        int currentSlide = this.storyPager.getCurrentSlide();
        List extensions = ((StoryPage) this.pages.get(currentSlide)).content.extensions;
        Float duration = null;
        if (extensions != null) {
            Iterable iterable = (Iterable) extensions;
            IterableSequence source = new IterableSequence(iterable);
            SequenceFilters filter = new SequenceFilters((byte) 28);
            FlatteningSequence flattened = Sequences.flatten(new FilteringSequence(source, filter), SequenceMappers.TO_ITEMS);
            FlatteningIterator iterator = new FlatteningIterator(flattened);
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!Intrinsics.areEqual(((NamedValue) next).name, "story_page_duration_ms"));
            NamedValue entry = (NamedValue) next;
            if (entry != null) {
                // Only a JustValue that evaluates to a Long is used. Any other expression, or no
                // entry, leaves duration null so defaultDuration applies. For example, a value of
                // 5000 sets the timer duration to 5000.0.
                Expression value = (Expression) entry.value;
                JustValue justValue;
                if (value instanceof JustValue) {
                    justValue = (JustValue) value;
                } else {
                    justValue = null;
                }
                Long l;
                if (justValue != null) {
                    l = (Long) justValue.evaluate(ExpressionScope.DEFAULT);
                } else {
                    l = null;
                }
                if (l != null) {
                    duration = (float) l;
                }
            }
        }
        float resolvedDuration = duration != null ? duration.floatValue() : this.defaultDuration;
        this.progressTimer.duration = resolvedDuration;
    }

    /**
     * First tries the next slide inside this story. When no slide is left, the pager finishes if
     * it is on its last item; otherwise onNext is notified and the pager scrolls by one.
     */
    public final void onNext(StoryInteraction interactionEvent) {
        if (this.storyPager.showNextSlide()) {
            restartProgress();
            runCurrentAction();
            return;
        }
        PagerNavigator navigator = this.navigator;
        // With 4 items, item 3 or higher counts as last. onFinish runs only if it is set.
        if (navigator.viewPager.getCurrentItem() >= navigator.adapter.items.size() - 1) {
            FinishCallback onFinish = navigator.onFinish;
            if (onFinish != null) {
                onFinish.invoke(interactionEvent);
            }
            return;
        }
        kotlin.jvm.functions.Function1 onNext = navigator.onNext;
        if (onNext != null) {
            onNext.invoke(interactionEvent);
        }
        navigator.scroller.scrollBy(1.0f);
    }

    /**
     * Stops the timer's animator, then refreshes the current slide's view if there is one.
     */
    public final void pause() {
        this.progressTimer.animator.cancel();
        StoryContentView contentView = this.storyPager;
        DivContext slideElement = contentView.adapter.getSlideView(contentView.currentSlide);
        if (slideElement != null) {
            ViewHelpers.refresh(slideElement);
        }
    }

    /**
     * Order of steps: disable and detach the page callback, drop the observer and host listener,
     * stop the current slide, clean up every cached view and release all their data tags in one
     * call, then reset the timer and the bar.
     */
    public final void release() {
        PageChangeListener listener = this.pageChangeListener;
        int i = 0;
        listener.enabled = false;
        this.fragment.pageCallbacks.remove(listener);
        this.lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
        StoryListener pagerListener = this.pagerListener;
        this.host.listeners.remove(pagerListener);
        StoryContentView contentView = this.storyPager;
        SlideAdapter adapter = contentView.adapter;
        DivContext currentElement = adapter.getSlideView(contentView.currentSlide);
        if (currentElement != null) {
            currentElement.stop();
        }
        ArrayList arrayList = new ArrayList<>();
        SparseArray views = (SparseArray) adapter.views;
        int size = views.size();
        for (; i < size; i++) {
            views.keyAt(i);
            DivContext element = (DivContext) views.valueAt(i);
            element.cleanup();
            arrayList.add(element.getDataTag());
        }
        ((StoryContentView) adapter.owner).context.release(arrayList);
        ProgressTimer timer = this.progressTimer;
        timer.elapsed = 0L;
        timer.animator.cancel();
        float progress = contentView.getCurrentSlide() + 0.0f;
        ((SausageProgressView) this.binding.tertiary).setProgress(progress);
    }

    public final void resume() {
        // Does nothing while the host state is paused or the content view is not visible.
        if (this.host.getState().paused || !ViewUtils.isVisible(this.storyPager)) {
            return;
        }
        ProgressTimer timer = this.progressTimer;
        // A zero duration calls animateTo(1.0f), as restartProgress does.
        if (timer.duration == 0.0f) {
            timer.animateTo(1.0f);
        } else {
            timer.animator.start();
        }
        StoryContentView contentView = this.storyPager;
        DivContext slideElement = contentView.adapter.getSlideView(contentView.currentSlide);
        if (slideElement != null) {
            ViewHelpers.refresh(slideElement);
        }
    }
}
