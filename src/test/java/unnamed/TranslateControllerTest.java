package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/**
 * The translate controller's rules on the translation screen's way to the service (a local server
 * here): the text's length limit and the service's "limit reached" answer.
 */
@RunWith(Start.HostRunner.class)
public class TranslateControllerTest {

    /** The texts of the translate requests, in order. */
    private static final List<String> texts = new CopyOnWriteArrayList<>();
    /** How many of the next requests the server answers as over the limit. */
    private static volatile int limitedAnswers;
    private static HttpServer server;

    /** Before the application is created: the app takes the service's address when it builds its translator. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/tr.json/translate", exchange -> {
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("text=")) {
                    texts.add(URLDecoder.decode(field.substring(5), "UTF-8"));
                }
            }
            boolean limited = limitedAnswers > 0;
            if (limited) {
                limitedAnswers--;
                exchange.getResponseHeaders().add("X-Trnsl-Limit-Status", "reached");
                exchange.getResponseHeaders().add("X-Trnsl-Limit-Reset-Time", "3600");
            }
            byte[] body = (limited ? "{\"code\":400}" : "{\"code\":200,\"lang\":\"en-ru\",\"text\":[\"привет\"]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(limited ? 400 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("translate.api.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @Before
    public void reset() {
        texts.clear();
        limitedAnswers = 0;
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("translate.api.url");
        server.stop(0);
    }

    @Test
    public void textOverTheConfiguredLengthIsCutBackToItsLastWholeWord() throws InterruptedException {
        // 300 words of 7 characters with their space: the bundled config's limit (tr.max_text_len,
        // 2000) falls in the 286th word, so 285 words are sent.
        String typed = "abcdef ".repeat(300);
        ScrollableTextView translation = type(typed);

        TranslationFragmentTest.waitFor(() -> "привет".equals(translation.getText()));
        assertEquals(List.of(typed.substring(0, 285 * 7 - 1)), texts);
    }

    @Test
    public void aReachedLimitIsReportedInMillisecondsAndTheTextIsTranslatedAgain() throws InterruptedException {
        limitedAnswers = 1;
        // The delayed translation goes on for a text that ends in other than a letter or digit.
        ScrollableTextView translation = type("hello.");

        TranslationFragmentTest.waitFor(() -> "привет".equals(translation.getText()));
        assertEquals(List.of("hello.", "hello."), texts);
        TranslateController controller = (TranslateController) ((TranslateApp) RuntimeEnvironment.getApplication()).eventBus.getComponent().thirteenKind2.get();
        assertEquals(new ReachedLimit(3_600_000L), controller.searchViewModel.pendingFlow.getValue());
    }

    /** Opens the translation screen and types the text into its input; returns the translation view. */
    private static ScrollableTextView type(String text) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText(text);
        return activity.findViewById(R.id.translation_text);
    }
}
