/*
 * Watches a container's size along its orientation axis and calls the subscriber with the new size
 * whenever it changes. When the size is unchanged but the layout state is pending, it refreshes
 * the container instead. The listener registers itself on construction, and close unregisters it.
 */
package unnamed;

import android.view.View;

public final class LayoutWidthListener implements Disposable2, View.OnLayoutChangeListener {
    public final Subscriber callback;
    public int lastWidth;
    public final LayoutState state;
    public final ClickableContainer view;

    public LayoutWidthListener(ClickableContainer view2, Subscriber subscriber, LayoutState layoutState) {
        this.view = view2;
        this.callback = subscriber;
        this.state = layoutState;
        view2.addOnLayoutChangeListener(this);
        // Also hands the view a runnable built from the view, this listener and the subscriber,
        // through doa.a.
        doa.a(view2, new DispatchRunnable4(view2, this, subscriber, (byte) 9));
    }

    @Override
    public final void close() {
        this.view.removeOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Orientation 0 measures width and any other value measures height. lastWidth starts at 0,
        // so the first layout with a nonzero size notifies the subscriber.
        int width = this.view.getOrientation() == 0 ? this.view.getWidth() : this.view.getHeight();
        if (this.lastWidth != width) {
            this.lastWidth = width;
            this.callback.invoke(Integer.valueOf(width));
        } else if (this.state.status instanceof PendingStatus) {
            ((ClickableContainer) this.view).refresh();
        }
    }
}
