/*
 * Robolectric tests of the translation screen's text-to-speech speakers and its voice input. Each
 * test calls open, which makes en-GB available to the device engine, builds the activity, and can
 * complete the engine's start and set a language pair. close puts the pair back and destroys the
 * activity. The tests call the device engine's utterance listener or the voice controller's
 * recognizer listener by hand. They read the outcome from a speaker's state, the engine's list of
 * spoken texts, whether the controller is listening, and the text of the visible message bar found
 * by message. The local translate service runs once for the class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TranslationFragmentLanguagesTest.idle;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.RecognitionSupport;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.RecognitionWord;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.tts.models.TtsStatus;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView;

/**
 * The translation screen's speakers and microphone off the happy path (TranslateInputPresenterTest has
 * a recognised phrase and both speakers reading aloud): which voice speaks, what the screen says when
 * none can, the device voice's retry, a repeated tap, what a new translation stops; voice input that
 * hears nothing, is tapped again, or is in a language only the device's recognizer (or none) hears;
 * a recognizer's failure, partial texts, a refused microphone, and leaving the screen.
 */
@RunWith(Start.HostRunner.class)
public class TranslationScreenSpeechTest {

    /**
     * This is kept so that close, and the test that leaves the screen, can drive the activity's
     * lifecycle.
     */
    private ActivityController<MainActivity> controller;
    private ViewHolderFactory2 pairs;
    /**
     * This holds the pair that was current when open ran, so close can put it back.
     */
    private ActionParams pairBefore;

    @Test
    public void aLanguageNoVoiceSpeaksShowsWhyAndSpeaksNothing() {
        MainActivity activity = open(true, "de", "en");
        EditText input = activity.findViewById(R.id.edit);
        YaTtsSpeakerView speaker = activity.findViewById(R.id.speaker_view);

        input.setText("Guten Tag");
        // open made only en-GB available, so the German input already has speaker status 2 before
        // any tap.
        assertEquals(2, speaker.lastTtsState.status);
        speaker.performClick();
        idle();

        assertEquals("Speech is not available for this language.", message(activity));
        // A null last text shows that nothing reached the engine.
        assertNull(shadowOf(tts()).getLastSpokenText());
    }

    @Test
    public void withoutTheDeviceEngineTheOnlineVoiceIsTriedAndItsFailureShown() throws InterruptedException {
        // The engine's init listener is never called, so the device engine is never ready here.
        MainActivity activity = open(false, null, null);
        YaTtsSpeakerView speaker = activity.findViewById(R.id.speaker_view);
        translate(activity, "hello");

        // The online voice speaks English, so the speaker is offered though the device's engine never started.
        assertEquals(1, speaker.lastTtsState.status);
        speaker.performClick();
        idle();

        // After the failure the speaker goes back to STOP rather than staying in a playing state.
        assertEquals(TtsStatus.STOP, speaker.soundState);
        assertEquals("Speech is not available for this language.", message(activity));
        assertNull(shadowOf(tts()).getLastSpokenText());
    }

    @Test
    public void aFailedCountryVoiceIsTriedOnceInTheLanguageAloneThenGivenUp() {
        MainActivity activity = open(true, "de", "en");
        // The engine answers "country available" for de-DE (the stand-in engine answers so only when
        // its voice differs in variant).
        ShadowTextToSpeech.addLanguageAvailability(new Locale("de", "DE", "x"));
        TextToSpeech tts = tts();
        // The screen's listener is kept and then detached from the engine, so only the calls the
        // test makes below reach the screen.
        UtteranceProgressListener engine = shadowOf(tts).getUtteranceProgressListener();
        tts.setOnUtteranceProgressListener(null);
        EditText input = activity.findViewById(R.id.edit);
        YaTtsSpeakerView speaker = activity.findViewById(R.id.speaker_view);
        input.setText("Guten Tag");

        speaker.performClick();
        idle();
        // The first try uses the country locale de-DE.
        assertEquals(new Locale("de", "DE"), shadowOf(tts).getCurrentLanguage());
        // The first error leads to one retry in the bare language "de": the text is spoken twice
        // and no message is shown yet.
        engine.onError("Guten Tag", TextToSpeech.ERROR_NOT_INSTALLED_YET);
        idle();
        assertEquals(new Locale("de"), shadowOf(tts).getCurrentLanguage());
        assertEquals(Arrays.asList("Guten Tag", "Guten Tag"), shadowOf(tts).getSpokenTextList());
        assertNull(message(activity));
        // A second error brings no third try, because the spoken list stays at two, and the
        // speaker stops and shows the message.
        engine.onError("Guten Tag", TextToSpeech.ERROR_NOT_INSTALLED_YET);
        idle();

        assertEquals(2, shadowOf(tts).getSpokenTextList().size());
        assertEquals(TtsStatus.STOP, speaker.soundState);
        assertEquals("Speech is not available for this language.", message(activity));
    }

