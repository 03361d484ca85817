/*
 * A compound view showing a language name, an arrow and a flag on a microphone button, with three
 * concentric circles drawn behind them while voice input is active. beginPulse starts the frame
 * loop and setProgress supplies a level. Each dispatchDraw moves the three radii one step toward
 * targets derived from that level, then schedules the next frame. After endPulse, frames keep
 * shrinking the circles until the inner radius is no longer above minRadius. Taps reach the
 * listener only while the microphone button is enabled, and disable and enable switch that state
 * together with a grayscale, half-transparent look.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.yandex.mt.tr_dialog_mode.lang.LangItem;

public class MicrophoneView extends ConstraintLayout {

    private final ImageView micButton;
    private final TextView langView;
    private final int minRadius;
    private final int maxRadius;
    private final int animationAlpha;
    private final int animationColor;
    private final Paint innerPaint;
    private final Paint middlePaint;
    private final Paint outerPaint;
    private final int animationStep;
    private final ImageView arrowView;
    private final ColorMatrixColorFilter grayFilter;
    /**
     * Language last passed to setLang; null until then.
     */
    private LangItem lang;
    private boolean animating;
    /**
     * Latest level from setProgress; the pulse frames use it to place the target radii between
     * minRadius and maxRadius.
     */
    private float progress;
    /**
     * The current radii persist across frames, because each frame moves them by at most one step
     * instead of jumping to their targets.
     */
    private int middleRadius;
    private int innerRadius;
    private int outerRadius;
    private MicrophoneView$LangClickListener listener;

    public MicrophoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the inflater returns this view, so the lookups below search its
        // new children.
        View root = LayoutInflater.from(context).inflate(R.layout.mt_dialog_microphone, this, true);

        langView = root.findViewById(R.id.lang);
        micButton = root.findViewById(R.id.mic_btn);
        arrowView = root.findViewById(R.id.arrow);
        langView.setOnClickListener(this::onLangClick);
        arrowView.setOnClickListener(this::onArrowClick);
        micButton.setOnClickListener(this::onMicClick);

        // Missing attributes default to 0, so without minRadius and maxRadius the circles have no
        // size.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MicrophoneView);
        try {
            minRadius = a.getDimensionPixelSize(R.styleable.MicrophoneView_minRadius, 0);
            maxRadius = a.getDimensionPixelSize(R.styleable.MicrophoneView_maxRadius, 0);
            animationAlpha = a.getInteger(R.styleable.MicrophoneView_animationAlpha, 0);
            animationColor = a.getColor(R.styleable.MicrophoneView_animationColor, 0);
        } finally {
            a.recycle();
        }

        // Pixels the inner radius moves per frame; the middle and outer radii move 0.75 and 0.4 of
        // this.
        animationStep = getResources().getDimensionPixelSize(R.dimen.mt_dialog_animation_step);
        innerPaint = new Paint();
        innerPaint.setColor(animationColor);
        innerPaint.setStyle(Paint.Style.FILL);

        middlePaint = new Paint();
        middlePaint.setColor(animationColor);
        middlePaint.setStyle(Paint.Style.FILL);

        outerPaint = new Paint();
        outerPaint.setColor(animationColor);
        outerPaint.setStyle(Paint.Style.FILL);

        // Zero saturation renders the flag in grayscale while the view is disabled.
        final ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(matrix);
    }

    private void onLangClick(View view) {
        notifyLangClick();
    }

    private void onArrowClick(View view) {
        notifyLangClick();
    }

    private void onMicClick(View view) {
        notifyMicClick();
    }

    /**
     * After this, taps do nothing even if setListener is called again, because the click handlers
     * stay detached.
     */
    public void releaseListeners() {
        listener = null;
        langView.setOnClickListener(null);
        arrowView.setOnClickListener(null);
        micButton.setOnClickListener(null);
    }

    /**
     * lang must be non-null because it is dereferenced at once.
     */
    public void setLang(LangItem lang) {
        this.lang = lang;

        langView.setText(lang.getNativeNameRes());
        micButton.setImageResource(lang.getFlagRes());
    }

    public LangItem getLang() {
        return lang;
    }

    public void setListener(MicrophoneView$LangClickListener listener) {
        this.listener = listener;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void beginPulse() {
        // A repeated call returns here, so it cannot reset the radii in the middle of a pulse.
        if (isAnimating()) {
            return;
        }

        micButton.setActivated(true);

        animating = true;
        innerPaint.setAlpha(animationAlpha);
        // The middle ring is 1.5 times as opaque as the inner one, e.g. 40 gives 60. The outer
        // paint keeps the alpha of animationColor itself.
        middlePaint.setAlpha(3 * animationAlpha / 2);
        innerRadius = minRadius;
        middleRadius = minRadius;
        outerRadius = minRadius;
        // Starts the frame loop, which drawPulseFrame keeps going.
        postInvalidateOnAnimation();
    }

    /**
     * No invalidate is needed here, because while animating a frame is always already scheduled
     * and reads the new value.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        if (isAnimating()) {
            // pulse animation
            drawPulseFrame(canvas, cx, cy);
        } else if (innerRadius > minRadius) {
            // collapse animation
            drawCollapseFrame(canvas, cx, cy);
        }
        // The circles are drawn before the children, so they sit underneath them.
        super.dispatchDraw(canvas);
    }

    /**
     * Targets use the full span for the inner circle, 0.75 of it for the middle and 0.4 for the
     * outer. Example: minRadius 40, maxRadius 120, progress 0.5 give 80, 70 and 56. Each radius
     * then steps toward its target instead of jumping.
     */
    private void drawPulseFrame(Canvas canvas, int cx, int cy) {
        int newInnerRadius = (int) (minRadius + (maxRadius - minRadius) * progress);
        int newMiddleRadius = (int) (minRadius + (maxRadius - minRadius) * progress * 0.75);
        int newOuterRadius = (int) (minRadius + (maxRadius - minRadius) * progress * 0.4);

        if (newInnerRadius < innerRadius) {
            innerRadius -= animationStep;
        } else if (newInnerRadius > innerRadius) {
            innerRadius += animationStep;
        }

        if (newMiddleRadius < middleRadius) {
            // The compound assignment truncates the double back to int. Example: step 10 and
            // radius 40 give 40 - 7.5 = 32.5, stored as 32.
            middleRadius -= animationStep * 0.75;
        } else if (newMiddleRadius > middleRadius) {
            middleRadius += animationStep * 0.75;
        }

        if (newOuterRadius < outerRadius) {
            outerRadius -= animationStep * 0.4;
        } else if (newOuterRadius > outerRadius) {
            outerRadius += animationStep * 0.4;
        }

        canvas.drawCircle(cx, cy, innerRadius, innerPaint);
        canvas.drawCircle(cx, cy, middleRadius, middlePaint);
        canvas.drawCircle(cx, cy, outerRadius, outerPaint);
        // Reschedules itself, so the pulse runs for as long as animating stays true.
        postInvalidateOnAnimation();
    }

    /**
     * Shrinks every radius by its step on each frame, without targets. The frame that finds
     * innerRadius no longer above minRadius draws nothing, which ends the loop.
     */
    private void drawCollapseFrame(Canvas canvas, int cx, int cy) {
        innerRadius -= animationStep;
        middleRadius -= animationStep * 0.75;
        outerRadius -= animationStep * 0.4;

        canvas.drawCircle(cx, cy, innerRadius, innerPaint);
        canvas.drawCircle(cx, cy, middleRadius, middlePaint);
        canvas.drawCircle(cx, cy, outerRadius, outerPaint);

        postInvalidateOnAnimation();
    }

    /**
     * Triggers no redraw; the frame already scheduled falls into the collapse branch.
     */
    public void endPulse() {
        micButton.setActivated(false);
        animating = false;
    }

    public void disable() {
        // Because the notify methods check this button, disabling it also silences the language
        // label and the arrow.
        micButton.setEnabled(false);
        micButton.setColorFilter(grayFilter);
        micButton.setAlpha(0.5f);
    }

    public void enable() {
        micButton.setEnabled(true);
        micButton.setColorFilter(null);
        micButton.setAlpha(1f);
    }

    private void notifyMicClick() {
        // Both the microphone path and the language path are gated on the button's enabled state.
        if (null == listener || !micButton.isEnabled()) {
            return;
        }
        listener.onMicClicked(this);
    }

    private void notifyLangClick() {
        if (null == listener || !micButton.isEnabled()) {
            return;
        }
        listener.onLangClicked(this);
    }
}
