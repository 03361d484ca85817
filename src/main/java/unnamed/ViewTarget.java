package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Binds values (an ad's images, texts) into a view it holds weakly: once the view is gone,
 * getView gives null and bind, clear and isSameContent do nothing.
 */
public abstract class ViewTarget {
    public final WeakReference viewRef;

    public ViewTarget(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final View getView() {
        return (View) this.viewRef.get();
    }

    public final void bind(Object value) {
        View view = getView();
        if (view != null) {
            bind(view, value);
        }
    }

    public final void clear() {
        View view = getView();
        if (view != null) {
            clear(view);
        }
    }

    public final boolean isSameContent(Object value) {
        View view = getView();
        return view != null && isSameContent(view, value);
    }

    public abstract void bind(View view, Object value);

    public abstract void clear(View view);

    public abstract boolean isSameContent(View view, Object value);
}
