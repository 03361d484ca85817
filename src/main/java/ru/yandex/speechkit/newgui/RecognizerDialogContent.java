/*
 * Draws the recognizer panel over the activity's content view and animates it in and out. show
 * attaches an inflated container, then slides the content panel up from below the screen while the
 * window dim fades in. When the slide ends, SpeakFragment is placed into the panel. cancel and
 * finish differ only in the sound they play; both slide the panel back down and then call the
 * dismiss listener. isDismissing is shared across these calls and keeps a second close from
 * starting while one is running.
 */
package ru.yandex.speechkit.newgui;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.gui.ResourceRegistery;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

class RecognizerDialogContent {

    /**
     * Durations are in milliseconds; the window dim runs between 0 and MAX_DIALOG_DIM.
     */
    private static final int SLIDE_ANIMATION_DURATION = 300;
    private static final int FADE_ANIMATION_DURATION = 25;
    private static final float MAX_DIALOG_DIM = 0.45f;

    private final ResourceRegistery R = ResourceRegistery.getInstance();


    /**
     * Must be a RecognizerDialogActivity, because it is cast to one when the touch listeners are
     * built.
     */
    final FragmentActivity activity;

    /**
     * This is the android.R.id.content frame, not the window's decor view itself; the dialog
     * container is added to it and looked up in it.
     */
    private final ViewGroup decorView;
    private final ViewGroup rootView;

    final ViewGroup contentContainer;

    OnDismissListener onDismissListener;

    /**
     * True from the start of a closing animation until its end listener runs.
     */
    boolean isDismissing;

