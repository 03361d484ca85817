/*
 * Infers whether the soft keyboard is visible from the global layout passes of a root view and
 * broadcasts the result to registered listeners. The constructor registers the watcher with the
 * view tree observer. On each layout pass it compares the root view's visible bottom with the
 * bottom of the window's visible display frame, and a gap of at least the threshold counts as an
 * open keyboard. Listeners are told on every pass, not only when the state changes; release
 * empties the list and unregisters the layout listener.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.utils.UiUtils;

public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface SoftKeyboardStateListener {
        void onKeyboardShown(int keyboardHeight, float keyboardHeightRatio);

        void onKeyboardHidden();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<SoftKeyboardStateListener>();
    private final View rootView;
    private final Context context;
    private final Rect visibleRect;
    private final Rect displayFrame;
    private final int thresholdPx;

    public SoftKeyboardStateWatcher(final Context context, final View rootView) {
        // The threshold is 100 dp before Lollipop and 160 dp from Lollipop on, converted to
        // pixels.
        thresholdPx = CommonUtils.dpToPx(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 100.0F : 160.0F, context);
        this.context = context;
        this.rootView = rootView;
        this.visibleRect = new Rect();
        this.displayFrame = new Rect();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void release() {
        listeners.clear();
        UiUtils.removeLayoutListener(this, rootView);
    }

    @Override
    public void onGlobalLayout() {
        rootView.getGlobalVisibleRect(visibleRect);

        rootView.getWindowVisibleDisplayFrame(displayFrame);

        // Height hidden below the visible window frame and its share of the view height in percent
        final int computedBottom = this.visibleRect.bottom - displayFrame.bottom;
        // Example: a root spanning 0 to 1920 px, with the frame ending at 1100, gives
        // computedBottom 820 and a ratio of 100 / 1920 * 820, about 42.7. If the threshold
        // converts to 480 px, 820 counts as shown.
        final float keyboardHeightRatio = (100f / (this.visibleRect.bottom - this.visibleRect.top)) * computedBottom;

        if (computedBottom < thresholdPx) {
            notifyKeyboardHidden();
        } else {
            notifyKeyboardShown(computedBottom, keyboardHeightRatio);
        }
    }

    public void addListener(final SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    private void notifyKeyboardShown(final int keyboardHeight, final float keyboardHeightRatio) {
        for (final SoftKeyboardStateListener listener : listeners) {
            // Null entries, which addListener accepts, are skipped.
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight, keyboardHeightRatio);
            }
        }
    }

    private void notifyKeyboardHidden() {
        for (final SoftKeyboardStateListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }
}