    @Test
    public void aSecondTapWhileSpeakingStartsTheTextAgain() {
        MainActivity activity = open(true, "de", "en");
        ShadowTextToSpeech.addLanguageAvailability(new Locale("de", "DE"));
        EditText input = activity.findViewById(R.id.edit);
        YaTtsSpeakerView speaker = activity.findViewById(R.id.speaker_view);
        input.setText("Guten Tag");

        // Both taps are made before the looper is idled, and each one passes the text to the
        // engine again.
        speaker.performClick();
        speaker.performClick();
        idle();

        assertEquals(Arrays.asList("Guten Tag", "Guten Tag"), shadowOf(tts()).getSpokenTextList());
        assertEquals(TtsStatus.STOP, speaker.soundState);
        assertNull(message(activity));
    }

    @Test
    public void aNewTranslationStopsReadingTheOldTranslationButNotTheInput() throws InterruptedException {
        // ru-RU is made available before open, so the translation's speaker can read Russian.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ru", "RU"));
        MainActivity activity = open(true, null, null);
        TextToSpeech tts = tts();
        // The engine is left speaking: its own start and end are told below.
        UtteranceProgressListener engine = shadowOf(tts).getUtteranceProgressListener();
        tts.setOnUtteranceProgressListener(null);
        EditText input = activity.findViewById(R.id.edit);
        YaTtsSpeakerView inputSpeaker = activity.findViewById(R.id.speaker_view);
        YaTtsSpeakerView translationSpeaker = activity.findViewById(R.id.quick_tr_translation_speaker);
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);

        // The input is read aloud while its translation is on its way.
        input.setText("hello");
        inputSpeaker.performClick();
        idle();
        // The engine's start is reported by hand, so the input speaker is in PLAY while the
        // translation arrives.
        engine.onStart("hello");
        TranslationFragmentTest.waitFor(() -> "привет".equals(translation.getText()));
        assertEquals("привет", translation.getText());
        assertEquals(TtsStatus.PLAY, inputSpeaker.soundState);
        // The arrival of the translation must not stop the reading of the input: the speaker is
        // still in PLAY and the engine was not stopped.
        assertFalse(shadowOf(tts).isStopped());
        // Reading of the input ends here, before the translation speaker is tapped.
        engine.onDone("hello");
        idle();

