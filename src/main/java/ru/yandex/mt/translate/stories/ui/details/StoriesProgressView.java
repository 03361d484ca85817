/*
 * Draws a horizontal row of progress segments, one per story, separated by fixed-width gaps.
 * Setting storiesCount rebuilds the row from scratch through buildSegments. The rebuild also gives
 * each segment a SegmentCallback that carries its index, so the order of the segments list matches
 * the positions in the row. The count starts at -1, so the build in the constructor creates
 * nothing until a count is set.
 */
package ru.yandex.mt.translate.stories.ui.details;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RoundedProgressView;
import unnamed.SegmentCallback;
import unnamed.StoriesListener;

public final class StoriesProgressView extends LinearLayoutCompat {
    public boolean complete;
    public boolean paused;
    public boolean running;
    public int storiesCount = -1;
    public StoriesListener storiesListener;
    /**
     * Width 0 with weight 1 and wrap-content height splits the free width equally among the
     * segments, after the gaps take their fixed width.
     */
    public final LinearLayoutCompat.LayoutParams segmentParams = new LinearLayoutCompat.LayoutParams(0, -2, 1.0f);
    public final LinearLayoutCompat.LayoutParams gapParams = new LinearLayoutCompat.LayoutParams((int) getResources().getDimension(2131166627), -2);
    public final ArrayList segments = new ArrayList();
    public int currentPosition = -1;

    public StoriesProgressView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        setOrientation(0);
        buildSegments();
    }

    public StoriesProgressView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public StoriesProgressView(Context context) {
        this(context, null, 0, 6, null);
    }

    public final int getStoriesCount() {
        return this.storiesCount;
    }

    /** The segment views, one per story, in order. */
    public final ArrayList getItems() {
        return this.segments;
    }

    public final StoriesListener getStoriesListener() {
        return this.storiesListener;
    }

    public final void setStoriesCount(int i) {
        this.storiesCount = i;
        buildSegments();
    }

    public final void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public final void buildSegments() {
        // Clearing both the list and the child views first keeps segments in step with the
        // children. Any previous segments and their progress are discarded.
        this.segments.clear();
        removeAllViews();
        int count = this.storiesCount;
        for (int position = 0; position < count; position++) {
            RoundedProgressView segmentView = new RoundedProgressView(getContext(), null, 0, 6, null);
            segmentView.setLayoutParams(this.segmentParams);
            this.segments.add(segmentView);
            addView(segmentView);
            // A gap view separates neighbouring segments.
            if (position + 1 < this.storiesCount) {
                View gapView = new View(getContext());
                gapView.setLayoutParams(this.gapParams);
                addView(gapView);
            }
        }
        int nextIndex = 0;
        for (Object item : this.segments) {
            int index = nextIndex;
            nextIndex++;
            // The index turns negative only after int overflow. In that case the loop reports the
            // overflow instead of handing out a wrong index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((RoundedProgressView) item).setCallback(new SegmentCallback(this, index, (byte) 16));
        }
    }

    public final void setComplete(boolean complete) {
        this.complete = complete;
    }
}