    RecognizerDialogContent(FragmentActivity activity,
                            OnDismissListener onDismissListener) {
        this.activity = activity;
        this.onDismissListener = onDismissListener;

        LayoutInflater inflater = LayoutInflater.from(activity);
        decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The parent is passed only so layout params are resolved correctly; the view is not
        // attached until show.
        rootView = (ViewGroup) inflater.inflate(
                R.get("layout", "newysk_recognizer_dialog_base_container"), decorView, false);
        contentContainer = (ViewGroup) rootView.findViewById(R.get("id", "recognizer_dialog_content_container"));

        // On API 11 and above the outer container consumes every touch, so taps never reach the
        // activity views underneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            rootView.findViewById(R.get("id", "recognizer_dialog_outer_container"))
                    .setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
        }
    }

    /**
     * Only acts while the panel is attached. It puts the panel straight into its open position
     * without animating: with a content height of 1920 and an open height of 800, translationY
     * becomes 1120.
     */
    void onConfigurationChanged() {
        if (isShowing()) {
            int decorViewHeight = UiUtils.getDecorViewHeight(activity);
            int openContentContainerHeight = UiUtils.getOpenContentContainerHeight
                    (activity);

            contentContainer.setOnTouchListener(ContainerTouchListener.newListener(
                    (RecognizerDialogActivity) activity, contentContainer,
                    decorViewHeight, openContentContainerHeight));
            initContentContainerLayoutParams(openContentContainerHeight);

            contentContainer.setTranslationY(decorViewHeight - openContentContainerHeight);
            contentContainer.requestFocus();
        }
    }

    void show() {
        if (!isShowing()) {
            attachWithAnimation(rootView);
        }
    }

    /**
     * The check on isDismissing turns repeated calls into no-ops until the closing animation
     * completes.
     */
    void cancel() {
        if (isShowing() && !isDismissing) {
            isDismissing = true;

            if (ConfigUtils.getInstance().isAllowSoundsPlaying()) {
                AudioHelper.getInstance().playCancelSound(activity);
            }
            dismissWithAnimation();
        }
    }

    void finish() {
        if (isShowing() && !isDismissing) {
            isDismissing = true;

            if (ConfigUtils.getInstance().isAllowSoundsPlaying()) {
                AudioHelper.getInstance().playFinishSound(activity);
            }
            dismissWithAnimation();
        }
    }

    ViewGroup getContentContainer() {
        return contentContainer;
    }

    /**
     * Attachment is detected by finding the outer container's id inside the content frame.
     */
    private boolean isShowing() {
        return decorView.findViewById(R.get("id", "recognizer_dialog_outer_container")) != null;
    }

    /**
     * The order of steps matters here. The view is added first so heights and layout params apply
     * to an attached panel. The touch listener is installed right away. SpeakFragment is added
     * only after the slide-in finishes.
     */
    private void attachWithAnimation(View content) {
        decorView.addView(content);

        int decorViewHeight = UiUtils.getDecorViewHeight(activity);
        int openContentContainerHeight = UiUtils.getOpenContentContainerHeight
                (activity);

        initContentContainerLayoutParams(openContentContainerHeight);
        animateOpening(openContentContainerHeight, decorViewHeight, new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator simpleBusinessAnimation) {
                SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("animationDialogAfterPresent");

                FragmentUtils.replace(activity.getSupportFragmentManager(), SpeakFragment
                        .newInstance(), SpeakFragment.TAG);
            }
        });

        contentContainer.setOnTouchListener(ContainerTouchListener.newListener(
                (RecognizerDialogActivity) activity, contentContainer,
                decorViewHeight, openContentContainerHeight));

        contentContainer.requestFocus();
    }

    /**
     * Pins the panel to the top centre at the computed width and height h; its visible position is
     * then set only through translationY.
     */
    private void initContentContainerLayoutParams(int h) {
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(UiUtils.getContentContainerWidth(activity), h);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        contentContainer.setLayoutParams(layoutParams);
    }

    /**
     * Sets the flag itself as well, so the closing animation is also guarded when it is reached
     * directly.
     */
    private void dismissWithAnimation() {
        isDismissing = true;
        animateClosing(UiUtils.getDecorViewHeight(activity), new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator simpleBusinessAnimation) {
                SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("animationDialogAfterDismiss");
                isDismissing = false;
                onDismissListener.onDismiss(RecognizerDialogContent.this);
            }
        });
    }

    /**
     * Slides from decorViewHeight, just below the bottom edge, to decorViewHeight - h, where the
     * panel's bottom meets the bottom of the content frame. For example, 1920 and 800 move it from
     * 1920 to 1120.
     */
    private void animateOpening(int h, int decorViewHeight,
                                AnimationEndListener listener) {
        animate(0f, MAX_DIALOG_DIM, decorViewHeight, decorViewHeight - h, listener);

        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("animationDialogBeforePresent");
    }

    /**
     * Starts from the current translation rather than the open position, so a panel that has been
     * moved by its touch listener closes from where it is.
     */
    private void animateClosing(int decorViewHeight, AnimationEndListener listener) {
        animate(MAX_DIALOG_DIM, 0f, contentContainer.getTranslationY(), decorViewHeight, listener);

        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("animationDialogBeforeDismiss");
    }

    private void animate(float fromDim, float toDim, float fromPos, float toPos,
                         AnimationEndListener listener) {
        // Below API 11 the per-frame dim updates are skipped, and the dim is set once to the
        // maximum instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            updateDim(activity, MAX_DIALOG_DIM);
        }

        ValueAnimator dimAnimator = ValueAnimator.ofFloat(fromDim, toDim);
        dimAnimator.setDuration(FADE_ANIMATION_DURATION);
        dimAnimator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            @SuppressWarnings("deprecation")
            public void onAnimationUpdate(ValueAnimator animation) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    updateDim(activity, (Float) animation.getAnimatedValue());
                }
            }
        });

        ValueAnimator posAnimator = ValueAnimator.ofFloat(fromPos, toPos);
        posAnimator.setDuration(SLIDE_ANIMATION_DURATION);
        posAnimator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                contentContainer.setTranslationY((Float) animation.getAnimatedValue());
            }
        });
        // The end listener sits on the 300 ms slide rather than the 25 ms fade, so it fires only
        // after both animators have finished.
        posAnimator.addListener(listener);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(dimAnimator, posAnimator);
        set.start();
    }

    /**
     * The dim amount only takes effect once the modified attributes are written back to the
     * window.
     */
    static void updateDim(Activity activity, float dimAmount) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = dimAmount;
        window.setAttributes(windowParams);
    }
}
