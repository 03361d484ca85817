package unnamed;

import android.view.View;

/**
 * Watches one view for its next layouts: the listener hears each layout until remove is called.
 * The observer also stops when the view leaves the window.
 */
public final class LayoutObserver implements View.OnLayoutChangeListener, View.OnAttachStateChangeListener {
    /** Told after each layout of the observed view. */
    public interface Listener {
        void onLayout(View v, LayoutObserver observer);
    }

    public final View view;
    public final Listener listener;

    public LayoutObserver(View view, Listener listener) {
        this.view = view;
        this.listener = listener;
    }

    /** Starts watching view; returns the observer so the caller can remove it. */
    public static LayoutObserver observe(View view, Listener listener) {
        LayoutObserver observer = new LayoutObserver(view, listener);
        view.addOnLayoutChangeListener(observer);
        view.addOnAttachStateChangeListener(observer);
        return observer;
    }

    /** Detaches both listeners from the view. */
    public void remove() {
        this.view.removeOnLayoutChangeListener(this);
        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Listener listener = this.listener;
        if (listener != null) {
            listener.onLayout(v, this);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        remove();
    }
}
