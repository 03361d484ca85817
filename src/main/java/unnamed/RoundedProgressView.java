/*
 * A rounded-corner frame that inflates a layout and uses two child views supplied lazily by
 * ProgressViewProvider: a front view that sweeps over 4000 ms, and a "max" view that is shown in a
 * loading or error color. startAnimation2 hides the max view and starts the sweep.
 * setProgressVisible, showLoading and showError show or hide the max view and stop any running
 * sweep. Each detaches the sweep's listener before cancelling it. Only setProgressVisible also
 * tells the callback that the segment stopped.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import ru.yandex.mt.ui.dict.RoundedCornersFrameLayout;

public final class RoundedProgressView extends RoundedCornersFrameLayout {

    public static final int DEFAULT_VALUE;
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so these views must be read from one thread only,
     * the UI thread.
     */
    public final Lazy frontProgressView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProgressViewProvider(this, (byte) 0));
    public final Lazy maxProgressView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProgressViewProvider(this, (byte) 1));
    public SegmentCallback callback;
    /**
     * The sweep length in milliseconds. setDuration takes a long, so the short widens without
     * loss.
     */
    public final short animationDuration = 4000;
    public AnchoredScaleAnimation animation;

    static {
        DEFAULT_VALUE = 0;
    }

    public static final View frontProgressViewOf(RoundedProgressView view) {
        return view.getFrontProgressView();
    }

    public void setProgressVisible(boolean visible) {
        if (visible) {
            // The color is applied only when showing. Hiding leaves the last background in place.
            this.getMaxProgressView().setBackgroundColor(this.getContext().getColor(2131100736));
        }

        this.getMaxProgressView().setVisibility(visible ? View.VISIBLE : View.GONE);
        Animation animation = this.animation;
        if (animation != null) {
            // Animation.cancel reports the end to its listener, so clearing the listener first
            // keeps ProgressAnimationListener from running for a sweep that was stopped.
            animation.setAnimationListener(null);
        }

        Animation animation3 = this.animation;
        if (animation3 != null) {
            animation3.cancel();
        }

        SegmentCallback callback = this.callback;
        if (callback != null) {
            callback.setRunning(false);
        }

    }

    public void showLoading() {
        this.getMaxProgressView().setBackgroundResource(2131100736);
        this.getMaxProgressView().setVisibility(View.VISIBLE);
        Animation animation = this.animation;
        if (animation != null) {
            animation.setAnimationListener(null);
        }

        Animation animation2 = this.animation;
        if (animation2 != null) {
            animation2.cancel();
        }
    }

    public void showError() {
        this.getMaxProgressView().setBackgroundResource(2131100738);
        this.getMaxProgressView().setVisibility(View.VISIBLE);
        Animation animation = this.animation;
        if (animation != null) {
            animation.setAnimationListener(null);
        }

        animation = this.animation;
        if (animation != null) {
            animation.cancel();
        }
    }

    public void startAnimation2() {
        this.getMaxProgressView().setVisibility(View.GONE);
        // A new animation is built on every start, with the x scale going from 0 to 1 and the y
        // scale fixed at 1. View.startAnimation below replaces whatever animation the front view
        // was running.
        this.animation = new AnchoredScaleAnimation(0.0F, 1.0F, 1.0F, 1.0F, 0, 0.0F, 1, 0.0F);
        this.animation.setDuration(this.animationDuration);

        AnchoredScaleAnimation current = this.animation;
        if (current != null) {
            current.setInterpolator(new LinearInterpolator());
        }

        current = this.animation;
        if (current != null) {
            current.setAnimationListener(new ProgressAnimationListener(this, (byte) 1));
        }

        current = this.animation;
        if (current != null) {
            // setFillAfter keeps the final transform after the sweep ends, so the front view stays
            // at full scale instead of snapping back.
            current.setFillAfter(true);
        }

        this.getFrontProgressView().startAnimation((Animation) this.animation);
    }


    private View getFrontProgressView() {
        return (View) this.frontProgressView.getValue();
    }

    private View getMaxProgressView() {
        return (View) this.maxProgressView.getValue();
    }


    /**
     * Named only by SuspendActionLambda kind 24, which nothing builds: ends the segment's sweep
     * (true when pausing, false when resuming); no body known. setProgressVisible is the class's
     * only other method taking one boolean.
     */
    public void end(boolean paused) {
        throw new UnsupportedOperationException("RoundedProgressView.end (SuspendActionLambda kind 24): body not known");
    }

    public SegmentCallback getCallback() {
        return this.callback;
    }

    public void setCallback(SegmentCallback callback) {
        this.callback = callback;
    }

    public RoundedProgressView(Context context) {
        this(context, null, 0, 6, (DefaultConstructorMarker) null);
    }

    public RoundedProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    // Bits of mask mark the arguments that take their default values.
    public RoundedProgressView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // For example, the one-argument constructor passes mask 6 (bits 2 and 4), so attrs becomes
        // null and defStyle becomes 0. The two-argument constructor passes 4, which keeps attrs.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public RoundedProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(2131559325, this);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 2 dp is converted to pixels. At density 3.0
        // the corner radius is 6 px.
        this.setCornerRadius((int) TypedValue.applyDimension(1, 2.0F, context.getResources().getDisplayMetrics()));
    }

}
