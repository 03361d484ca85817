/*
 * Turns recognizer callbacks into SpeakFragment screen changes and decides how the final result is
 * shown. When recording begins it plays a start sound if the music volume is above zero and sounds
 * are allowed, then unmutes the recognizer. Detected speech and partial results move the screen
 * into the partial-result state and stream the best text. When recording ends the circle fades
 * away. The result is shown only after both the fade-away has finished and recognition is done,
 * whichever happens last. The listener shares the fragment's currentRecognizer, clearing it on
 * done or error.
 */
package ru.yandex.speechkit.newgui;

import android.content.Context;
import android.media.AudioManager;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;
import ru.yandex.speechkit.Track;
import ru.yandex.speechkit.internal.SKLog;

class GuiRecognizerListener implements RecognizerListener {

    /**
     * The owning fragment; its views, event logger and currentRecognizer are read and changed from
     * every callback here.
     */
    final SpeakFragment fragment;
    /**
     * Both flags are read from ConfigUtils once, at construction, so later config changes do not
     * affect this listener.
     */
    private final boolean showPartialResult;
    private final boolean showHypothesis;


    GuiRecognizerListener(final SpeakFragment fragment) {
        this.fragment = fragment;
        showPartialResult = ConfigUtils.getInstance().isShowPartialResult();
        showHypothesis = ConfigUtils.getInstance().isShowHypotheses();
    }

    /**
     * Set only by the fade-away callback; it is one half of the gate that holds back
     * showRecognitionResult.
     */
    boolean isFadeAwayEnd;

    /**
     * Stays null until onRecognitionDone passes its activity check, so non-null means recognition
     * has finished and the other half of the gate is met.
     */
    RecognitionHypothesis[] hypothesesArray;

    /**
     * The recognizer reports the final recognition as its last partial result, and then calls
     * onRecognitionDone(Recognizer) without it.
     */
    Recognition lastRecognition;

    @Override
    public void onRecordingBegin(final Recognizer recognizer) {
        final Context context = fragment.getContext();
        // A detached fragment has no context; then no sound plays, the recognizer stays muted and
        // the screen is not switched to SPEAK.
        if (context == null) {
            return;
        }

        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // SpeakFragment starts the recognizer muted, so on this branch it is unmuted only after
        // the start sound completes. With zero volume, or sounds disallowed (SpeakFragment
        // disallows them for a platform recognizer), it is unmuted at once.
        if (streamVolume != 0 && ConfigUtils.getInstance().isAllowSoundsPlaying()) {
            SKLog.d("Play sound");
            AudioHelper.getInstance().playStartSound(context, new AudioCompletionCallback() {
                @Override
                public void onCompletion() {
                    fragment.eventLogger.logUiTimingsEvent("earconAfterPlay");
                    unmuteRecognizer();
                }
            });
        } else {
            SKLog.d("Volume equals zero or platform recognizer is used.");
            unmuteRecognizer();
        }

        fragment.updateUiState(UiState.SPEAK);
    }

    final void unmuteRecognizer() {
        // The recognizer may already be cancelled or finished when the sound completes, so a null
        // here skips unmute and its timing event.
        if (fragment.currentRecognizer != null) {
            fragment.currentRecognizer.unmute();
            fragment.eventLogger.logUiTimingsEvent("onRecognizerReadyToRecognize");
        }
    }

    @Override
    public void onRecordingDone(final Recognizer recognizer) {
        SKLog.logMethod();
        fragment.eventLogger.logUiTimingsEvent("onRecognizerRecordingEnd");
        // Pulsing and fade-away only run while the dialog activity is alive.
        if (fragment.getRecognizerDialogActivity() != null && !fragment.getRecognizerDialogActivity().isFinishing()) {
            fragment.startPulsatingAnimator();
            fadeAwayCircleView();
        }
    }

    public void onSoundDataRecorded(final Recognizer recognizer, final byte[] buffer) {
        SKLog.logMethod();
    }

    private void fadeAwayCircleView() {
        if (fragment.circleViewAdapter != null) {
            fragment.circleViewAdapter.fadeAway(new SoundCircleViewAdapter.FadeAwayCallback() {
                @Override
                public void onFadeAwayEnd() {
                    isFadeAwayEnd = true;
                    // Recognition finished before the fade ended, so the result is shown from
                    // here; otherwise onRecognitionDone will show it.
                    if (hypothesesArray != null) {
                        showRecognitionResult();
                    }
                }
            });
        }
    }

    @Override
    public void onPowerUpdated(final Recognizer recognizer, final float power) {
        final RecognizerDialogActivity activity = fragment.getRecognizerDialogActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Clamps the level into [0, 1]; for example 1.4 becomes 1 and -0.2 becomes 0.
        final float actualPower = Math.max(Math.min(power, 1), 0);
        if (actualPower >= -1 && fragment.circleViewAdapter != null) {
            fragment.circleViewAdapter.setSoundLevel(actualPower);
        }
    }

