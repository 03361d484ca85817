/*
 * Loading indicator container that appears only after a delay. setLoadingState(true) schedules the
 * Debouncer, whose action fades the view in, and setLoadingState(false) cancels that pending
 * action and fades the view out. The delay comes from the delay_ms attribute and is 250 ms when
 * absent; the view starts GONE.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ru.yandex.translate.R;
import ru.yandex.translate.core.translate.Debouncer;
import ru.yandex.translate.core.translate.IDebouncer;
import ru.yandex.translate.utils.UiUtils;

public class ProgressBarLayout extends FrameLayout {
    private static final int DEFAULT_DEBOUNCE_MS = 250;

    private IDebouncer loadingDebouncer;

    public ProgressBarLayout(final Context context) {
        super(context);
        initView(context, null);
    }

    public ProgressBarLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ProgressBarLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Stops a running fade and any pending show, but leaves the current visibility as it is.
     */
    public void cancelLoading() {
        animate().cancel();
        loadingDebouncer.cancel();
    }

    public void setLoadingState(final boolean showLoading) {
        if (showLoading) {
            loadingDebouncer.schedule();
        } else {
            // Cancelling first keeps a pending show from fading the view back in after the hide.
            loadingDebouncer.cancel();
            hide();
        }
    }

    private void initView(final Context context, final AttributeSet attrs) {
        int delayMs = DEFAULT_DEBOUNCE_MS;
        // The one-argument constructor passes null attrs, so only XML inflation can change the
        // delay.
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarLayout);
            try {
                delayMs = typedArray.getInt(R.styleable.ProgressBarLayout_delay_ms, DEFAULT_DEBOUNCE_MS);
            } finally {
                typedArray.recycle();
            }
        }
        loadingDebouncer = new Debouncer(delayMs, new Runnable() {
            @Override
            public void run() {
                show();
            }
        });
        setVisibility(GONE);
    }

    /**
     * Both fades last 250 ms, regardless of the configured delay.
     */
    final void show() {
        UiUtils.fadeIn(this, 250L);
    }

    private void hide() {
        UiUtils.fadeOut(this, 250L);
    }
}
