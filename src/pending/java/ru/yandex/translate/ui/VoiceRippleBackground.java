/*
 * Microphone button ringed by three concentric circles that pulse while recognition runs.
 * initViews builds one AnimatorSet of six size animators: the first three grow the circles outward
 * one after another, and the last three shrink them back in reverse order. When the set ends, its
 * listener starts it again as long as running is true, which makes it loop. startRipple and
 * stopRipple flip running and switch the view between a large layout and a compact one through
 * setRTL, while mic taps go to the ControlButtonListener.
 */
package ru.yandex.translate.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import ru.yandex.common.core.asr.VoiceRecognitionService;
import ru.yandex.translate.R;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.core.ControlButtonListener;

import unnamed.DimenUtils;
import unnamed.Logger;

public class VoiceRippleBackground extends RelativeLayout implements View.OnClickListener {

	static final Handler handler = new Handler();
	private ImageView micButton;
	private ImageView backgroundView;
	ControlButtonListener callback;
	float baseRadius;
	float rippleStep;
	AnimatorSet animatorSet;
	private boolean idle;
	private Runnable startRunnable = new Runnable() {

		@Override
		public void run() {
			running = true;
			animatorSet.start();
		}
	};
	/**
	 * Read by the set's end listener to decide whether to loop, and written by the synchronized
	 * start and stop methods.
	 */
	volatile boolean running = false;
	private ArrayList<RippleView> rippleViews = new ArrayList<>();

	public VoiceRippleBackground(Context context) {
		super(context);
		initViews(context);
	}

	public VoiceRippleBackground(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public VoiceRippleBackground(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	/**
	 * removeAllViews also removes the mic button and background image, not only the circles.
	 */
	public void reset() {
		for (RippleView rippleView : rippleViews) {
			rippleView.reset();
		}
		removeAllViews();
	}

	public void hide() {
		setVisibility(GONE);
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void showIdleIcon() {
		idle = false;
		micButton.setImageResource(R.drawable.ico_micro_gray);
	}

	public void showActiveIcon() {
		idle = true;
		micButton.setImageResource(R.drawable.ico_micro_active);
	}

	/**
	 * The view is shown only when VoiceRecognitionService reports it can run; the callback is
	 * stored either way.
	 */
	public void setAvailability(ControlButtonListener controlButtonListener) {
		callback = controlButtonListener;

		if (VoiceRecognitionService.isAvailable(getContext())) {
			show();
		} else {
			hide();
		}
	}

	private void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.ripple_container, this);
		// Returning here in the layout editor leaves animatorSet and the mic button null.
		if (isInEditMode())
			return;

		micButton = (ImageView) root.findViewById(R.id.centerImage);
		micButton.setOnClickListener(this);
		backgroundView = (ImageView) root.findViewById(R.id.ripple_dummy);

		// Sizes are in pixels: circle k runs between radius base+k*step and base+(k+1)*step.
		baseRadius = DimenUtils.dpToPx(16, context);
		rippleStep = DimenUtils.dpToPx(10, getContext());

		animatorSet = new AnimatorSet();
		animatorSet.setInterpolator(new LinearInterpolator());

		ArrayList<Animator> animatorList = new ArrayList<>();
		rippleViews.clear();
		for (int i = 0; i < 6; i++) {

			final RippleView rippleView;

			if (i < 3) {
				rippleView = new RippleView(VoiceRippleBackground.this, getContext());
				RelativeLayout.LayoutParams rippleParams = RippleView.createLayoutParams(rippleView, null);
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setAntiAlias(true);
				paint.setDither(true);
				paint.setStyle(Paint.Style.FILL);
				int color = 0;
				switch (i) {
					case 0:
						color = R.color.mic_circle1;
						break;
					case 1:
						color = R.color.mic_circle2;
						break;
					case 2:
						color = R.color.mic_circle3;
						break;
					default:
						break;
				}
				if (color != 0)
					paint.setColor(getResources().getColor(color));
				rippleView.setPaint(paint);

				addView(rippleView, rippleParams);
				rippleViews.add(rippleView);
			} else {
				// Index 5-i, so i=3,4,5 reuse circles 2,1,0, shrinking them from outermost to
				// innermost.
				rippleView = rippleViews.get(3 - (i + 1 - 3));
			} // else

			// In dp terms: i=0 grows 32 to 52, i=1 52 to 72, i=2 72 to 92; i=3 shrinks 92 to 72,
			// i=4 72 to 52 and i=5 52 to 32.
			int multiplier = i < 3 ? i : 3 - (i + 1 - 3);
			int size2 = (int) ((baseRadius + rippleStep * (multiplier + 1)) * 2);
			int size1 = (int) ((baseRadius + rippleStep * (multiplier)) * 2);
			int start = i < 3 ? size1 : size2;
			size2 = i < 3 ? size2 : size1;
			size1 = start;

			Logger.d("From: %s To: %s", size1, size2);

			ValueAnimator animator = ValueAnimator.ofInt(size1, size2);
			animator.setRepeatCount(0);
			animator.setRepeatMode(ValueAnimator.INFINITE);
			animator.setDuration(300);
			// Start delays: i=0..2 give 0, 240 and 480 ms; i=3..5 give 1200-180=1020,
			// 1500-240=1260 and 1800-300=1500 ms. With 300 ms each, one pass lasts 1800 ms.
			long delay = i < 3 ? i * 300 : (3 - multiplier) * 300 + 900;
			if (delay > 0)
				delay -= i * 60;
			animator.setStartDelay(delay);

			final int finalI = i;
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

				@Override
				public void onAnimationUpdate(ValueAnimator arg0) {
					Integer currentValue = (Integer) arg0.getAnimatedValue();
					// Width and height are set alike so each circle stays square, and
					// requestLayout applies the new size.
					rippleView.getLayoutParams().height = currentValue;
					rippleView.getLayoutParams().width = currentValue;
					rippleView.requestLayout();
				}
			});

			animator.addListener(new Animator.AnimatorListener() {

				@Override
				public void onAnimationStart(Animator arg0) {
					if (!rippleView.isShown())
						rippleView.setActive(true);
				}

				@Override
				public void onAnimationRepeat(Animator arg0) {
				}

				@Override
				public void onAnimationEnd(Animator arg0) {
					// Growing animators leave their circle active, and shrinking ones pass false.
					rippleView.setActive(finalI < 3); // последние 3 всегда
					// невидимые
				}

				@Override
				public void onAnimationCancel(Animator arg0) {
				}
			});
			animatorList.add(animator);
		} // for

