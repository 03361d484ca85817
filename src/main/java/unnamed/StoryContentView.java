/*
 * Shows a story as a sequence of slides in a ViewPager2 that fills this frame and cannot be
 * swiped, so pages change only through setContent and showNextSlide. currentSlide mirrors the
 * pager's item, and slides holds the list given to setContent. setContent clamps the requested
 * index into the list's range, and showNextSlide advances one slide at a time until the last.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.collections.CollectionsKt;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class StoryContentView extends FrameLayout {
    public final DivContextWrapper context;
    public final ViewPager2 pager;
    public final StorySlideAdapter adapter;
    public int currentSlide;
    public List slides;

    public StoryContentView(DivContextWrapper divContextWrapper) {
        super(divContextWrapper);
        this.context=divContextWrapper;
        this.pager=new ViewPager2(this.context);
        this.adapter=new StorySlideAdapter(this);
        this.slides= kotlin.collections.EmptyList.INSTANCE;
        // With user input off, only setCurrentItem calls from this class move the pager.
        this.pager.setUserInputEnabled(false);
        // Keeps one page on each side of the current one built off-screen.
        this.pager.setOffscreenPageLimit(1);
        this.pager.setAdapter(this.adapter);
        // -1 for both sizes is MATCH_PARENT, so the pager fills the frame.
        addView(this.pager, new FrameLayout.LayoutParams(-1, -1));
        this.pager.registerOnPageChangeCallback(new PagerActionsTracker(this));
        // Registers KindedAttachListener kind 2 when already attached, kind 3 otherwise.
        if (isAttachedToWindow()) {
            if (!isAttachedToWindow()) {
                this.adapter.detach();
                return;
            } else {
                addOnAttachStateChangeListener(new KindedAttachListener(this, this, (byte) 2));
                return;
            }
        }
        addOnAttachStateChangeListener(new KindedAttachListener(this, this, (byte) 3));
    }

    private final int getLastSlidePosition() {
        // getLastIndex is size minus one, so an empty list gives -1.
        return CollectionsKt.getLastIndex(this.slides);
    }

    public final void setContent(ArrayList arrayList, int i) {
        int position;
        // An empty list is ignored: slides, currentSlide and the pager keep their previous state.
        if (arrayList.isEmpty()) {
            if (LogUtils.isEnabled(1)) {
                LogUtils.log(6, "DivProStoryContentView", "No content to show in story");
                return;
            }
            return;
        }
        this.slides = arrayList;
        this.currentSlide = i;
        // Clamps the index into range: with three slides, -1 becomes 0 and 5 becomes 2, the last
        // index.
        if (i < 0) {
            if (LogUtils.isEnabled(1)) {
                LogUtils.log(6, "DivProStoryContentView", "Trying to show slide which doesn't exist");
            }
            this.currentSlide = 0;
            position = 0;
        } else {
            position = i;
        }
        if (position > getLastSlidePosition()) {
            if (LogUtils.isEnabled(1)) {
                LogUtils.log(6, "DivProStoryContentView", "Trying to show slide which doesn't exist");
            }
            this.currentSlide = getLastSlidePosition();
        }
        // Jumps without animation, then notifies the adapter so pages rebind to the new list.
        this.pager.setCurrentItem(this.currentSlide, false);
        this.adapter.notifyDataSetChanged();
    }

    public final boolean showNextSlide() {
        boolean isEmpty = this.slides.isEmpty();
        if (isEmpty && LogUtils.isEnabled(1)) {
            LogUtils.log(6, "DivProStoryContentView", "StoryContentView is not initialized with content");
        }
        // Returns false without moving on an empty list or at the last slide; with three slides,
        // currentSlide 1 becomes 2 and returns true, then stays 2 and returns false.
        if (isEmpty || this.currentSlide == getLastSlidePosition()) {
            return false;
        }
        this.currentSlide++;
        this.pager.setCurrentItem(this.currentSlide, false);
        return true;
    }

    public final int getCurrentSlide() {
        return this.currentSlide;
    }
}
