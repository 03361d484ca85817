/*
 * Pre-draw listener with two modes, picked by the constructor. Mode 0 runs a PreDrawAction and
 * counts failed attempts in the owner's Atom flags, cancelling draws while retries remain. Mode 1
 * runs the wrapped listener once and then unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListenerWrapper implements ViewTreeObserver.OnPreDrawListener {

    public final ViewTreeObserver.OnPreDrawListener listener;
    public final Object target;
    /**
     * Set to 0 by the PreDrawAction constructor and to 1 by the View constructor.
     */
    public final byte kind;

    public PreDrawListenerWrapper(PreDrawAction view, AtomOwner interactor) {
        kind = 0;
        listener = view;
        target = interactor;
    }

    public PreDrawListenerWrapper(View target, ViewTreeObserver.OnPreDrawListener listener) {
        kind = 1;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        boolean result = true;
        switch (kind) {
            case 0: {
                PreDrawAction preDrawAction = (PreDrawAction) listener;
                AtomOwner atomOwner = (AtomOwner) target;
                if (preDrawAction.onPreDraw()) {
                    ((Atom) atomOwner).flags = 0;
                    result = true;
                } else {
                    // Skips up to three frames before giving up on the pending draw.
                    int retries = ((Atom) atomOwner).flags;
                    // Traced from flags 0: three failures set flags to 1, 2 and 3 and cancel those
                    // draws. The fourth failure sets 4, calls onRetriesExhausted and lets the draw
                    // go. Later failures simply return true.
                    if (retries < 3) {
                        ((Atom) atomOwner).flags = retries + 1;
                        ((Atom) atomOwner).onRelease(preDrawAction);
                        result = false;
                    } else if (retries == 3) {
                        ((Atom) atomOwner).flags = retries + 1;
                        ((Atom) atomOwner).onRetriesExhausted(preDrawAction);
                    }
                }
                return result;
            }
            default: {
                // The listener's own result is ignored; this mode always returns true.
                listener.onPreDraw();
                View view = (View) target;
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // Removing itself makes this a one-shot listener.
                viewTreeObserver.removeOnPreDrawListener(this);
                return result;
            }
        }
    }
}
