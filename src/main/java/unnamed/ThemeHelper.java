package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The translation dialog's scroll state: a plain vertical LinearLayoutManager over the dialog's
 * context, shaped like LayoutManagerAdapter (the other ScrollStateHelper).
 */
public class ThemeHelper implements ScrollStateHelper {
    public final LinearLayoutManager delegate;

    public ThemeHelper(Context context) {
        this.delegate = new LinearLayoutManager(context);
    }

    /**
     * Installs the same layout manager on every call.
     */
    @Override
    public final void attach(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(this.delegate);
    }

    /**
     * Drops any pending anchor and puts position i at the top.
     */
    @Override
    public final void setPosition(int i) {
        this.delegate.scrollToPositionWithOffset(i, 0);
    }

    @Override
    public final void reset() {
        this.delegate.setSmoothScrollbarEnabled(false);
    }

    @Override
    public final int getPosition() {
        return this.delegate.findFirstVisibleItemPosition();
    }

    /** The first fully shown position, or -1. */
    @Override
    public final int getCount() {
        return this.delegate.findFirstCompletelyVisibleItemPosition();
    }

    /**
     * Always false: the sections follow the scroll.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
        this.delegate.onRestoreInstanceState(parcelable);
    }

    @Override
    public final int getSavedCount() {
        return this.delegate.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public final Parcelable saveState() {
        return this.delegate.onSaveInstanceState();
    }

    /** The last shown position, or -1. */
    @Override
    public final int getOffset() {
        return this.delegate.findLastVisibleItemPosition();
    }
}