        // The translation is read aloud, and the next translation stops it.
        translationSpeaker.performClick();
        idle();
        assertEquals("привет", shadowOf(tts).getLastSpokenText());
        engine.onStart("привет");
        idle();
        assertEquals(TtsStatus.PLAY, translationSpeaker.soundState);
        // A new input text starts a new translation, and the wait ends once the translation
        // speaker is back to STOP, at which point the engine must have been stopped.
        input.setText("hello there");
        TranslationFragmentTest.waitFor(() -> translationSpeaker.soundState == TtsStatus.STOP);
        assertEquals(TtsStatus.STOP, translationSpeaker.soundState);
        assertTrue(shadowOf(tts).isStopped());
    }

    @Test
    public void silenceEndsListeningWithAMessageAndLeavesTheInput() {
        MainActivity activity = open(false, null, null);
        // The microphone feature and RECORD_AUDIO are both granted, so the tap starts listening
        // and does not ask for permission.
        allowMicrophone();
        EditText input = activity.findViewById(R.id.edit);
        input.setText("");

        activity.findViewById(R.id.keyboard_button).performClick();
        // No speech is given to the recognizer, and after idle the listening has ended with the
        // failure message and has left the empty input as it was.
        idle();

        assertEquals("Voice input failed. Try again", message(activity));
        assertEquals("", input.getText().toString());
        assertFalse(screen(activity).presenter.state.voiceInput.isListening());
    }

    @Test
    public void aLanguageTheDeviceRecognisesIsHeardThroughTheDevicesRecognizer() {
        // A device speech service that recognises German.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.example.speech", "com.example.speech.Service");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        // The service is given the RecognitionService interface filter, so the package manager
        // lists a device speech service.
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        MainActivity activity = open(false, null, null);
        // The recognizer that the screen created at start is told that it supports de-DE online.
        ShadowSpeechRecognizer languages = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        languages.triggerSupportResult(new RecognitionSupport.Builder().setOnlineLanguages(Arrays.asList("de-DE")).build());
        idle();
        // The pair changes to German to English only after the supported languages are known.
        pairs.update(new ActionParams("de", "en"));
        allowMicrophone();
        EditText input = activity.findViewById(R.id.edit);
        input.setText("");

        activity.findViewById(R.id.keyboard_button).performClick();
        idle();
        assertNull(message(activity));
        // Taken again after the tap, the latest recognizer is the one listening, and its intent
        // asks for de-DE.
        ShadowSpeechRecognizer device = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals("de-DE", device.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("guten tag")));
        // There is one result and one confidence score, so the two arrays match entry for entry.
        results.putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES, new float[] {0.9f});
        device.triggerOnResults(results);
        idle();

        // The recognised text fills the empty input.
        assertEquals("guten tag", input.getText().toString());
    }

    @Test
    public void aSecondTapOnTheMicStopsListeningQuietly() {
        MainActivity activity = open(false, null, null);
        allowMicrophone();

        activity.findViewById(R.id.keyboard_button).performClick();
        // The second tap comes before any idle, and it ends listening with no message.
        activity.findViewById(R.id.keyboard_button).performClick();
        idle();

        assertFalse(screen(activity).presenter.state.voiceInput.isListening());
        assertNull(message(activity));
    }

    @Test
    public void aSourceLanguageWithoutVoiceInputSaysSoAndDoesNotListen() {
        // No device speech service is registered in this test, and the source language is German.
        MainActivity activity = open(false, "de", "en");
        allowMicrophone();

        activity.findViewById(R.id.keyboard_button).performClick();
        idle();

        assertEquals("Voice input is not available for this language", message(activity));
        assertFalse(screen(activity).presenter.state.voiceInput.isListening());
    }

    @Test
    public void aRecognizerFailureSaysVoiceInputIsUnavailableAndFreesTheInput() {
        MainActivity activity = open(false, null, null);
        allowMicrophone();
        EditText input = activity.findViewById(R.id.edit);
        VoiceInputController voice = screen(activity).presenter.state.voiceInput;

        activity.findViewById(R.id.keyboard_button).performClick();
        voice.recognizerListener.onRecordingBegin();
        // While recording, the input cannot take focus.
        assertFalse(input.isFocusable());
        // SpeechKit's error 8 (not "no speech", 9): the session fails with reason 1.
        voice.recognizerListener.onRecognitionFail(null, new ru.yandex.speechkit.Error(8, "Server error."));
        idle();

        assertEquals("Voice input is not available", message(activity));
        assertFalse(voice.isListening());
        // The failure makes the input focusable again.
        assertTrue(input.isFocusable());
    }

    @Test
    public void partialTextsReplaceEachOtherAtTheCursorAndTheFinalOneIsSpacedFromItsNeighbours() {
        MainActivity activity = open(false, null, null);
        allowMicrophone();
        EditText input = activity.findViewById(R.id.edit);
        input.setText("hello world");
        // The cursor sits at index 5, between "hello" and " world".
        input.setSelection(5);
        VoiceInputController voice = screen(activity).presenter.state.voiceInput;

        activity.findViewById(R.id.keyboard_button).performClick();
        voice.recognizerListener.onRecordingBegin();
        voice.recognizerListener.onPartialResults(said("bi"), false);
        // The partial text goes in at the cursor with a space on each side.
        assertEquals("hello bi world", input.getText().toString());
        // The next partial text replaces "bi" rather than being added after it, and true marks it
        // as final.
        voice.recognizerListener.onPartialResults(said("big"), true);
        voice.recognizerListener.onRecognitionDone(null);
        idle();

        // After the recognition is done a single space is left on each side of the final text, and
        // listening has stopped.
        assertEquals("hello big world", input.getText().toString());
        assertFalse(voice.isListening());
    }

    @Test
    public void aRefusedMicrophoneSaysSoAndDoesNotListen() {
        Application app = RuntimeEnvironment.getApplication();
        // The microphone feature is present but the permission is not granted, so the tap asks for
        // it.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        MainActivity activity = open(false, null, null);

        activity.findViewById(R.id.keyboard_button).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The denial is sent through the activity's own callback, with the request code it
        // recorded.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();

        assertEquals("Allow access to the microphone", message(activity));
        assertFalse(screen(activity).presenter.state.voiceInput.isListening());
    }

    @Test
    public void leavingTheScreenStopsReadingAloudAndListening() {
        MainActivity activity = open(true, null, null);
        allowMicrophone();
        TextToSpeech tts = tts();
        // The engine is left speaking: its start is told below.
        UtteranceProgressListener engine = shadowOf(tts).getUtteranceProgressListener();
        tts.setOnUtteranceProgressListener(null);
        EditText input = activity.findViewById(R.id.edit);
        YaTtsSpeakerView speaker = activity.findViewById(R.id.speaker_view);
        input.setText("hello");
        speaker.performClick();
        idle();
        engine.onStart("hello");
        idle();
        assertEquals(TtsStatus.PLAY, speaker.soundState);

        // Pause and stop halt the engine and put the speaker back to STOP.
        controller.pause().stop();
        idle();
        assertTrue(shadowOf(tts).isStopped());
        assertEquals(TtsStatus.STOP, speaker.soundState);

        // The screen is brought back so that voice input can be started on it.
        controller.start().resume();
        idle();
        VoiceInputController voice = screen(activity).presenter.state.voiceInput;
        activity.findViewById(R.id.keyboard_button).performClick();
        voice.recognizerListener.onRecordingBegin();
        assertTrue(voice.isListening());
        // A pause alone ends listening and makes the input focusable again.
        controller.pause();
        idle();
        assertFalse(voice.isListening());
        assertTrue(input.isFocusable());
        controller.resume();
        idle();
        // Leaving the screen and coming back shows no message, so the stop is not reported as a
        // failure.
        assertNull(message(activity));
    }

    /**
     * A speech error the TTS settings can mend offers them, once, in its tooltip. A tooltip replaced (or dismissed by
     * leaving the screen) told its callbacks it had gone, as a tap on its action does: the TTS settings opened.
     */
    @Test
    public void aSpeechErrorOffersTheTtsSettingsOnlyOnATapOfItsAction() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.TextToSpeechSettings");
        IntentFilter filter = new IntentFilter("com.android.settings.TTS_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        // The settings activity is registered with the TTS_SETTINGS action and the default
        // category, so an intent for that action resolves.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        MainActivity activity = open(true, "de", "en");
        ((EditText) activity.findViewById(R.id.edit)).setText("Guten Tag");
        YaTtsSpeakerView speaker = activity.findViewById(R.id.speaker_view);
        speaker.performClick();
        idle();
        // The first tooltip's controller is kept before the second tap replaces it.
        MessagePopup first = ((MessageController) screen(activity).tooltipController.tooltip.primary).getController();
        speaker.performClick();
        idle();

        assertFalse(first.isShown());
        // Replacing the first tooltip hides it and starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        MessagePopup tooltip = ((MessageController) screen(activity).tooltipController.tooltip.primary).getController();
        assertTrue(tooltip.isShown());
        assertEquals("Speech is not available for this language.", message(activity));
        // Only a tap on the tooltip's action button opens the TTS settings.
        tooltip.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        // The started intent is read from the application's shadow, where the settings launch is
        // recorded.
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    /**
     * Opens the translation screen; engineReady starts the device's engine with English in it; a
     * source and target set the pair (put back afterwards: the pair store outlives the test's app).
     */
    private MainActivity open(boolean engineReady, String source, String target) {
        // English is made available before the activity is built, so an engine that is started has
        // English in it.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "GB"));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        if (engineReady) {
            // The init listener is called by hand with SUCCESS, and without this the device engine
            // stays unstarted.
            shadowOf(tts()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        pairs = screen(activity).presenter.state.languageDetector;
        pairBefore = pairs.getCurrent();
        if (source != null) {
            pairs.update(new ActionParams(source, target));
            // The looper is idled so the screen applies the new pair before the test goes on.
            idle();
        }
        return activity;
    }

    @After
    public void close() {
        // pairs is null when open never ran in the test.
        if (pairs != null) {
            pairs.update(pairBefore);
        }
        if (controller != null) {
            controller.pause().stop().destroy();
            // The looper is idled after destroy, so work that was posted runs before the next
            // test.
            ShadowLooper.idleMainLooper();
        }
    }

    private static void allowMicrophone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    private static void translate(MainActivity activity, String text) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edit)).setText(text);
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        // The wait expects the translation "привет", so this helper suits only inputs that the
        // local service translates to it.
        TranslationFragmentTest.waitFor(() -> "привет".equals(translation.getText()));
        idle();
    }

    /** A recognition whose best text is the given one. */
    private static Recognition said(String text) {
        // The recognition holds a single hypothesis with no words, the given text and confidence
        // 1.
        return new Recognition(new RecognitionHypothesis[] {new RecognitionHypothesis(new RecognitionWord[0], text, 1f)}, null);
    }

    private static TranslationFragment screen(MainActivity activity) {
        return (TranslationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
    }

    private static TextToSpeech tts() {
        // This is the latest engine instance, the one the activity created.
        return ShadowTextToSpeech.getLastTextToSpeechInstance();
    }

    /** The text of the message bar shown on the screen, or null. */
    private static String message(MainActivity activity) {
        TextView text = findMessage(activity.getWindow().getDecorView());
        // This returns null when no message bar is shown.
        return text == null ? null : text.getText().toString();
    }

    private static TextView findMessage(View view) {
        // Only a snackbar_text that is shown counts, so the text of a hidden message bar is
        // skipped.
        if (view.getId() == com.google.android.material.R.id.snackbar_text && view.isShown()) {
            return (TextView) view;
        }
        // The search goes depth-first and returns the first match in the order of the children.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @BeforeClass
    public static void startTranslateService() throws IOException {
        // The local service is started once for the class and stopped in stopTranslateService.
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopTranslateService() {
        LocalTranslateService.stop();
    }
}
