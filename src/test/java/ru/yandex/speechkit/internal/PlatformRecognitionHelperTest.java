/*
 * Tests NativeRecognizer against the platform speech recognizer as Robolectric shadows it.
 * requestLanguages answers the language-details broadcast and returns the single list the
 * recognizer reports. listen starts recording and hands back the shadow of the latest
 * SpeechRecognizer, so a test can push results or errors into it. The listener writes each
 * callback of interest as a string into a shared events list, and every test compares that list
 * with the expected sequence.
 */
package ru.yandex.speechkit.internal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import ru.yandex.mt.voice_recognizer.NativeRecognizer;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.RecognizerListener;
import ru.yandex.speechkit.Track;
import ru.yandex.translate.Start;

/**
 * The device's speech service as the dialogue's voice recognizer joins it (NativeRecognizer): the
 * languages the service reports, and its results and errors in the library's terms.
 */
@RunWith(Start.HostRunner.class)
public class PlatformRecognitionHelperTest {

    @Test
    public void theLanguagesTheServiceReportsReachTheRecognizer() {
        // With RESULT_OK the languages come back in the order the receiver listed them.
        List<String> languages = requestLanguages(Activity.RESULT_OK, "de-DE", "fr-FR");
        assertEquals(Arrays.asList("de-DE", "fr-FR"), languages);
    }

    @Test
    public void aServiceThatRefusesStillAnswersWithNoLanguages() {
        // A cancelled answer still reaches the callback once, as an empty list: neither null nor
        // the languages in the extras.
        List<String> languages = requestLanguages(Activity.RESULT_CANCELED, "de-DE");
        assertEquals(new ArrayList<String>(), languages);
    }

    @Test
    public void theFinalTextIsTheFirstResultAndEndsTheUtterance() {
        List<String> events = new ArrayList<>();
        ShadowSpeechRecognizer service = listen("de-DE", events);
        // The recognizer's intent carries the language it was built with as EXTRA_LANGUAGE.
        assertEquals("de-DE", service.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // With scores 0.9 and 0.4, the first text, "guten tag", is reported as final, and a done
        // event follows it.
        service.triggerOnResults(results(new float[] {0.9f, 0.4f}, "guten tag", "gute nacht"));
        assertEquals(Arrays.asList("text guten tag end=true", "done"), events);
    }

    @Test
    public void resultsWhoseScoresDoNotMatchGiveNoTextButEndTheSession() {
        List<String> events = new ArrayList<>();
        // One score for two texts: no text callback comes, only done.
        listen("de-DE", events).triggerOnResults(results(new float[] {0.9f}, "guten tag", "gute nacht"));
        assertEquals(Arrays.asList("done"), events);
    }

    @Test
    public void partialResultsDoNotEndTheUtterance() {
        List<String> events = new ArrayList<>();
        // Partial results without any scores are still reported, with endOfUtterance false, and no
        // done follows.
        listen("de-DE", events).triggerOnPartialResults(results(null, "guten"));
        assertEquals(Arrays.asList("text guten end=false"), events);
    }

    @Test
    public void aNetworkFailureIsTheLibrarysNetworkError() {
        List<String> events = new ArrayList<>();
        // The platform's network timeout reaches the listener as an error with code 7.
        listen("de-DE", events).triggerOnError(SpeechRecognizer.ERROR_NETWORK_TIMEOUT);
        assertEquals(Arrays.asList("error 7"), events);
    }

    @Test
    public void anUnknownFailureIsAClientError() {
        List<String> events = new ArrayList<>();
        // 99 matches none of SpeechRecognizer's error constants, and the expected code is 14.
        listen("de-DE", events).triggerOnError(99);
        assertEquals(Arrays.asList("error 14"), events);
    }

    /** Asks for the device's languages while a speech service answers with the given code. */
    private static List<String> requestLanguages(int code, String... supported) {
        Context app = RuntimeEnvironment.getApplication();
        // Answers the ordered language-details broadcast through setResult with the given code, no
        // data, and extras holding the first language as the preference and all of them as the
        // supported list; supported must not be empty, because supported[0] is read.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = new Bundle();
                extras.putString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, supported[0]);
                extras.putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, new ArrayList<>(Arrays.asList(supported)));
                setResult(code, null, extras);
            }
        }, new IntentFilter(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS), Context.RECEIVER_EXPORTED);
        List<List<String>> answers = new ArrayList<>();
        NativeRecognizer.requestSupportedLanguages(app, answers::add);
        // Idling runs the pending work on the main looper before the answers are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    /** Starts the device recognizer in the language and returns the speech service it listens on. */
    private static ShadowSpeechRecognizer listen(String language, List<String> events) {
        // Only the result, done and error callbacks write to events, so only they can change what
        // the tests compare.
        NativeRecognizer recognizer = new NativeRecognizer(language, RuntimeEnvironment.getApplication(), new RecognizerListener() {
            @Override
            public void onRecordingBegin(Recognizer r) {
            }

            @Override
            public void onSpeechDetected(Recognizer r) {
            }

            @Override
            public void onSpeechEnds(Recognizer r) {
            }

            @Override
            public void onRecordingDone(Recognizer r) {
            }

            @Override
            public void onPowerUpdated(Recognizer r, float power) {
            }

            @Override
            public void onPartialResults(Recognizer r, Recognition recognition, boolean endOfUtterance) {
                // Records the best text and the end flag, for example "text guten end=false".
                events.add("text " + recognition.getBestResultText() + " end=" + endOfUtterance);
            }

            @Override
            public void onRecognitionDone(Recognizer r) {
                events.add("done");
            }

            @Override
            public void onRecognizerError(Recognizer r, Error error) {
                events.add("error " + error.getCode());
            }

            @Override
            public void onMusicResults(Recognizer r, Track track) {
            }
        });
        recognizer.startRecording();
        // Idles the main looper so that the shadow fetched next belongs to the recognizer just
        // started.
        ShadowLooper.idleMainLooper();
        return Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    /**
     * The scores go under CONFIDENCE_SCORES only when they are given, so passing null leaves that
     * key out of the bundle.
     */
    private static Bundle results(float[] scores, String... texts) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(texts)));
        if (scores != null) {
            bundle.putFloatArray(SpeechRecognizer.CONFIDENCE_SCORES, scores);
        }
        return bundle;
    }
}
