/*
 * Draws a microphone button surrounded by three concentric ripple rings. init inflates the layout
 * and builds the rings. It then builds one AnimatorSet of six size animators: the first three
 * widen each ring by one step in turn, and the last three shrink the rings back in reverse order.
 * When the set ends it restarts itself while animationRunning is true. startRippleAnimation and
 * stopRippleAnimation therefore control the looping through that flag, and each RippleView reads
 * the same flag to decide whether to draw. Separate helpers resize the button between the small
 * and big dimension resources.
 */
package ru.yandex.translate.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.v4.view.ViewCompat;
import android.support.wearable.view.CircularButton;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.core.IMicClickListener;
import ru.yandex.common.core.asr.VoiceRecognitionService;
import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.R;

public class VoiceRippleBackgroundTest extends RelativeLayout implements View.OnClickListener, RippleView.IRippleViewListener {

    /**
     * The number of rings; init creates twice this many animators, one to grow and one to shrink
     * each ring.
     */
    private static final int RIPPLE_COUNT = 3;
    /**
     * The per-ring growth step in dp, converted to pixels in init.
     */
    private static final float RIPPLE_G = 5f;

    private static final int DURATION_ANIM_FROM = 250;
    private static final int DURATION_ANIM_TO = 250;
    float rippleGrowth;
    private AnimatorSet animatorSet;
    /**
     * This flag both restarts the set at its end and makes each RippleView draw its circle.
     */
    private volatile boolean animationRunning = false;
    private List<RippleView> rippleViewList = new ArrayList<>();
    private CircularButton btnVoice;
    private View.OnClickListener mMicClickListener;
    /**
     * Only consulted by canStartAnim.
     */
    private boolean isEnabled;
    IMicClickListener listener;

    public VoiceRippleBackgroundTest(Context context) {
        super(context);
        init(context);

    }

    public VoiceRippleBackgroundTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    public VoiceRippleBackgroundTest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Sets FrameLayout params at the small mic size, bottom-aligned above the given margin, so
     * this view is meant for a FrameLayout parent.
     */
    public void setAlignBottom(int bottomPadding) {
        clearAnimation();

        int toMeasure = getResources().getDimensionPixelSize(R.dimen.mic_small_size);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(toMeasure, toMeasure);
        lp.gravity = Gravity.BOTTOM;
        lp.setMargins(0, 0, 0, bottomPadding);

        setLayoutParams(lp);
    }

    public void setAlignCenter() {
        clearAnimation();

        int toMeasure = getResources().getDimensionPixelSize(R.dimen.mic_big_size);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(toMeasure, toMeasure);
        lp.gravity = Gravity.CENTER;
        lp.setMargins(0, 0, 0, 0);

        setLayoutParams(lp);
    }

