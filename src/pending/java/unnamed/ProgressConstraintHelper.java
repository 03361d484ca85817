/*
 * A constraint helper that stores a progress value and two boolean flags read from XML attributes.
 * The constructors that take an AttributeSet call init, which reads the flags. setProgress records
 * the value, then resolves the helper's referenced ids into views through the parent
 * ConstraintLayout. It reuses the views array when the length already matches. When no ids are
 * referenced, it walks the parent's children instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ProgressConstraintHelper extends ConstraintHelperBase implements HelperHooks {
    public float progress;
    public View[] helperViews;
    /**
     * Both flags default to false and keep that value when their attribute is absent.
     */
    public boolean onStart = false;
    public boolean onEnd = false;

    /**
     * Construction from code alone skips init, so both flags stay false.
     */
    public ProgressConstraintHelper(Context context) {
        super(context);
    }

    public ProgressConstraintHelper(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        init(set);
    }

    public ProgressConstraintHelper(Context context, AttributeSet set) {
        super(context, set);
        init(set);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public final void init(AttributeSet set) {
        // The base init runs first, before the flags are read.
        super.init(set);
        if (set != null) {
            TypedArray array = getContext().obtainStyledAttributes(set, Styleables.progressHelper);
            int indexCount = array.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = array.getIndex(i);
                // Styleable index 1 sets onStart and index 0 sets onEnd, and any other index is
                // ignored. Each read falls back to the flag's current value.
                if (index == 1) {
                    onStart = array.getBoolean(index, onStart);
                } else if (index == 0) {
                    onEnd = array.getBoolean(index, onEnd);
                }
            }
            // The TypedArray is recycled once, after all indices have been read.
            array.recycle();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // count, ids and views come from the base helper; a positive count means the helper
        // references views by id.
        int count = this.count;
        int i = 0;
        if (count > 0) {
            ConstraintLayout parent = (ConstraintLayout) getParent();
            View[] views = this.views;
            // The array is reallocated only when it is missing or the wrong length. For example,
            // count 3 with an existing length-3 array reuses that array and overwrites its
            // entries.
            if (views == null || views.length != this.count) {
                this.views = new View[this.count];
            }
            for (int i1 = 0; i1 < this.count; i1++) {
                int id = ids[i1];
                // Each slot is filled from the parent using the matching id, so getParent() must
                // be a ConstraintLayout on this branch or the cast throws.
                this.views[i1] = parent.o(id);
            }
            helperViews = this.views;
            for (; i < this.count; i++) {
                View view = helperViews[i];
            }
        } else {
            // With no referenced ids, the parent only needs to be a ViewGroup.
            ViewGroup parent = (ViewGroup) getParent();
            int childCount = parent.getChildCount();
            for (; i < childCount; i++) {
                parent.getChildAt(i);
            }
        }
    }
}
