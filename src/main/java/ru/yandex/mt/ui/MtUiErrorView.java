/*
 * Inflates an error panel with a title, a message and a retry button, and holds a RetryListener
 * that callers set separately. Every constructor runs setupLayout, which finds the three views and
 * gives the button a RetryClickListener built from this view and the byte 3.
 */
package ru.yandex.mt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.RetryClickListener;
import unnamed.RetryListener;
import unnamed.ViewUtils;

public class MtUiErrorView extends RelativeLayout {

    public static final int DEFAULT_VALUE = 0;

    public TextView messageView;
    public TextView titleView;
    public RetryListener retryListener;

    public Button retryButton;

    public MtUiErrorView(Context context) {
        super(context);
        setupLayout(context);
    }

    public MtUiErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context);
    }

    public MtUiErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context);
    }

    private void setupLayout(Context context) {
        inflate(context, R.layout.mt_ui_error_view, this);

        titleView = findViewById(R.id.error_title);
        messageView = findViewById(R.id.message);
        retryButton = findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new RetryClickListener(this, (byte) 3));
    }

    public void setRetryEnabled(boolean enabled) {
        ViewUtils.setEnabled(retryButton, enabled);
    }


    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }
}
