/*
 * Bottom camera bar that switches between two modes and forwards gallery and text/word mode taps.
 * In realtime mode the capture icon is animated, the camera button is shown and capture taps are
 * ignored; in photo mode the icon is static, the realtime button is shown and capture taps go to
 * the listener. startRealtime and stopRealtime are the only places that flip realtimeActive and
 * swap the capture button's icon and click listener, and both return early when already in the
 * requested mode. Separately, setCapturing drives a spinner loop: while capturing is true, each
 * end of the realtime animation posts a restart through the main-thread handler, and once it is
 * false the next end fades the spinner out. destroy should be the last call, since it detaches
 * every click listener and the Listener.
 */
package ru.yandex.mt.translate.ocr.ui;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.yandex.mt.ui.MtUiControlView;

import unnamed.CameraCallback;
import unnamed.ListenableContainer;
import unnamed.MainThread;
import unnamed.OcrResourceDrawables;
import unnamed.OcrResourceIds;
import unnamed.OcrResourceLayouts;
import unnamed.ViewUtils;

public final class OcrBottomBar extends ConstraintLayout
        implements CameraCallback, ListenableContainer<OcrBottomBar.Listener> {

    private final MtUiControlView cameraButton;
    private final MtUiControlView captureButton;
    private final MtUiControlView realtimeButton;
    private final MtUiControlView galleryButton;
    private final View spinner;
    private final TextView textModeView;
    private final TextView wordModeView;
    private final AnimatedVectorDrawableCompat realtimeDrawable;

    private final Handler handler = MainThread.handler();

    /**
     * Read by updateSpinner at each animation end to choose between restarting the animation and
     * fading the spinner out.
     */
    private boolean capturing;
    /**
     * Starts false, so the startRealtime call at the end of the constructor runs fully and the bar
     * opens in realtime mode.
     */
    private boolean realtimeActive;
    /**
     * May be null, and every notification checks it. The constructor's startRealtime runs before
     * any listener can be set, so that first onRealtimeChanged is never delivered.
     */
    private Listener listener;

    /**
     * When an animation starts, the spinner fades in. When an animation ends, it is posted again
     * while capturing; otherwise the spinner fades out.
     */
    private final Animatable2Compat.AnimationCallback realtimeCallback = new Animatable2Compat.AnimationCallback() {
        @Override
        public void onAnimationStart(Drawable drawable) {
            showSpinner();
        }

        @Override
        public void onAnimationEnd(Drawable drawable) {
            updateSpinner();
        }
    };

    private final OnClickListener captureClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) listener.onCaptureClicked();
        }
    };

    public OcrBottomBar(Context context) {
        this(context, null);
    }

    public OcrBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OcrBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated into this view, so every findViewById below expects its id to
        // exist there; a missing id would fail on the next setOnClickListener call.
        final View rootView = inflate(context, OcrResourceLayouts.mt_ocr_bottom_bar, this);

        cameraButton = rootView.findViewById(OcrResourceIds.mt_ocr_bottom_bar_button_camera);
        cameraButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCameraClicked();
            }
        });

        captureButton = rootView.findViewById(OcrResourceIds.mt_ocr_bottom_bar_button_capture);

        realtimeButton = rootView.findViewById(OcrResourceIds.mt_ocr_bottom_bar_button_realtime);
        realtimeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRealtimeClicked();
            }
        });

        spinner = rootView.findViewById(OcrResourceIds.mt_ocr_bottom_bar_spinner);

        galleryButton = rootView.findViewById(OcrResourceIds.mt_ocr_bottom_bar_button_gallery);
        // galleryClickListener is declared below the constructor, but as an instance field
        // initializer it is assigned before this constructor body runs, so it is non-null here.
        galleryButton.setOnClickListener(galleryClickListener);

        textModeView = rootView.findViewById(OcrResourceIds.mt_ocr_bottom_bar_mode_text);
        textModeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTextMode();
            }
        });

        wordModeView = rootView.findViewById(OcrResourceIds.mt_ocr_bottom_bar_mode_word);
        wordModeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWordMode();
            }
        });

        realtimeDrawable = AnimatedVectorDrawableCompat.create(context, OcrResourceDrawables.mt_ocr_realtime_capture_button);
        // create returns null when the drawable cannot be built; failing here keeps
        // realtimeDrawable non-null for every later start, stop and callback call.
        if (realtimeDrawable == null) {
            throw new IllegalStateException("Can not create realtime OCR drawable!");
        }
        realtimeDrawable.registerAnimationCallback(realtimeCallback);

        // The capture button gets no click listener in the constructor. startRealtime keeps it
        // that way, and only stopRealtime installs captureClickListener.
        startRealtime();
    }

    private final OnClickListener galleryClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) listener.onGalleryClicked();
        }
    };

    /**
     * The camera button is only shown in realtime mode, so tapping it moves the bar to photo mode.
     */
    private void onCameraClicked() {
        stopRealtime();
    }

    /**
     * When the realtime button reports itself disabled, the bar stays in photo mode and only asks
     * the listener, through onRealtimeStartRequested, to start realtime.
     */
    private void onRealtimeClicked() {
        if (!realtimeButton.isDisabled()) {
            startRealtime();
        } else if (listener != null) {
            listener.onRealtimeStartRequested();
        }
    }

    /**
     * Tapping the label that is already active returns at once, so the listener hears only real
     * changes; setModeSelected alone updates the labels without notifying.
     */
    private void selectTextMode() {
        if (textModeView.isActivated()) return;

        setModeSelected(true);
        if (listener != null) {
            listener.onTextModeSelected();
        }
    }

    private void selectWordMode() {
        if (wordModeView.isActivated()) return;

        setModeSelected(false);
        if (listener != null) {
            listener.onWordModeSelected();
        }
    }

    private void startRealtime() {
        if (realtimeActive) return;
        realtimeActive = true;

        ViewUtils.show(cameraButton);
        captureButton.setIcon(realtimeDrawable);
        // In realtime mode the capture button has no click listener, so taps and performCapture do
        // nothing through it.
        captureButton.setOnClickListener(null);

        ViewUtils.hide(realtimeButton);

        if (listener != null) listener.onRealtimeChanged(true);
    }

    private void stopRealtime() {
        if (!realtimeActive) return;
        realtimeActive = false;

        // Leaving realtime hides the mode labels and stops any capture loop before the buttons are
        // swapped, so no spinner or queued restart carries over into photo mode.
        setModeLabelsVisible(false);
        stopCapture();

        ViewUtils.hide(cameraButton);
        captureButton.setIcon(OcrResourceDrawables.mt_ocr_photo_capture_button);
        captureButton.setOnClickListener(captureClickListener);

        ViewUtils.show(realtimeButton);

        if (listener != null) {
            listener.onRealtimeChanged(false);
        }
    }

    public boolean isRealtimeActive() {
        return realtimeActive;
    }

    /**
     * Simulates a tap; it reaches onCaptureClicked only in photo mode, where captureClickListener
     * is installed.
     */
    public void performCapture() {
        captureButton.performClick();
    }

    public void setCapturing(boolean capturing) {
        this.capturing = capturing;

        // Clears every callback and message queued on this handler, including a restart posted by
        // postCaptureStart, so switching capturing off is not followed by a stale restart.
        handler.removeCallbacksAndMessages(null);

        // Passing false does not stop a running animation; the spinner fades out when that run
        // ends and updateSpinner sees capturing as false.
        if (capturing) {
            realtimeDrawable.start();
        }
    }

    public void setModeLabelsVisible(boolean visible) {
        if (visible) {
            ViewUtils.fadeIn(textModeView);
            ViewUtils.fadeIn(wordModeView);
        } else {
            ViewUtils.fadeOut(textModeView);
            ViewUtils.fadeOut(wordModeView);
        }
    }

    /**
     * Keeps exactly one label activated: true activates text and false activates word. No listener
     * is called here.
     */
    public void setModeSelected(boolean textSelected) {
        if (textSelected) {
            textModeView.setActivated(true);
            wordModeView.setActivated(false);
        } else {
            textModeView.setActivated(false);
            wordModeView.setActivated(true);
        }
    }

    /**
     * The gallery button is left untouched, so it stays usable while capturing is disabled.
     */
    public void setCapturingEnabled(boolean enabled) {
        cameraButton.setEnabled(enabled);
        cameraButton.setClickable(enabled);

        captureButton.setEnabled(enabled);
        captureButton.setClickable(enabled);

        realtimeButton.setEnabled(enabled);
        realtimeButton.setClickable(enabled);
    }

    /**
     * Delegates to startRealtime or stopRealtime, so repeating the same value does nothing and
     * onRealtimeChanged fires only on a real switch.
     */
    public void setRealtimeEnabled(boolean enabled) {
        if (enabled) {
            startRealtime();
        } else {
            stopRealtime();
        }
    }

    /**
     * Maps enabled to control state 1 and disabled to state 3.
     */
    public void setRealtimeOcrEnabled(boolean enabled) {
        realtimeButton.setState(enabled ? 1 : 3);
    }

    private void updateSpinner() {
        if (capturing) {
            postCaptureStart();
        } else {
            ViewUtils.fadeOut(spinner, 600L);
        }
    }

    // While capturing, the realtime animation is started again from the handler.
    private void postCaptureStart() {
        handler.removeCallbacksAndMessages(null);
        // The posted task wraps a RealtimeStarter, which calls start() on realtimeDrawable when
        // invoked; that start fires onAnimationStart and fades the spinner in again.
        handler.post(new FunctionRunnable(new RealtimeStarter(realtimeDrawable)));
    }

    private void showSpinner() {
        ViewUtils.fadeIn(spinner, 600L);
    }

    /**
     * Stops the drawable first and then sets capturing to false, which also drops any restart
     * already queued. The spinner is hidden at once rather than faded.
     */
    private void stopCapture() {
        realtimeDrawable.stop();
        setCapturing(false);
        ViewUtils.hide(spinner);
    }

    /**
     * Stops capture and unregisters the animation callback, so later animation ends no longer
     * touch this view. It then clears all click listeners and the Listener, leaving the bar inert.
     */
    @Override
    public void destroy() {
        stopCapture();

        realtimeDrawable.unregisterAnimationCallback(realtimeCallback);

        cameraButton.setOnClickListener(null);
        captureButton.setOnClickListener(null);
        galleryButton.setOnClickListener(null);
        realtimeButton.setOnClickListener(null);

        textModeView.setOnClickListener(null);
        wordModeView.setOnClickListener(null);

        setListener(null);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public View getCaptureButton() {
        return captureButton;
    }

    /**
     * Receives every user-level event from the bar; onRealtimeChanged fires only when realtime
     * mode actually switches.
     */
    public interface Listener {
        void onRealtimeChanged(boolean newState);

        void onTextModeSelected();

        void onWordModeSelected();

        void onCaptureClicked();

        void onGalleryClicked();

        void onRealtimeStartRequested();
    }
}