		animatorSet.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
				Logger.e("Animation started!");
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Each pass has a repeat count of 0, so looping depends on this restart.
				if (!VoiceRippleBackground.this.isRunning()) {
					Logger.e("Animation was stopped!");
					clearAnimation();
				} else {
					animatorSet.start();
					Logger.e("Restarting animation!");
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

		});

		animatorSet.playTogether(animatorList);
		// Replaces the linear interpolator set earlier; AnimatorSet hands its interpolator to
		// every child, so each step accelerates.
		animatorSet.setInterpolator(new AccelerateInterpolator());

		// Reverses child order: [a,b,c] becomes [c,b,a], so the largest circle, added last, draws
		// behind the smaller ones.
		for (int x = root.getChildCount() - 1; x >= 0; x--)
			root.bringChildToFront(root.getChildAt(x));

		micButton.bringToFront();
		micButton.requestLayout();
		micButton.invalidate();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.centerImage:
				onMicClick();
				break;
		}
	}

	private void onMicClick() {
		if (callback != null) {
			callback.onMicButtonClick();
		}
	}

	/**
	 * A null argument follows running. True gives a 100x100 dp view with bg_micro and the idle
	 * icon; false gives 36x32 dp with no background and the active icon. The view hugs the left
	 * edge in an RTL app and the right edge otherwise.
	 */
	public void setRTL(Boolean rtl) {
		if (null == rtl) rtl = running;

		int w = (int) DimenUtils.dpToPx(rtl ? 100 : 36, getContext());
		int h = (int) DimenUtils.dpToPx(rtl ? 100 : 32, getContext());
		int margin = (int) DimenUtils.dpToPx(12, getContext());

		boolean isAppRtl = AppContext.getInstance().isRtl(true);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
		params.addRule(isAppRtl ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
		params.setMargins(0, 0, 0, margin);
		setLayoutParams(params);

		int microSize = (int) DimenUtils.dpToPx(32, getContext());
		int microMargin = (int) DimenUtils.dpToPx(4, getContext());
		RelativeLayout.LayoutParams microParams = new RelativeLayout.LayoutParams(microSize, microSize);
		microParams.addRule(isAppRtl ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT, -1);
		// The 4 dp margin goes on the side away from the aligned edge.
		microParams.setMargins(isAppRtl ? 0 : microMargin, 0, isAppRtl ? microMargin : 0, 0);
		micButton.setLayoutParams(microParams);

		if (!rtl) {
			micButton.setBackgroundResource(0);
			micButton.setImageResource(R.drawable.ico_micro_active);
		} else {
			micButton.setBackgroundResource(R.drawable.bg_micro);
			micButton.setImageResource(R.drawable.ico_micro_idle);
		}

		micButton.invalidate();

		for (RippleView rv : rippleViews) {
			rv.setRtl(isAppRtl);
		}
	}

	/**
	 * Only starts when neither the flag nor the set is running, so repeated calls do not restart
	 * the cycle; the large layout is applied first.
	 */
	public synchronized void startRipple() {
		Logger.d("running " + isRunning() + "animset " + animatorSet.isRunning());

		if (!isRunning() && !animatorSet.isRunning()) {
			clearAnimation();

			setRTL(true);
			invalidate();
			requestLayout();

			animatorSet.start();

			running = true;
			invalidate();
		}
	}

	public synchronized void stopRipple() {
		if (isRunning()) {
			for (RippleView rv : rippleViews) {
				rv.stop();
			}

			// running has to be cleared before end(), because end() fires the set's end listener,
			// which would otherwise start it again.
			running = false;
			animatorSet.end();
			clearAnimation();

			setRTL(false);
			invalidate();
			requestLayout();
		}
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * True only while the set is stopped and the last icon call was showActiveIcon, the call that
	 * sets idle.
	 */
	public boolean isIdleState() {
		return !animatorSet.isRunning() && idle;
	}
}
