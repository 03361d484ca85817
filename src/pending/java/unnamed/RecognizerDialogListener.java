/*
 * Drives a speech recognition dialog from the recognizer's callbacks, casting dialogRef to
 * RecognizerDialogFragment. Recording start plays an optional earcon and moves the screen state.
 * Power updates resize and fade the circle view, and partial results show text and keep the latest
 * Recognition on the fragment. When recording or recognition ends, animateCircleOut shrinks and
 * fades the circle. showResults then either opens a hypotheses list or hands the best result to
 * the host activity. hypotheses and resultsReady carry state between these steps, and most
 * callbacks return early once the host activity is gone or finishing.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.SoundBuffer;
import ru.yandex.speechkit.Track;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.gui.CircleView;
import ru.yandex.speechkit.gui.RecognizerActivity;
import ru.yandex.speechkit.internal.SKLog;

/**
 * Recognition callbacks of the speech dialog; dialogRef is its RecognizerDialogFragment. The
 * multibanner event role went to MultiBannerEventReporter.
 */
public final class RecognizerDialogListener implements RecognitionCallbacks {

    public final Object dialogRef;
    /**
     * Holds the RecognitionHypothesis array of the Recognition seen by onRecognitionDone;
     * showResults casts it back and reads it.
     */
    public Object hypotheses;
    /**
     * Copied once from RecognizerUiSettings.current in the constructor, so later changes to those
     * settings do not reach this listener.
     */
    public boolean showPartialResults;
    public boolean useResultList;
    /**
     * Set by animateCircleOut when no fade-out is needed; once true, onRecognitionDone calls
     * showResults directly instead of animating.
     */
    public boolean resultsReady;

    public RecognizerDialogListener(RecognizerDialogFragment dialogFragment) {
        dialogRef = dialogFragment;
        RecognizerUiConfig handle = RecognizerUiSettings.current;
        showPartialResults = handle.showPartialResults;
        useResultList = handle.showHypotheses;
    }

    @Override
    public void onSpeechBegins() {
        SKLog.logMethod();
        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("onRecognizerSpeechBegins");
        RecognizerDialogFragment recognizerDialog = (RecognizerDialogFragment) dialogRef;
        RecognizerActivity recognizerActivity = (RecognizerActivity) recognizerDialog.getHostActivity();
        if (recognizerActivity == null || recognizerActivity.isFinishing()) return;
        recognizerDialog.setScreenState(4);
    }