    @Override
    public void onPartialResults(final Recognizer recognizer, final Recognition recognition, final boolean endOfUtterance) {
        fragment.eventLogger.logUiTimingsEvent("onRecognizerPartial");
        // Kept before the activity check: the last partial result is the final recognition that
        // onRecognitionDone(Recognizer) hands on.
        lastRecognition = recognition;
        final RecognizerDialogActivity activity = fragment.getRecognizerDialogActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Each partial recognition is handed to the activity, not only the final one.
        activity.setRecognition(recognition);
        String partialResult = recognition.getBestResultText();
        SKLog.logMethod(partialResult);
        // Empty text is skipped, so the text already on screen stays.
        if (showPartialResult && !TextUtils.isEmpty(partialResult)) {
            fragment.showPartialResult(partialResult);
        }
    }

    @Override
    public void onSpeechDetected(final Recognizer recognizer) {
        SKLog.logMethod();
        fragment.eventLogger.logUiTimingsEvent("onRecognizerSpeechBegins");
        final RecognizerDialogActivity activity = fragment.getRecognizerDialogActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // updateUiState ignores a repeat of the current state, so only the first detection changes
        // the screen.
        fragment.updateUiState(UiState.PARTIAL_RESULT);
    }

    @Override
    public void onSpeechEnds(final Recognizer recognizer) {
        SKLog.logMethod();
        fragment.eventLogger.logUiTimingsEvent("onRecognizerSpeechEnds");
    }

    public void onRecognitionDone(final Recognizer recognizer, final Recognition recognition) {
        SKLog.logMethod();
        fragment.eventLogger.logUiTimingsEvent("onRecognizerRecognitionDone");
        // Pulsing stops before the activity check, so it stops even when the activity is gone.
        fragment.stopPulsatingAnimator();

        final RecognizerDialogActivity activity = fragment.getRecognizerDialogActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        activity.setRecognition(recognition);
        // Storing the hypotheses meets the second half of the gate; if the fade has not ended yet,
        // fadeAwayCircleView's callback shows the result later.
        hypothesesArray = recognition.getHypotheses();
        if (isFadeAwayEnd) {
            showRecognitionResult();
        }
        // Clearing it makes a later SpeakFragment.cancelRecognizer do nothing for this finished
        // recognition.
        fragment.currentRecognizer = null;
    }

    /**
     * Requires hypothesesArray to be set. Zero hypotheses show the no-match error. One hypothesis,
     * hypotheses turned off, or a list judged too long sends the first normalized text straight to
     * the activity. Otherwise, for example with three hypotheses, a HypothesesFragment lists all
     * three normalized strings.
     */
    final void showRecognitionResult() {
        final RecognizerDialogActivity activity = fragment.getRecognizerDialogActivity();
        final FragmentManager fragmentManager = fragment.getFragmentManager();
        // Without a fragment manager, such as after detach, nothing is shown.
        if (fragmentManager == null) {
            return;
        }

        if (hypothesesArray.length == 0) {
            FragmentUtils.replace(
                    fragmentManager,
                    ErrorFragment.newInstance(fragment.R.get("string", "ysk_gui_no_match")),
                    ErrorFragment.TAG
            );
            fragment.eventLogger.setAndLogScreenName("ysk_gui_no_match", null);
        } else if (hypothesesArray.length == 1 || !showHypothesis || HypothesesUtils.hypothesesTooLong(activity, hypothesesArray)) { //show one result
            activity.onResult(hypothesesArray[0].getNormalized());
        } else {
            List<String> hypothesesList = new ArrayList<>();
            for (RecognitionHypothesis hypothesis : hypothesesArray) {
                hypothesesList.add(hypothesis.getNormalized());
            }

            FragmentUtils.replace(
                    fragmentManager,
                    HypothesesFragment.newInstance(hypothesesList.toArray(new String[hypothesesList.size()])),
                    HypothesesFragment.TAG
            );

            // The shown list is attached to the screen-name event.
            Map<String, Object> payload = new HashMap<>();
            payload.put("hypothesis_list", hypothesesList);
            fragment.eventLogger.setAndLogScreenName("ysk_gui_fragment_result", payload);
        }
    }

    public void onError(final Recognizer recognizer, final ru.yandex.speechkit.Error error) {
        SKLog.logMethod(error.getString());
        fragment.eventLogger.logUiTimingsEvent("onRecognizerRecognitionFail");

        final RecognizerDialogActivity activity = fragment.getRecognizerDialogActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Cleared only after the activity check, so when the activity is gone the fragment keeps
        // its recognizer reference.
        fragment.currentRecognizer = null;
        // Code 9 is passed to the activity; any other code replaces this screen with an
        // ErrorFragment built from the error.
        if (error.getCode() == 9) {
            activity.onError(error);
        } else {
            FragmentUtils.replace(fragment.getFragmentManager(), ErrorFragment.newInstance(error), ErrorFragment.TAG);
        }
    }

    @Override
    public void onRecognitionDone(final Recognizer recognizer) {
        // Without any partial result there is nothing to choose from, which shows the no-match
        // error.
        final Recognition recognition = lastRecognition != null
                ? lastRecognition
                : new Recognition(new RecognitionHypothesis[0], null);
        // Goes through the same path as a recognition delivered directly.
        onRecognitionDone(recognizer, recognition);
    }

    @Override
    public void onRecognizerError(final Recognizer recognizer, final ru.yandex.speechkit.Error error) {
        // Recognizer errors share the handling in onError.
        onError(recognizer, error);
    }

    @Override
    public void onMusicResults(final Recognizer recognizer, final Track track) {
        // This dialog recognizes speech only.
    }

}
