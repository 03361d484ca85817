/*
 * Contract for an object that attaches to a RecyclerView, tracks a position, offset and count, and
 * can save its state to a Parcelable and restore it.
 */
package unnamed;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollStateHelper {
    void attach(RecyclerView recyclerView);

    void setPosition(int i);

    void reset();

    int getPosition();

    int getCount();

    boolean isEnabled();

    void restoreState(Parcelable parcelable);

    int getSavedCount();

    Parcelable saveState();

    int getOffset();
}
