/*
 * Makes a TextView's characters bob in a staggered wave. At construction every character of the
 * layout text is wrapped in its own OffsetSpan, and each span gets an endlessly reversing
 * translationY animator. Each animator starts a little later than the one before it. All animators
 * are played together in one AnimatorSet, which setVisibility starts when visible and cancels when
 * hidden. The spans are built only once, from the text present at construction.
 */
package ru.yandex.speechkit.newgui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;

import ru.yandex.speechkit.gui.ResourceRegistery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

class WaveTextView extends TextView {

    /**
     * Divides CHAR_DELAY_MS to get the stagger between neighboring characters.
     */
    private static final int DELAY_COEF = 9;
    private static final int CHAR_DELAY_MS = 487;
    /**
     * Duration of one rise; with reverse repeat a full up-and-down takes twice this.
     */
    private static final int PERIOD_MS = 325;

    private int charDelayMs;
    private int periodMs;
    /**
     * The wave peak in pixels; the span moves up to minus this value.
     */
    private int waveHeightPx;

    private AnimatorSet animations;

    private final ResourceRegistery R = ResourceRegistery.getInstance();

    public WaveTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);

        // Visibility alone starts and stops the animation, so callers only need to show or hide
        // the view.
        switch (visibility) {
            case VISIBLE:
                start();
                break;
            case INVISIBLE:
            case GONE:
                stop();
                break;
        }
    }

    public void start() {
        animations.start();
    }

    public void stop() {
        animations.cancel();
    }

    private void init(final AttributeSet attrs) {
        animations = new AnimatorSet();

        if (attrs != null) {
            charDelayMs = CHAR_DELAY_MS;
            periodMs = PERIOD_MS;
            waveHeightPx = getResources().getDimensionPixelSize(R.get("dimen", "newysk_text_wave_height"));
        }

        String text = getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        text += " ";

        // Integer division: 487 / 9 gives 54 ms, so the character at index 4 starts rising after
        // 216 ms.
        final long delayMs = charDelayMs / DELAY_COEF;

        final SpannableString str = new SpannableString(text);
        final ArrayList<Animator> animators = new ArrayList<>();

        // The loop stops before the appended space, so that space gets no span and no animator.
        for (int i = 0; i < text.length() - " ".length(); i++) {
            final OffsetSpan span = new OffsetSpan();
            str.setSpan(span, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            animators.add(createJumpAnimator(span, i * delayMs));
        }

        // Every animator joins one set so they start and cancel together.
        animations.playTogether(animators);
        // Only the first animator redraws the view on each frame; it has no start delay and
        // repeats forever, so it drives the redraw for every span.
        setText(str, BufferType.SPANNABLE);

        ((ObjectAnimator) animators.get(0)).addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                invalidate();
            }
        });
    }

    private ObjectAnimator createJumpAnimator(final OffsetSpan span, final long startDelay) {
        final ObjectAnimator jumpUp = ObjectAnimator.ofFloat(span, "translationY", new float[]{0f, -waveHeightPx});

        jumpUp.setDuration((long) periodMs);
        jumpUp.setStartDelay(startDelay);
        // -1 repeats forever, and mode 2 reverses on each repeat, so the character rises then
        // falls back to 0.
        jumpUp.setRepeatCount(-1);
        // reverse repeat mode
        jumpUp.setRepeatMode(2);

        return jumpUp;
    }

}
