package ru.yandex.mt.tr_dialog_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import ru.yandex.mt.tr_dialog_mode.db.DialogDataBase;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;

import unnamed.BottomNavigationButton;
import unnamed.DialogueScreenTest;
import unnamed.OnlineRecognizer;

/**
 * The dialogue screen's model (DialogModelImpl) over its engines, from the main screen's dialogue button: a phrase
 * is recognised from the microphone and translated by a local server; a failed or empty translation marks it. The
 * conversation across a rotation, which stores it on pause and loads it again from its Room store; a microphone
 * that hears nothing; the settings sheet's delete action and autoplay switch; a phrase spoken aloud (Robolectric's
 * TextToSpeech).
 */
@RunWith(Start.HostRunner.class)
public class DialogModelImplTest {
    private static final String TRANSLATED = "{\"code\":200,\"lang\":\"en-ru\",\"text\":[\"кошка\"]}";

    private HttpServer server;
    private volatile int status = 200;
    private volatile String answer = TRANSLATED;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private ActivityController<MainActivity> screen;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/tr.json/translate", exchange -> {
            requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = (status == 200 ? answer : "{\"code\":500}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("translate.api.url", "http://localhost:" + server.getAddress().getPort() + "/");
        DialogueScreenTest.offMain(() -> DialogDataBase.getInstance(RuntimeEnvironment.getApplication()).getDialogDao().deleteAll());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopServer() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
            // The pause stores the conversation on a worker thread; its write ends before the store is emptied.
            Thread.sleep(200);
        }
        System.clearProperty("translate.api.url");
        server.stop(0);
        DialogueScreenTest.offMain(() -> DialogDataBase.getInstance(RuntimeEnvironment.getApplication()).getDialogDao().deleteAll());
    }

    /**
     * The recognizer's device languages arrive right after the screen opens; a tap still starts a recognition (the
     * model's "already running" check read the recognizer's languages-loaded flag, so no tap ever recognised).
     */
    @Test
    public void aMicrophoneTapRecognisesThePhraseAndTranslatesIt() throws Exception {
        RecyclerView list = say("cat");
        DialogRecyclerAdapter adapter = (DialogRecyclerAdapter) list.getAdapter();
        waitFor(() -> adapter.getItem(0).translation != null);
        assertEquals("cat", adapter.getItem(0).text);
        assertEquals("кошка", adapter.getItem(0).translation);
    }

    /**
     * An error status fails the phrase: its message shows as a toast (it was left in the screen's toast container
     * for good), and its row offers retry, which translates it once the server answers.
     */
    @Test
    public void aFailedTranslationOffersRetryWhichTranslatesAgain() throws Exception {
        status = 500;
        RecyclerView list = say("cat");
        DialogRecyclerAdapter adapter = (DialogRecyclerAdapter) list.getAdapter();
        waitFor(() -> adapter.getItem(0).cannotTranslate);
        assertEquals(0, ((ViewGroup) list.getRootView().findViewById(R.id.toast_container)).getChildCount());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.error_text);
        assertEquals(list.getContext().getString(R.string.mt_error_words_cannot_be_translated), message.getText().toString());
        View row = DialogueScreenTest.layOut(list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.retry_btn).getVisibility());
        assertTrue(row.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);

        status = 200;
        row.findViewById(R.id.retry_btn).performClick();
        waitFor(() -> adapter.getItem(0).translation != null);
        assertEquals("кошка", adapter.getItem(0).translation);
        assertTrue(DialogueScreenTest.layOut(list).findViewById(R.id.retry_btn).getVisibility() != View.VISIBLE);
    }

    /** An answer without a translation fails the phrase as an error does, instead of leaving it loading. */
    @Test
    public void anAnswerWithoutTranslationFailsThePhrase() throws Exception {
        answer = "{\"code\":200,\"lang\":\"en-ru\",\"text\":[]}";
        RecyclerView list = say("cat");
        DialogRecyclerAdapter adapter = (DialogRecyclerAdapter) list.getAdapter();
        waitFor(() -> adapter.getItem(0).cannotTranslate);
        assertEquals(View.VISIBLE, DialogueScreenTest.layOut(list).findViewById(R.id.retry_btn).getVisibility());
    }

    /**
     * A phrase whose translation failed is stored without one; after a rotation it comes back failed, with its
     * retry button, not waiting with a progress bar for a translation nothing asks for (the store keeps no
     * translation state).
     */
    @Test
    public void aFailedPhraseComesBackAfterRotationWithItsRetry() throws Exception {
        status = 500;
        MainActivity activity = open();
        say(activity, "cat");
        waitFor(() -> adapter(activity).getItem(0).cannotTranslate);

        screen.recreate();
        MainActivity rotated = screen.get();
        waitFor(() -> adapter(rotated).getItemCount() == 1);
        assertEquals("cat", adapter(rotated).getItem(0).text);
        View row = DialogueScreenTest.layOut(rotated.findViewById(R.id.dialog_rv));
        assertEquals(View.VISIBLE, row.findViewById(R.id.retry_btn).getVisibility());
        assertTrue(row.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
    }

    /**
     * A microphone that hears nothing ends its phrase once: the empty phrase goes, the microphones stop, and the
     * phrase before it is not sent for translation again (the error and the recognizer's stop after it each
     * ended the phrase, the second time the one before).
     */
    @Test
    public void aMicrophoneThatHearsNothingLeavesTheConversationAsItWas() throws Exception {
        MainActivity activity = open();
        say(activity, "cat");
        waitFor(() -> adapter(activity).getItem(0).translation != null);
        int sent = requests.size();

        activity.findViewById(R.id.right_btn).findViewById(R.id.mic_btn).performClick();
        // Waits a while for a request that should not come.
        for (int i = 0; i < 10 && requests.size() == sent; i++) {
            idle();
        }
        assertEquals(1, adapter(activity).getItemCount());
        assertEquals("кошка", adapter(activity).getItem(0).translation);
        assertEquals(sent, requests.size());
        assertFalse(((MicrophoneView) activity.findViewById(R.id.right_btn)).isAnimating());
    }

    /** The settings sheet's delete action empties the conversation and the welcome screen shows; a rotation keeps it empty. */
    @Test
    public void deletingTheConversationEmptiesItsStoreToo() throws Exception {
        DialogueScreenTest.offMain(() -> DialogDataBase.getInstance(RuntimeEnvironment.getApplication()).getDialogDao()
                .insert(java.util.Collections.singletonList(new DialogItem(0, 0, "good morning", "доброе утро", "en", "ru"))));
        MainActivity activity = open();
        waitFor(() -> adapter(activity).getItemCount() == 1);

        settings(activity).findViewById(R.id.settings_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, adapter(activity).getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome_screen).getVisibility());

        screen.recreate();
        MainActivity rotated = screen.get();
        for (int i = 0; i < 10 && adapter(rotated).getItemCount() == 0; i++) {
            idle();
        }
        assertEquals(0, adapter(rotated).getItemCount());
    }

    /** The settings sheet's autoplay switch is stored with the conversation and shows again after a rotation. */
    @Test
    public void theAutoplaySwitchSurvivesRotation() throws Exception {
        MainActivity activity = open();
        CompoundButton autoplay = settings(activity).findViewById(R.id.settings_autoplay);
        assertFalse(autoplay.isChecked());
        autoplay.setChecked(true);
        ShadowDialog.getLatestDialog().dismiss();

        screen.recreate();
        MainActivity rotated = screen.get();
        idle();
        assertTrue(((CompoundButton) settings(rotated).findViewById(R.id.settings_autoplay)).isChecked());
    }

    /**
     * A phrase's play button speaks its translation in the target language; a second tap while it is spoken
     * stops it instead of starting it again.
     */
    @Test
    public void playSpeaksTheTranslationAndASecondTapStopsIt() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "GB"));
        DialogueScreenTest.offMain(() -> DialogDataBase.getInstance(RuntimeEnvironment.getApplication()).getDialogDao()
                .insert(java.util.Collections.singletonList(new DialogItem(0, 1, "кошка", "cat", "ru", "en"))));
        MainActivity activity = open();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitFor(() -> adapter(activity).getItemCount() == 1);
        View play = DialogueScreenTest.layOut(activity.findViewById(R.id.dialog_rv)).findViewById(R.id.play_btn);

        // Both taps before the speech engine reports the end (the stand-in engine ends a text at once).
        play.performClick();
        assertEquals(List.of("cat"), shadowOf(tts).getSpokenTextList());
        assertEquals("en", shadowOf(tts).getCurrentLanguage().getLanguage());
        play.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("cat"), shadowOf(tts).getSpokenTextList());
        assertTrue(shadowOf(tts).isStopped());
    }

    /** With autoplay on, a phrase's translation is spoken as soon as it comes. */
    @Test
    public void autoplaySpeaksEachNewTranslation() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "GB"));
        MainActivity activity = open();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ((CompoundButton) settings(activity).findViewById(R.id.settings_autoplay)).setChecked(true);
        ShadowDialog.getLatestDialog().dismiss();

        OnlineRecognizer.hear("кошка");
        activity.findViewById(R.id.right_btn).findViewById(R.id.mic_btn).performClick();
        waitFor(() -> adapter(activity).getItemCount() == 1 && adapter(activity).getItem(0).translation != null);
        assertEquals(List.of("кошка"), shadowOf(tts).getSpokenTextList());
    }

    /** Opens the dialogue, lets the left microphone hear the phrase and gives the list once the phrase shows. */
    private RecyclerView say(String phrase) throws Exception {
        MainActivity activity = open();
        say(activity, phrase);
        return activity.findViewById(R.id.dialog_rv);
    }

    /** The main screen with the dialogue shown and its recognizer's languages in. */
    private MainActivity open() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        activity.findViewById(R.id.bottom_navigation).findViewWithTag(BottomNavigationButton.DIALOGUE.name()).performClick();
        idle();
        return activity;
    }

    /** The left microphone hears the phrase; returns once the phrase shows. */
    private static void say(MainActivity activity, String phrase) throws Exception {
        OnlineRecognizer.hear(phrase);
        activity.findViewById(R.id.left_btn).findViewById(R.id.mic_btn).performClick();
        waitFor(() -> adapter(activity).getItemCount() == 1 && phrase.equals(adapter(activity).getItem(0).text));
        assertEquals(phrase, adapter(activity).getItem(0).text);
    }

    /** Opens the settings sheet from the toolbar; gives it. */
    private static Dialog settings(MainActivity activity) {
        activity.findViewById(R.id.open_settings_btn).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static DialogRecyclerAdapter adapter(MainActivity activity) {
        return (DialogRecyclerAdapter) ((RecyclerView) activity.findViewById(R.id.dialog_rv)).getAdapter();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; tries < 500 && !condition.getAsBoolean(); tries++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
