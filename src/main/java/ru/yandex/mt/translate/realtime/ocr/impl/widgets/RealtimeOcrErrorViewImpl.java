/*
 * An error overlay for the realtime OCR screen that inflates its own layout, shows a summary text
 * and an optional action button, and shows or hides itself together with an external overlay view.
 * The constructor creates lazy lookups for the button and summary before inflating, so the
 * children are found on first access, after the layout exists. setShown passes the stored overlay
 * view to ViewUtils each time, so setOverlayView should be called first.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.widgets;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorViewChildFinder;
import unnamed.RealtimeOcrErrorView;
import unnamed.ViewUtils;
import kotlin.Lazy;

public final class RealtimeOcrErrorViewImpl extends FrameLayout implements RealtimeOcrErrorView {
    public static final int defaultVisibility = 0;
    public final Lazy actionButton;
    public final Lazy summaryView;
    public View overlayView;
    /**
     * Set by setShown to the visibility last requested.
     */
    public boolean shown;

    public RealtimeOcrErrorViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public RealtimeOcrErrorViewImpl(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    private Button getActionButton() {
        return (Button)this.actionButton.getValue();
    }

    private TextView getSummaryView() {
        return (TextView)this.summaryView.getValue();
    }

    public final void hideActionButton() {
        ViewUtils.makeGone(this.getActionButton());
    }

    // Default-argument constructor: bits of the mask mark omitted arguments.
    public RealtimeOcrErrorViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker $constructor_mask) {
        // For example, mask 6: 6 & 2 is nonzero so attrs becomes null, and 6 & 4 is nonzero so
        // defStyleAttr becomes 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setShown(boolean https) {
        if (https) {
            this.shown = true;
            ViewUtils.show(this);
            ViewUtils.show(this.overlayView);
        } else {
            this.shown = false;
            ViewUtils.hide(this);
            ViewUtils.hide(this.overlayView);
        }

    }

    @Override
    public void setOverlayView(View v) {
        this.overlayView = v;
    }

    @Override
    public void setSummary(int resId) {
        this.getSummaryView().setText(resId);
    }

    /**
     * Each call replaces the button's click handler, so only the latest runnable runs;
     * hideActionButton makes the button gone but leaves that handler attached.
     */
    public final void showAction(int labelResId, Runnable actionRunnable) {
        this.getActionButton().setText(labelResId);
        this.getActionButton().setOnClickListener(view -> actionRunnable.run());
        ViewUtils.makeVisible(this.getActionButton());
    }

    @Override
    public final void destroy() {
        this.overlayView = null;
        // Drops the overlay reference and the button's click handler, which holds the last
        // runnable passed to showAction.
        this.getActionButton().setOnClickListener((OnClickListener)null);
    }

    public RealtimeOcrErrorViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LazyThreadSafetyMode.NONE does no locking, so these lookups must be used from one thread
        // only; the byte picks the child the finder returns, 0 for the button and 1 for the
        // summary text.
        this.actionButton = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ErrorViewChildFinder(this, (byte)0));
        this.summaryView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ErrorViewChildFinder(this, (byte)1));
        // Inflates the layout into this view; the lazy lookups above run only when a getter is
        // first called, so they find the inflated children.
        inflate(context, 2131559173, this);
    }
}
