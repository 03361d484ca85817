/*
 * A deferred runnable holding one target and one boolean, which it applies according to its kind
 * byte when run. Kinds 0 and 5 set a player's shuffle flag and notify listeners only if the flag
 * changes. Kind 1 toggles an OCR tracker session, and kind 2 marks a feedback layout ready or
 * hides its progress view. Kind 3 shows or hides an activity's content and posts a follow-up task,
 * and kind 4 focuses an input field and may show the keyboard. Any other kind passes target and
 * flag to a static method of the target's type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ru.yandex.mt.translate.ocr.ui.progress.ProgressView;
import ru.yandex.mt.translate.realtime.ocr.impl.camera.CameraViewImpl;
import ru.yandex.translate.ui.activities.UrlTrActivity;

/** A runnable that applies a boolean parameter to a UI component. */
public final class DeferredUiUpdate implements Runnable {

    /**
     * Values 0 to 5 select explicit branches; any other value falls through to the default.
     */
    public final byte kind;

    public final Object target;
    /**
     * The meaning of the flag depends on the kind, as the local names in each branch show.
     */
    public final boolean enabled;

    public DeferredUiUpdate(Object target, boolean enabled, byte kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LottieAssetLoader params = (LottieAssetLoader) target;
                boolean shuffled = enabled;

                Ref2 player = (Ref2) params.owner;
                int version = AudioVersion.sdkInt;
                ExoPlayerCompat internalPlayer = player.playerImpl;

                // Comparing first makes a repeated run with the same value a no-op, so event 23
                // goes out only when the flag actually flips.
                if (internalPlayer.shuffleEnabled != shuffled) {
                    internalPlayer.shuffleEnabled = shuffled;
                    // Kind 5 below does the same update but calls queueEvent followed by
                    // flushEvents instead of sendEvent.
                    internalPlayer.listeners.sendEvent(23, new SwitchConsumer((byte) 0, shuffled));
                }
                break;

            case 1:
                PreviewCallback callback = (PreviewCallback) target;
                boolean selected = enabled;

                float maxPreviewSize = CameraViewImpl.maxPreviewSize;
                TrackerSession trackerSession = 
                        ((TrackerPreviewHolder) callback).getTrackerSession();
                // A holder without a session makes this kind do nothing.
                if (trackerSession != null) {
                    OcrSessionPresenter sessionImpl = (OcrSessionPresenter) trackerSession;
                    sessionImpl.isActive = selected;
                    // The throttle timer restarts only on activation, but resetSession runs in
                    // both directions.
                    if (selected) {
                        sessionImpl.throttleTimer.restart();
                    }
                    sessionImpl.resetSession();
                }
                break;

            case 2:
                PatchOwner ocrView = (PatchOwner) target;
                boolean visible = enabled;

                OcrFeedbackView layout = ocrView.layoutComponent;
                if (layout == null) layout = null;
                layout.ready = visible;
                // Cancelling both animators before GONE means neither keeps animating the progress
                // view once it is hidden.
                if (!visible) {
                    ProgressView progressView = layout.progressView;
                    progressView.fadeAnimator.cancel();
                    progressView.expandAnimator.cancel();
                    progressView.setVisibility(View.GONE);
                }
                break;

            case 3:
                UrlTrActivity activity = (UrlTrActivity) target;
                int defaultFlag = UrlTrActivity.DEFAULT_FLAG;

                activity.contentLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
                // The language bar is disabled and the progress bar hidden whatever the flag is;
                // only content visibility follows it.
                activity.languageBar.setLBEnabled(false);
                activity.progressBar.setVisibility(View.GONE);
                // The follow-up task, an ActivityUiTask of kind 2, goes to the UI handler, so it
                // runs after this runnable returns.
                activity.postToUiHandler(new ActivityUiTask(activity, (byte) 2));
                break;

            case 4:
                TranslationInputController controller = (TranslationInputController) target;
                boolean focused = enabled;

                View v = controller.inputEdit;
                v.requestFocus();

                // Focus is requested in both cases, but the soft keyboard is shown only when the
                // flag is false.
                if (!focused) {
                    Context context = v.getContext();
                    InputMethodManager inputMethodManager = 
                            (InputMethodManager) context.getSystemService("input_method");
                    // 1 is InputMethodManager.SHOW_IMPLICIT, and the null completions array clears
                    // any completions shown.
                    inputMethodManager.showSoftInput(v, 1);
                    inputMethodManager.displayCompletions(v, null);
                }
                break;

            case 5:
                Binder2 binder = (Binder2) target;
                boolean playing = enabled;

                PlayerWrapper player2 = binder.player;
                int version2 = IoUtil.sdkInt;
                Engine2 engine = player2.engine;
                if (engine.shuffleEnabled != playing) {
                    engine.shuffleEnabled = playing;
                    ListenerSet listeners2 = engine.listeners;
                    listeners2.queueEvent(23, new SwitchConsumer((byte) 1, playing));
                    listeners2.flushEvents();
                }
                break;

            default:
                io.appmetrica.analytics.impl.hd engineBootstrap = 
                        (io.appmetrica.analytics.impl.hd) target;
                boolean connected = enabled;
                io.appmetrica.analytics.impl.hd.a(engineBootstrap, connected);
                break;
        }
    }
}
