/*
 * A floating overlay view, driven through WindowManager, slides its container in from the right,
 * plays an arrow hint followed by two dot pulses, and hides itself after five seconds without
 * touches. show() and hide() flip the visible flag and start the slide animations. The touch
 * handlers share the down-point fields: they move the window vertically by changing the shared
 * layoutParams, report quick taps to the listener, and hide the view on a rightward swipe. All
 * timers run on a main-looper handler, and the single hideRunnable is removed and reposted to
 * restart the inactivity timeout. Size and visibility changes are reported through the listener.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StaticHandler;
import ru.yandex.translate.R;
import ru.yandex.translate.storage.AppPreferences;

public class OverlayFastTrView extends RelativeLayout {

    /**
     * Bound to the main looper, so the delayed hide and hint runnables always run on the UI
     * thread.
     */
    final StaticHandler handler = new StaticHandler(Looper.getMainLooper());
    /**
     * A single instance is kept so that removeCallbacks can cancel whichever auto-hide is pending.
     */
    final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private WindowManager windowManager;
    FrameLayout container;
    ImageView arrowView;
    View dotsView;
    private AnimationSet showAnimation;
    private AnimationSet dotAnimation;
    /**
     * Logical shown state, kept apart from the view's own visibility: the constructor makes the
     * view VISIBLE but leaves this false, so the first show() still slides in.
     */
    private boolean visible;
    /**
     * Becomes true once vertical movement wins in a gesture, and from then on the horizontal
     * swipe-to-hide check is skipped until the next down event.
     */
    private boolean dragging = false;
    /**
     * The same object is passed to updateViewLayout, and its y is changed in place while dragging.
     */
    WindowManager.LayoutParams layoutParams = null;
    private float downX;
    private float downY;
    private float rawDownX;
    private float rawDownY;
    /**
     * Window y at touch down; each move adds the total finger offset to it, so offsets never
     * accumulate.
     */
    private int startLayoutY;
    private IOverlayViewListener listener;
    /**
     * Cleared once the finger travels more than 10 dp, or when a swipe hides the view.
     */
    private boolean tapCandidate;
    private long lastTouchTime;

    public OverlayFastTrView(Context context, WindowManager.LayoutParams layoutParams, IOverlayViewListener listener) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.layoutParams = layoutParams;
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.overlay_fast_tr, this);
        container = (FrameLayout) findViewById(R.id.container);
        arrowView = (ImageView)findViewById(R.id.tap_hint_img);
        arrowView.setVisibility(View.INVISIBLE);
        dotsView = findViewById(R.id.dots);
        dotsView.setVisibility(View.INVISIBLE);


        showAnimation =
                (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.fast_tr_anim_show);
        // Overrides the durations of the animation resource; fillAfter keeps the arrow at its
        // final frame.
        showAnimation.setDuration(170);
        showAnimation.setFillAfter(true);

        dotAnimation =
                (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.fast_tr_anim_dots);

        // Lets children draw outside their bounds while the translate animations run.
        setClipChildren(false);
        setClipToPadding(false);

        setVisibility(VISIBLE);
        visible = false;
    }

    /**
     * When the slide finishes, the container is hidden, the whole view becomes GONE, and the
     * listener is told so the window can adapt.
     */
    private void slideOut(View view, float fromX, float toX) {
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, 0, 0);
        translateAnimation.setDuration(225);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                container.setVisibility(INVISIBLE);
                setVisibility(GONE);
                notifyLayoutChanged();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(translateAnimation);
    }

    final void startHintAnimation() {
        // An animation counts as running once it has started and until it has ended.
        boolean showHintIsRunning = showAnimation.hasStarted() && !showAnimation.hasEnded();
        boolean dotHintIsRunning = dotAnimation.hasStarted() && !dotAnimation.hasEnded();

        // Restarts nothing while either hint is playing, so repeated show() calls do not stack
        // hints.
        if (!showHintIsRunning && !dotHintIsRunning) {

            showAnimation.reset();
            showAnimation.setRepeatCount(0);
            // Attached to the second child of the set, so the arrow's appearance and the dot
            // sequence follow that child's timing; the set needs at least two children.
            Animation.AnimationListener listener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    arrowView.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    arrowView.clearAnimation();
                    playDotAnimation(1, false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            };

            ((Animation) showAnimation.getAnimations().get(1)).setAnimationListener(listener);

            arrowView.startAnimation(showAnimation);
        }
    }

    /**
     * index counts the plays still to come: index 1 plays once, then again with a 1000 ms offset
     * as index 0, and after that the dots are hidden.
     */
    final void playDotAnimation(final int index, boolean delayed) {
        dotsView.clearAnimation();
        dotAnimation.reset();
        // Resets the offset so a 1000 ms delay from an earlier delayed run does not carry into an
        // immediate one.
        dotAnimation.setStartOffset(0);
        dotAnimation.setRepeatCount(0);
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                dotsView.invalidate();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (index > 0) {
                    playDotAnimation(index - 1, true);
                } else {
                    dotsView.setVisibility(INVISIBLE);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        ((Animation) dotAnimation.getAnimations().get(1)).setAnimationListener(listener);

        if (delayed) {
            dotAnimation.setStartOffset(1000);
        }

        dotsView.startAnimation(dotAnimation);
    }

    /**
     * When the slide ends, the dots are shown, the container is laid out again, and the hint
     * starts 200 ms later.
     */
    private void slideIn(View view, float fromX, float toX) {
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, 0, 0);
        translateAnimation.setDuration(225);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Log.e("YTR ANIM START");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.e("YTR ANIM END");
                dotsView.setVisibility(VISIBLE);
                container.invalidate();
                container.requestLayout();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startHintAnimation();
                    }
                }, 200);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Log.e("YTR ANIM REPEAT");

            }
        });
        view.startAnimation(translateAnimation);
        view.setVisibility(VISIBLE);
    }

    public void show() {

        // Already shown: restarts the five-second timer and replays the hint, which
        // startHintAnimation skips if one is still running.
        if (visible) {
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 5000);
            startHintAnimation();
        } else {
            arrowView.clearAnimation();
            Log.e("YTR SHOW VIEW");
            handler.removeCallbacks(hideRunnable);
            setVisibility(VISIBLE);
            notifyLayoutChanged();

            // Slides from an offset equal to the container's width back to 0, that is, in from the
            // right; a width of 0 gives no visible movement.
            slideIn(container, container.getWidth(), 0);
            arrowView.setVisibility(VISIBLE);
            visible = true;

            // auto-hide after a period of inactivity
            handler.postDelayed(hideRunnable, 5000);
        }

    }

    /**
     * Always returns true, which shouldHideOnSwipe takes as a successful hide.
     */
    public boolean hide() {
        Log.e("YTR HIDE VIEW");

        handler.removeCallbacks(hideRunnable);
        arrowView.clearAnimation();
        dotsView.clearAnimation();
        dotsView.setVisibility(INVISIBLE);
        notifyLayoutChanged();

        slideOut(container, 0, container.getWidth());
        container.setVisibility(INVISIBLE);
	visible = false;
        return true;
    }

    private void handleTouchUp(MotionEvent event) {

        // A tap needs the finger lifted within 1000 ms of touch down and no movement beyond 10 dp.
        if (System.currentTimeMillis() - lastTouchTime < 1000 && tapCandidate) {
            if (listener != null) {
                listener.onTap();
            }
        }
        // Restarts the auto-hide that handleTouchDown cancelled, only while the view is shown.
        if (visible) {
            handler.postDelayed(hideRunnable, 5000);
        }

        // Stores the finger's raw screen Y, not layoutParams.y.
        AppPreferences.getInstance().setOverlayPositionY((int) (event.getRawY()));

    }

    private void handleTouchDown(MotionEvent event) {
        // Pauses auto-hide for the length of the touch.
        handler.removeCallbacks(hideRunnable);
        dragging = false;
        startLayoutY = layoutParams.y;
        rawDownX = event.getRawX();
        rawDownY = event.getRawY();
        lastTouchTime = System.currentTimeMillis();
        downX = event.getX();
        downY = event.getY();
        tapCandidate = true;

    }

    private void handleTouchMove(MotionEvent event) {

        // Converting the distance to dp makes the threshold independent of density; at density 3,
        // a 45 px move is 15 dp and ends the tap candidacy.
        float distance = CommonUtils.pxToDp(CommonUtils.distance(rawDownX, rawDownY, event.getRawX(), event.getRawY()), this.getContext());
        if (tapCandidate && distance > 10.0F) {
            tapCandidate = false;
        }

        int offsetX = (int) Math.abs(event.getRawX() - rawDownX);
        int offsetY = (int) Math.abs(event.getRawY() - rawDownY);
        boolean swipeThresholdExceeded = offsetX > CommonUtils.dpToPx(10f, getContext());


        // Hides only when no vertical drag has begun, the move is more horizontal than vertical,
        // it exceeds 10 dp, and shouldHideOnSwipe actually hid the view (which it does as a side
        // effect). Otherwise the window follows the finger vertically.
        if (!dragging && offsetX > offsetY && swipeThresholdExceeded && shouldHideOnSwipe(event)) {
            tapCandidate = false;
        } else {
            if (offsetY > offsetX) {
                dragging = true;
            }

            // For example, a start y of 300 and a finger moved 50 px down give y = 350.
            layoutParams.y = startLayoutY + (int) (event.getRawY() - rawDownY);
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    protected boolean shouldHideOnSwipe(MotionEvent event) {
        boolean hidden = false;
        boolean thresholdExceeded = isSwipeDistanceExceeded((int) event.getX());
        if (visible && thresholdExceeded) {
            if (hide()) {
                hidden = true;
            }
        }
        return hidden;
    }

    protected boolean isSwipeDistanceExceeded(int x) {
        // Only rightward movement counts, because the difference is signed; a leftward swipe never
        // exceeds the threshold.
        return x - downX > CommonUtils.dpToPx(10.0F, getContext());
    }

    /**
     * Reports this view's own layout params and always returns true.
     */
    boolean notifyLayoutChanged() {
        if (listener != null) {
            listener.onLayoutChanged(this, getLayoutParams());
        }

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
	Log.e("TOUCH EVENT");
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
        }
        // Consumes every event so that the move and up events of the gesture keep arriving.
        super.onTouchEvent(event);
        return true;
    }

    /**
     * Callbacks for layout and visibility changes and for recognised taps.
     */
    public interface IOverlayViewListener {
        void onLayoutChanged(View layout, ViewGroup.LayoutParams layoutParams);
        void onTap();
    }

}
