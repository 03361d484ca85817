package unnamed;

import android.view.View;

/**
 * Hands a view's layouts to a LayoutObservedListener: the listener hears the view's next layout
 * through a LayoutObserver, which it removes itself once done (the observer also stops when the
 * view leaves the window).
 */
public final class ViewAttachHelper {
    private ViewAttachHelper() {
    }

    public static LayoutObserver attach(View view, LayoutObservedListener listener) {
        return LayoutObserver.observe(view, (v, observer) -> listener.onLayoutObserved(observer));
    }
}
