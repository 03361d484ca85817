/*
 * A ConstraintLayout helper view that passes its own visibility and elevation on to the views it
 * references. Two styled attributes read in init turn each feature on. When the helper is attached
 * inside a ConstraintLayout, it sets each referenced view's visibility and raises its
 * translationZ. Changing the helper's elevation or visibility later calls applyLayoutFeatures
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferenceHelper extends ConstraintHelperView {
    public ReferenceHelper(Context context) {
        super(context);
    }

    public ReferenceHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReferenceHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set in init when the matching attribute is present; both start false.
     */
    public boolean applyVisibility;
    public boolean applyElevation;

    @Override
    public final void applyToLayout(ConstraintLayout container) {
        // Layout application is delegated to applyLayoutFeatures with the given container.
        applyLayoutFeatures(container);
    }

    @Override
    public final void init(AttributeSet attrs) {
        super.init(attrs);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.CONSTRAINT_LAYOUT);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);

                // Only these two attribute indexes are acted on; any other index found in the
                // styled array is skipped.
                if (attr == 6) applyVisibility = true;
                else if (attr == 22) applyElevation = true;
            }
            // The TypedArray is recycled once the loop ends, so it is not read after this point.
            a.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The loop runs only when at least one feature is on and the parent is a ConstraintLayout.
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout layout = (ConstraintLayout) parent;

                int visibility = getVisibility();
                float elevation = getElevation();

                // ids holds the referenced view ids and count how many of them are used; an id
                // with no matching view is skipped.
                for (int i = 0; i < count; i++) {
                    View view = layout.getViewById(ids[i]);
                    if (view == null) continue;

                    if (applyVisibility) view.setVisibility(visibility);

                    // Elevation is added to the view's current translationZ rather than replacing
                    // it; for an elevation of 4 on a view at translationZ 2, the view ends at 6. A
                    // zero or negative elevation changes nothing.
                    if (applyElevation && elevation > 0) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float _elevation) {
        super.setElevation(_elevation);
        // Re-applies the layout features after the elevation changes.
        applyLayoutFeatures();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Re-applies the layout features after the visibility changes.
        applyLayoutFeatures();
    }
}