    /**
     * Animates the button from its current measured width to the small size over 300 ms, resizing
     * it on each frame through animLayoutParams. The caller must start the animator.
     */
    public ValueAnimator getAnimSizeSmaller() {
        int fromMeasure = btnVoice.getMeasuredWidth();
        int toMeasure = getResources().getDimensionPixelSize(R.dimen.mic_small_size);
        ValueAnimator animMicSize = ValueAnimator.ofInt(fromMeasure, toMeasure);
        animMicSize.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                animLayoutParams(val);
            }
        });

        animMicSize.setDuration(300);
        return animMicSize;
    }

    /**
     * Unlike getAnimSizeSmaller, this always starts from the small size, whatever the button's
     * current width.
     */
    public ValueAnimator getAnimSizeBigger() {
        int fromMeasure = getResources().getDimensionPixelSize(R.dimen.mic_small_size);
        int toMeasure = getResources().getDimensionPixelSize(R.dimen.mic_big_size);
        ValueAnimator animMicSize = ValueAnimator.ofInt(fromMeasure, toMeasure);
        animMicSize.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                animLayoutParams(val);
            }
        });

        animMicSize.setDuration(300);
        return animMicSize;
    }

    public void setListener(View.OnClickListener listener) {
        mMicClickListener = listener;
    }

    public void setBgCircleColor(@ColorInt int color) {
        btnVoice.setColor(color);
    }

    /**
     * The elevation goes to the inner button, not to this layout.
     */
    @Override
    public void setElevation(float elevation) {
        ViewCompat.setElevation(btnVoice, elevation);
    }

    /**
     * Keeps the button square. Reassigning the same params object forces a relayout.
     */
    public void animLayoutParams(int val) {
        ViewGroup.LayoutParams layoutParams = btnVoice.getLayoutParams();
        layoutParams.width = val;
        layoutParams.height = val;
        btnVoice.setLayoutParams(layoutParams);
    }

    public void recycle() {
        for (RippleView rippleView : rippleViewList) {
            rippleView.destroy();
        }
        // This also removes the button, so after recycle the layout shows nothing.
        removeAllViews();
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void disableMic() {
        isEnabled = false;
    }

    public void enableMic() {
        isEnabled = true;
    }

    /**
     * The listener is stored, and this view shows only when voice recognition reports itself
     * available.
     */
    public void setAvailability(IMicClickListener listener) {
        this.listener = listener;
        if (VoiceRecognitionService.isAvailable(getContext())) {
            show();
        } else {
            hide();
        }
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);

        RelativeLayout activityRoot = (RelativeLayout) inflater.inflate(R.layout.voice_mic_test, this);
        RelativeLayout rippleContainer = (RelativeLayout) activityRoot.findViewById(R.id.rippleContainer);

        btnVoice = (CircularButton) activityRoot.findViewById(R.id.btnVoice);
        btnVoice.setOnClickListener(this);

        // Render the actual ripple components on a non-IDE environment
        if (!isInEditMode()) {
            // Integer division happens before the float conversion: a small size of 41 px gives a
            // radius of 20.
            final float rippleRadius = getResources().getDimensionPixelSize(R.dimen.mic_small_size) / 2;

            rippleGrowth = CommonUtils.dpToPx(RIPPLE_G, context);

            animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new LinearInterpolator());
            ArrayList<Animator> animatorList = new ArrayList<>();

            // Clears the list so the index arithmetic below always sees exactly the rings built in
            // this pass.
            rippleViewList.clear();

            // First half grows the ripples outwards, second half shrinks them back in reverse order
            for (int i = 0; i < RIPPLE_COUNT * 2; i++) {

                RippleView rippleView;

                // Only the first RIPPLE_COUNT iterations create rings. The later iterations reuse
                // them.
                if (i < RIPPLE_COUNT) {
                    rippleView = new RippleView(getContext(), rippleRadius, this);

                    RelativeLayout.LayoutParams rippleParams = rippleView
                            .getParams();

                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    paint.setStyle(Paint.Style.FILL);

                    // The colour cases cover indices 0 to 2, which matches RIPPLE_COUNT.
                    int colorId = 0;
                    switch (i) {
                        case 0:
                            colorId = R.color.asr_ripple_2;
                            break;
                        case 1:
                            colorId = R.color.asr_ripple_3;
                            break;
                        case 2:
                            colorId = R.color.asr_ripple_4;
                            break;
                    }
                    if (colorId != 0) {
                        paint.setColor(getResources().getColor(colorId));
                    }
                    rippleView.setPaint(paint);

                    rippleContainer.addView(rippleView, rippleParams);
                    rippleViewList.add(rippleView);

                } else {
                    // Maps the shrinking iterations to rings in reverse order: i=3 gives index 2,
                    // i=4 gives 1, and i=5 gives 0.
                    rippleView = rippleViewList.get(RIPPLE_COUNT - (i + 1 - RIPPLE_COUNT));
                }
                final int finalI = i;

                // n is the ring's step, equal to its list index in both halves (i=4 gives
                // 3-(4+1-3)=1).
                int n = (i < RIPPLE_COUNT) ? i : (3 - (i + 1 - RIPPLE_COUNT));
                // t is the diameter at step n and w the diameter one step larger. With radius 20
                // and growth 10, n=0 gives t=40 and w=60, and n=2 gives t=80 and w=100.
                final int t = (int) (2 * (n * rippleGrowth + rippleRadius));
                final int w = (int) (2 * ((n + 1) * rippleGrowth + rippleRadius));

                // Growing animators go from t to w; shrinking ones go from w back to t.
                int from = i < RIPPLE_COUNT ? t : w;
                int to = i < RIPPLE_COUNT ? w : t;
                final RippleView tempView = rippleView;
                ValueAnimator va = ValueAnimator.ofInt(from, to);
                va.setRepeatCount(0);
                va.setRepeatMode(ValueAnimator.INFINITE);
                va.setDuration((i < RIPPLE_COUNT) ? DURATION_ANIM_FROM : (DURATION_ANIM_TO));
                // The delays are 0, 250, 500 for growing and 1000, 1250, 1500 for shrinking. After
                // subtracting i*60 from every nonzero delay they become 0, 190, 380, 820, 1010 and
                // 1200 ms.
                long l = (i < RIPPLE_COUNT) ? i * DURATION_ANIM_FROM :
                        (RIPPLE_COUNT - n) * DURATION_ANIM_TO + 3 * DURATION_ANIM_FROM;
                if (l > 0)
                    l -= i * 60;
                va.setStartDelay(l);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Setting width and height to the same value keeps the ring square, so its
                        // circle fills it.
                        Integer value = (Integer) animation.getAnimatedValue();
                        tempView.getLayoutParams().height = value;
                        tempView.getLayoutParams().width = value;
                        tempView.requestLayout();
                    }
                });

                va.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (!tempView.isShown()) tempView.setIsShown(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Growing animators leave their ring visible, and shrinking ones hide it
                        // when they finish.
                        tempView.setIsShown(finalI < RIPPLE_COUNT);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

                animatorList.add(va);
            }
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Loops the set while the flag is true. Once stopRippleAnimation has cleared
                    // the flag, this listener stops the loop.
                    if (isRippleAnimationRunning())
                        animatorSet.start();
                    else
                        clearAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });

            animatorSet.playTogether(animatorList);
            // This later call replaces the linear interpolator set when the AnimatorSet was
            // created, so the child animators accelerate.
            animatorSet.setInterpolator(new AccelerateInterpolator());

            // Ensure that drawing order of components is maintained properly
            for (int i = rippleContainer.getChildCount() - 1; i >= 0; i--) {
                rippleContainer.bringChildToFront(rippleContainer.getChildAt(i));
            }

            // Keeps the button above every ring.
            btnVoice.bringToFront();
            btnVoice.requestLayout();
            btnVoice.invalidate();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVoice:
                if (mMicClickListener != null)
                    mMicClickListener.onClick(v);
                break;
        }
    }

    /**
     * Reapplies each ring's centred base-size params, which undoes the sizes the animators left
     * behind.
     */
    public void setRtl() {
        for (RippleView rippleView : rippleViewList) {
            rippleView.setLayout();
        }
    }

    public synchronized void startRippleAnimation() {
        // Both checks keep a second call from starting the set again while it loops or is still
        // finishing.
        if (!isRippleAnimationRunning() && !animatorSet.isRunning()) {
            clearAnimation();
            setRtl();
            invalidate();
            requestLayout();
            animatorSet.start();
            animationRunning = true;
            invalidate();
        }
    }

    public synchronized void stopRippleAnimation() {
        // Each ring is hidden, reset to its base size and queued for a clearing draw. The flag is
        // cleared before cancel and end, so the end callback they trigger does not restart the
        // set.
        if (isRippleAnimationRunning()) {
            for (RippleView rippleView : rippleViewList) {
                rippleView.resetParams();
            }
            animationRunning = false;
            animatorSet.cancel();
            animatorSet.end();

            clearAnimation();
            setRtl();
            invalidate();
            requestLayout();
        }
    }

    @Deprecated
    public void notifyVolumeChanged(int value) {
        // No-op
    }

    @Override
    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }

    /**
     * True only when the set is idle and enableMic was called more recently than disableMic.
     */
    public boolean canStartAnim() {
        return !animatorSet.isRunning() && isEnabled;
    }
}
