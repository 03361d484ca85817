/*
 * One-shot pre-draw callback that first unregisters itself from the anchor view's tree observer.
 * If the behavior's field a still equals the captured expandedState, it calls the behavior's w
 * with the widget, the anchor, a value read from the button, and false. Returning false cancels
 * the current draw pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expandedState;
    public final ExpandableWidgetView fabHolder;

    public ExpandPreDrawListener(ExpandableBehavior behavior, View anchorView, int expandedState, ExpandableWidgetView fabHolder) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedState = expandedState;
        this.fabHolder = fabHolder;
    }

    @Override
    public final boolean onPreDraw() {
        // Removal comes first, so the listener runs once even when the state check fails.
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (this.behavior.a == this.expandedState) {
            ExpandableBehavior behavior = this.behavior;
            ExpandableWidgetView widget = this.fabHolder;
            View widgetView = (View) widget;
            View anchor = this.anchorView;
            widget = this.fabHolder;
            // fabHolder must be both a View and a FloatingActionButton, or one of the casts
            // throws.
            behavior.w(widgetView, anchor, ((FloatingActionButton) widget).o.b, false);
        }

        return false;
    }
}
