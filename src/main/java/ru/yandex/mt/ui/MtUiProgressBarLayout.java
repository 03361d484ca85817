/*
 * Delays showing a progress container. Turning loading on schedules a FadeInRunnable after a delay
 * from attribute 0 (250 ms by default), and turning it off cancels any pending show and hides the
 * view after 250 ms. The runnable, its Handler and the delay are kept in a VersionedToken built
 * once in initFromAttributes.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import unnamed.FadeInRunnable;
import unnamed.VersionedToken;
import unnamed.ViewUtils;

public class MtUiProgressBarLayout extends FrameLayout {

    public static final int UNSET_VALUE = 0;

    public VersionedToken loader;

    public MtUiProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public MtUiProgressBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    public MtUiProgressBarLayout(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    public final void initFromAttributes(Context context, @Nullable AttributeSet attrs) {
        int hideDelay = 250;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MtUiProgressBarLayout);
            try {
                hideDelay = a.getInt(0, 250);
            } finally {
                a.recycle();
            }
        }
        loader = new VersionedToken(new FadeInRunnable(this), hideDelay);
        // The view starts hidden until loading is requested.
        ViewUtils.hide(this);
    }

    public void setLoadingState(boolean load) {
        if (loader == null) {
            return;
        }
        // appVersion, token and timestamp are cast to the runnable, its Handler and the delay.
        Runnable action = (Runnable) loader.appVersion;
        Handler handler = (Handler) loader.token;
        long delay = loader.timestamp;
        if (load) {
            // Removing first means a repeated load call restarts the delay instead of queueing
            // more fade-ins. Example: with a 250 ms delay, calls at 0 ms and 100 ms show the view
            // at 350 ms.
            handler.removeCallbacks(action);
            handler.postDelayed(action, delay);
            return;
        }
        // Cancelling first means a load that ends before the delay runs out never shows the view.
        handler.removeCallbacks(action);
        ViewUtils.hideDelayed(this, 250L, null);
    }
}