    @Override
    public void onRecordingBegin() {
        RecognizerDialogFragment recognizer = (RecognizerDialogFragment) dialogRef;
        Context ctx = recognizer.getHostContext();
        // Without a host context neither the sound nor the screen state changes.
        if (ctx == null) return;
        RecognizerActivity activity = (RecognizerActivity) recognizer.getHostActivity();
        // When this flag on the host activity is set, the earcon and the screen-state change are
        // both skipped, as the log line records.
        if (activity.j.b) {
            SKLog.d("RecognizerDialogActivity.isCanceled. Skip play start sound");
            return;
        }
        AudioManager audioManager = (AudioManager) ctx.getSystemService("audio");
        // The earcon plays only if the music stream volume is not zero and playEarcons is on in
        // the current settings.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)!= 0 && RecognizerUiSettings.current.playEarcons) {
            SKLog.d("Play sound");
            RecognizerActivity recognizerActivity = (RecognizerActivity) recognizer.getHostActivity();
            SoundBuffer sound = (SoundBuffer) recognizerActivity.k.b;
            // In ALTERNATIVE echo-cancellation mode the earcon's samples are copied into a direct
            // buffer and handed to echoSource with their sound info. Any exception is only logged,
            // and the sound still plays.
            if (AudioProcessingMode.ALTERNATIVE.equals(RecognizerUiSettings.current.echoCancellationMode) && recognizer.echoSource != null) {
                try {
                    ByteBuffer buf = ByteBuffer.allocateDirect(sound.getData().length);
                    buf.put(sound.getData());
                    recognizer.echoSource.setCancellationBuffer(buf, sound.getSoundInfo());
                } catch (Exception e) {
                    SKLog.e("Failed to set earcon cancellation buffer: " + e);
                }
            }
            SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("earconBeforePlay");
            DivViewUtils.EMPTY_SENTINEL.play(sound);
        }
        recognizer.setScreenState(3);
    }

    @Override
    public void onRecognitionDone(RecognizerSession recognizer) {
        SKLog.logMethod();
        RecognizerDialogFragment dialog = (RecognizerDialogFragment) dialogRef;
        // The session is destroyed here only while the fragment's isRecognizing flag is set.
        if (dialog.isRecognizing) {
            recognizer.destroy();
        }
        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("onRecognizerRecognitionDone");
        ServiceHelper pulse = dialog.pulseHolder;
        // Ends and drops the pulsing text animator started by onRecordingDone, so a later
        // onRecordingDone would build a new one.
        if (pulse != null) {
            ObjectAnimator anim = (ObjectAnimator) pulse.secondary;
            if (anim != null) {
                anim.end();
                pulse.secondary = null;
            }
        }
        RecognizerActivity activity = (RecognizerActivity) dialog.getHostActivity();
        if (activity == null || activity.isFinishing()) return;
        Recognition rec = dialog.recognition;
        // dialog.recognition is the last partial Recognition stored by onPartialResults, so the
        // hypotheses come from it; with no partial result the previous array stays.
        if (rec != null) {
            activity.h = rec;
            hypotheses = rec.getHypotheses();
        }
        // If animateCircleOut already found no fade was needed, results show at once; otherwise
        // the circle is animated out first.
        if (resultsReady) {
            this.showResults();
        } else {
            this.animateCircleOut();
        }
        dialog.recognizer = null;
    }

    @Override
    public void onRecordingDone() {
        SKLog.logMethod();
        RecognizerDialogFragment dialog = (RecognizerDialogFragment) dialogRef;
        // The pulse is created only once; an existing animator is left running rather than
        // restarted.
        if (dialog.pulseHolder != null) {
            SpeechKit.getInstance().getEventLogger().setAndLogScreenName("ysk_gui_analyzing", null);
            ServiceHelper pulse = dialog.pulseHolder;
            if ((ObjectAnimator)pulse.secondary == null) {
                // The text view's alpha runs from 1.0 to 0.4 over 500 ms and back, repeating until
                // onRecognitionDone ends it.
                pulse.secondary = ObjectAnimator.ofFloat((TextView) pulse.primary, "Alpha", 1.0f, 0.4f);
                ((ObjectAnimator) pulse.secondary).setDuration(500L);
                ((ObjectAnimator) pulse.secondary).setRepeatCount(ValueAnimator.INFINITE);
                ((ObjectAnimator) pulse.secondary).setRepeatMode(ValueAnimator.REVERSE);
                ((ObjectAnimator) pulse.secondary).start();
            }
        }
        // Also called from onRecognitionDone; the finishing flag in animateCircleOut makes the
        // later call do nothing once the fade-out has begun.
        this.animateCircleOut();
    }

    @Override
    public void onPowerUpdated(float amplitude) {
        RecognizerDialogFragment dialog = (RecognizerDialogFragment) this.dialogRef;
        RecognizerActivity activity = (RecognizerActivity) dialog.getHostActivity();
        if (activity != null && !activity.isFinishing()) {
            // Clamps the power to 0..1; the following >= -1 test then fails only for NaN, which
            // passes through both min and max.
            amplitude = Math.max(Math.min(amplitude, 1.0f), 0.0f);
            if (amplitude >= -1.0f) {
                CircleAnimator circleHolder = dialog.circleHolder;
                if (circleHolder != null) {
                    CircleView view = circleHolder.circleView;
                    if (view.getVisibility() == 0 && !circleHolder.finishing) {
                        // maxLevel keeps the loudest power seen, so the circle size is relative to
                        // it. For example, minRadius 40, maxRadius 100, maxLevel 0.8 and power 0.4
                        // give ratio 0.5 and radius 70.
                        circleHolder.maxLevel = Math.max(amplitude, circleHolder.maxLevel);
                        float ratio = 0.0f;
                        // Before any non-zero power, maxLevel is 0 and the ratio stays 0 instead
                        // of dividing by zero.
                        if (circleHolder.maxLevel != 0.0f) {
                            ratio = amplitude / circleHolder.maxLevel;
                        }

                        float radius = circleHolder.minRadius +
                                (circleHolder.maxRadius - circleHolder.minRadius) * Math.min(ratio, 1.0f);

                        ValueAnimator anim = ValueAnimator.ofFloat(view.b, radius);
                        anim.setDuration(100L);
                        anim.addUpdateListener(new RadiusUpdateListener(circleHolder, (byte) 0));

                        // Silence shrinks the circle to minRadius and then fades it to alpha 0.1
                        // over 1200 ms. The faded flag makes this happen only once until sound
                        // returns.
                        if (radius == circleHolder.minRadius && !circleHolder.faded) {
                            circleHolder.faded = true;
                            circleHolder.fadeSet = new AnimatorSet();
                            circleHolder.fadeSet.playSequentially(anim, circleHolder.alphaAnimator(view.getAlpha(), 0.1f, 1200L));
                            circleHolder.fadeSet.start();
                        } else {
                            anim.start();
                        }

                        // Any non-zero power while faded cancels a pending fade and brings alpha
                        // back to 1 in 100 ms.
                        if (amplitude > 0.0f && circleHolder.faded) {
                            SKLog.d("Animate to opaque");

                            if (circleHolder.fadeSet != null) {
                                circleHolder.fadeSet.cancel();
                                circleHolder.fadeSet = null;
                            }

                            circleHolder.faded = false;
                            circleHolder.alphaAnimator(view.getAlpha(), 1.0f, 100L).start();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPartialResults(Recognition recognition, boolean endOfUtterance) {
        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("onRecognizerPartial");
        RecognizerDialogFragment recognizer = (RecognizerDialogFragment) this.dialogRef;
        RecognizerActivity activity = (RecognizerActivity) recognizer.getHostActivity();
        if (activity != null && !activity.isFinishing()) {
            // Stores the Recognition on both the host activity and the fragment even when the text
            // is not shown.
            activity.h = recognition;
            String text = recognition.getBestResultText();
            SKLog.logMethod(text);
            // Empty best text is never shown, so an empty partial result does not clear text
            // already on screen.
            if (showPartialResults && !TextUtils.isEmpty(text)) {
                TextView textView = recognizer.textView;
                if (textView != null) {
                    textView.setText(text);
                }
            }
            recognizer.recognition = recognition;
        }
    }

    @Override
    public void onSpeechEnds() {
        SKLog.logMethod();
        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("onRecognizerSpeechEnds");
    }

    @Override
    public void onRecognitionFail(RecognizerSession recognizer, ru.yandex.speechkit.Error error) {
        SKLog.logMethod(error.toString());
        RecognizerDialogFragment dialog = (RecognizerDialogFragment) dialogRef;
        // Same destroy rule as onRecognitionDone; after that, nothing happens if the host activity
        // is gone.
        if (dialog.isRecognizing) {
            recognizer.destroy();
        }
        SpeechKit.getInstance().getEventLogger().logUiTimingsEvent("onRecognizerRecognitionFail");
        RecognizerActivity activity = (RecognizerActivity) dialog.getHostActivity();
        if (activity == null || activity.isFinishing()) return;
        dialog.recognizer = null;
        FragmentActivity manager = dialog.getHostActivity();
        Bundle args = new Bundle();
        args.putSerializable("ERROR_BUNDLE_KEY", error);
        Fragment errorFragment = new ErrorDialogFragment();
        errorFragment.setArguments(args);
        TranslateHelpers.showFragment(manager, errorFragment, "g56");
    }

    @Override
    public void onMusicResults(Track track) {
        RecognizerDialogFragment dialog = (RecognizerDialogFragment) this.dialogRef;
        RecognizerActivity activity = (RecognizerActivity) dialog.getHostActivity();
        if (activity == null || activity.isFinishing()) return;
        // A music result is only stored on the host activity; nothing is shown here.
        activity.i = track;
    }

    public void animateCircleOut() {
        CircleAnimator circleHolder = ((RecognizerDialogFragment) this.dialogRef).circleHolder;
        if (circleHolder != null) {
            CallbackAction unit = new CallbackAction(this, (byte) 16);
            CircleView circleView = circleHolder.circleView;
            // The finishing flag makes this method run its animation at most once per circle
            // holder.
            if (!circleHolder.finishing) {
                circleHolder.finishing = true;
                // A hidden circle, or one already at the faded alpha of 0.1 used by
                // onPowerUpdated, needs no fade-out, so results are marked ready and shown at
                // once.
                if (circleView.getVisibility() == 0 && circleView.getAlpha() != 0.1f) {
                    AnimatorSet animatorSet = circleHolder.fadeSet;
                    // While the silence fade from onPowerUpdated is still running, the end action
                    // is attached to it instead of starting a second animation.
                    if (animatorSet != null && animatorSet.isRunning()) {
                        circleHolder.fadeSet.addListener(new AnimationEndListener(unit, (byte) 0));
                        return;
                    }
                    AnimatorSet anim = new AnimatorSet();
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(circleView.b, circleHolder.minRadius);
                    valueAnimator.setDuration(100L);
                    valueAnimator.addUpdateListener(new RadiusUpdateListener(circleHolder, (byte) 0));
                    // Shrinks to minRadius in 100 ms, then fades to alpha 0.1 over 600 ms, then
                    // runs the end action.
                    anim.playSequentially(valueAnimator, circleHolder.alphaAnimator(circleView.getAlpha(), 0.1f, 600L));
                    anim.addListener(new AnimationEndListener(unit, (byte) 1));
                    anim.start();
                } else {
                    this.resultsReady = true;
                    this.showResults();
                }
            }
        }
    }

    public void showResults() {
        RecognizerDialogFragment recognizer = (RecognizerDialogFragment) this.dialogRef;
        RecognizerActivity activity = (RecognizerActivity) recognizer.getHostActivity();
        if (recognizer.rootView == null) {
            return;
        }
        String bestResult;
        RecognitionHypothesis[] hypotheses = (RecognitionHypothesis[]) this.hypotheses;
        if (hypotheses != null && hypotheses.length > 0) {
            bestResult = hypotheses[0].getNormalized();
        } else {
            // With no hypotheses, results are dropped and an error is logged unless the result
            // screen is skipped, in which case an empty string is passed on.
            if (!RecognizerUiSettings.current.skipResultScreen) {
                SKLog.e("Recognizer have sent onRecognitionDone with empty results");
                return;
            }
            bestResult = "";
        }

        // A list is considered only when the result screen is not skipped and the hypotheses
        // setting was on at construction.
        if (!RecognizerUiSettings.current.skipResultScreen && this.useResultList) {
            RecognitionHypothesis[] hypotheses2 = (RecognitionHypothesis[]) this.hypotheses;
            boolean showList;
            if (hypotheses2 != null) {
                showList = false;
                // A single hypothesis never gets a list and goes straight to the activity.
                if (hypotheses2.length != 1) {
                    Resources res = activity.getResources();
                    int width = IoUtils.measureScreenWidth(activity);
                    // A return value of -1 falls back to the default display's width in pixels.
                    if (width == -1) {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        width = displayMetrics.widthPixels;
                    }
                    // The layout width is the screen width less twice one dimension resource, and
                    // each hypothesis is laid out centred at another dimension's text size.
                    width -= res.getDimensionPixelOffset(2131166650) * 2;
                    TextPaint textPaint = new TextPaint();
                    textPaint.setTextSize(res.getDimensionPixelSize(2131166651));

                    int remainingWidth = width;
                    // The list is offered only when every hypothesis fits in three lines.
                    showList = true;
                    for (RecognitionHypothesis hypo : hypotheses2) {
                        StaticLayout layout = new StaticLayout(hypo.getNormalized(),
                                textPaint, remainingWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                        if (layout.getLineCount() > 3) {
                            showList = false;
                            break;
                        }
                    }
                }
            } else {
                showList = true;
            }
            if (showList) {
                ArrayList<String> normalizedHypos = new ArrayList<>();
                RecognitionHypothesis[] allHypotheses = (RecognitionHypothesis[]) this.hypotheses;
                int count = allHypotheses.length;

                // Every normalized hypothesis, in recognizer order, becomes the array argument of
                // HypothesesDialogFragment and the list logged with the screen name.
                for (int index = 0; index < count; ++index) {
                    RecognitionHypothesis hypothesis = allHypotheses[index];
                    normalizedHypos.add(hypothesis.getNormalized());
                }
                FragmentActivity manager = recognizer.getHostActivity();
                String[] array = normalizedHypos.toArray(new String[normalizedHypos.size()]);
                Bundle args = new Bundle();
                args.putStringArray("HYPOTHESES_BUNDLE_KEY", array);
                Fragment resultFragment = new HypothesesDialogFragment();
                resultFragment.setArguments(args);
                TranslateHelpers.showFragment(manager, resultFragment, "dm7");
                HashMap<String, Object> params = new HashMap<>();
                params.put("hypothesis_list", normalizedHypos);
                SpeechKit.getInstance().getEventLogger().setAndLogScreenName("ysk_gui_fragment_result", params);
                return;
            }
        }
        activity.T(bestResult);
    }
}
