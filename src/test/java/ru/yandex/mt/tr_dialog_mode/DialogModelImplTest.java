package ru.yandex.mt.tr_dialog_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.mt.tr_dialog_mode.db.DialogDataBase;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import unnamed.BottomNavigationButton;
import unnamed.DialogueScreenTest;
import unnamed.OnlineRecognizer;

/**
 * The dialogue screen's model (DialogModelImpl) over its engines, from the main screen's dialogue button: a phrase
 * is recognised from the microphone and translated by a local server; a failed or empty translation marks it.
 */
@RunWith(Start.HostRunner.class)
public class DialogModelImplTest {
    private static final String TRANSLATED = "{\"code\":200,\"lang\":\"en-ru\",\"text\":[\"кошка\"]}";

    private HttpServer server;
    private volatile int status = 200;
    private volatile String answer = TRANSLATED;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/tr.json/translate", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = (status == 200 ? answer : "{\"code\":500}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("translate.api.url", "http://localhost:" + server.getAddress().getPort() + "/");
        DialogueScreenTest.offMain(() -> DialogDataBase.getInstance(RuntimeEnvironment.getApplication()).getDialogDao().deleteAll());
    }

    @After
    public void stopServer() throws Exception {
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

    /** An error status fails the phrase: its row offers retry, which translates it once the server answers. */
    @Test
    public void aFailedTranslationOffersRetryWhichTranslatesAgain() throws Exception {
        status = 500;
        RecyclerView list = say("cat");
        DialogRecyclerAdapter adapter = (DialogRecyclerAdapter) list.getAdapter();
        waitFor(() -> adapter.getItem(0).cannotTranslate);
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
     * Opens the dialogue with the microphone allowed, waits for the recognizer's languages, lets it hear the phrase
     * and taps the left microphone; gives the list once the phrase shows.
     */
    private static RecyclerView say(String phrase) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.bottom_navigation).findViewWithTag(BottomNavigationButton.DIALOGUE.name()).performClick();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        OnlineRecognizer.hear(phrase);
        activity.findViewById(R.id.left_btn).findViewById(R.id.mic_btn).performClick();
        RecyclerView list = activity.findViewById(R.id.dialog_rv);
        DialogRecyclerAdapter adapter = (DialogRecyclerAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 1 && phrase.equals(adapter.getItem(0).text));
        assertEquals(phrase, adapter.getItem(0).text);
        return list;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; tries < 500 && !condition.getAsBoolean(); tries++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
