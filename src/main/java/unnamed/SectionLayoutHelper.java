package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller for the dictionary result list, built for the list's scroll state. TabController
 * builds one and keeps no reference to it; tab selection jumps through ScrollStateHelper.setPosition.
 */
public final class SectionLayoutHelper extends LinearSmoothScroller {
    public final ScrollStateHelper scrollState;

    public SectionLayoutHelper(ScrollStateHelper scrollState, Context context) {
        super(context);
        this.scrollState = scrollState;
    }
}
