/*
 * Reports single taps to a listener and ignores double taps. Each touch-up starts a 500 ms delayed
 * callback, and a second tap within that window cancels it. setRtl can be called from any thread.
 * Off the main thread it posts through the UiExecutor given to setView, so setView must be called
 * first.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import unnamed.MainHandler;
import unnamed.UiExecutor;
import unnamed.ViewHelper;

public class TextViewSingleTr extends TextView implements View.OnClickListener, View.OnTouchListener {

    /**
     * Told about a single tap; a locked listener makes taps be ignored.
     */
    public interface SingleTapListener {
        void onSingleTap();

        boolean isTapLocked();
    }

    SingleTapListener listener;

    private UiExecutor uiExecutor;
    private long lastClickTime = 0;
    private final MainHandler handler = new MainHandler(Looper.getMainLooper());

    public TextViewSingleTr(Context context) {
        super(context);
        registerListeners();
    }

    public TextViewSingleTr(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerListeners();
    }

    public TextViewSingleTr(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerListeners();
    }

    public void setListener(SingleTapListener listener) {
        this.listener = listener;
    }

    public void setView(UiExecutor uiExecutor) {
        this.uiExecutor = uiExecutor;
    }

    /**
     * Posted by handleTap, and removed again if a second tap arrives within 500 ms.
     */
    private final Runnable clickRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) listener.onSingleTap();
        }
    };

    /**
     * Empty, but registering a click listener makes the view clickable; tap handling happens in
     * onTouch.
     */
    @Override
    public void onClick(View view) {
    }

    public void setRtl(final boolean useRtl) {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            ViewHelper.setRtl(this, useRtl);
        } else {
            uiExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    ViewHelper.setRtl(TextViewSingleTr.this, useRtl);
                }
            });
        }
    }

    public String getFullText() {
        CharSequence text = this.getText();

        return (text != null) ? text.toString() : "";
    }

    /**
     * Example: a tap at 1000 ms posts the callback for 1500 ms. A tap at 1300 ms is within 500 ms,
     * so it cancels the callback and resets the time to 1300. A tap at 1900 ms is 600 ms later and
     * posts again. Rapid taps keep pushing the window forward.
     */
    private void handleTap() {
        if (listener.isTapLocked()) return;

        if ((lastClickTime == 0) || (SystemClock.elapsedRealtime() - lastClickTime >= 500L)) {//first tap is processed after a delay
            lastClickTime = SystemClock.elapsedRealtime();
            handler.postDelayed(clickRunnable, 500L);
        } else if (SystemClock.elapsedRealtime() - lastClickTime < 500L) { // on doubleTap stop processing tap
            handler.removeCallbacks(clickRunnable);
            lastClickTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!listener.isTapLocked() && (motionEvent.getAction() == MotionEvent.ACTION_UP)) {
            handleTap();
        }

        // Returning false leaves the event to the view's normal touch and click handling.
        return false;
    }

    private void registerListeners() {
        setOnClickListener(this);
        setOnTouchListener(this);
    }
}
