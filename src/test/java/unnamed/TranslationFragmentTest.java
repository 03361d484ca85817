/*
 * Robolectric tests of the main activity's translation screen, talking to a local translate
 * service that is started once for the class. Before each test the service's shared request list
 * is cleared and its status set back to 200. Each test types text into the input and then calls
 * waitFor, which pumps the main looper while the request runs on its own thread. The tests then
 * check the shown translation and the recorded request, and one test checks that a failed request
 * empties the translation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/** Typing on the translation screen sends the text to the translate service (a local server here). */
@RunWith(Start.HostRunner.class)
public class TranslationFragmentTest {

    /**
     * The server is shared by every test in the class, so it is started once and not per test.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    @Before
    public void reset() {
        // The request list and status are static, so without this reset a 500 left by
        // failedRequestClearsTheTranslation, or old requests, would carry into the next test.
        LocalTranslateService.requests.clear();
        LocalTranslateService.status = 200;
    }

    @Test
    public void typedTextIsTranslated() throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible, so the input and
        // translation views exist before any text is set.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit)).setText("hello");
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);

        // waitFor returns even when the condition never holds, so on a timeout it is the
        // assertEquals below that fails.
        waitFor(() -> "привет".equals(translation.getText()));
        assertEquals("привет", translation.getText());
        // The list was emptied in reset, so index 0 is the request this typing produced.
        String form = LocalTranslateService.requests.get(0);
        assertTrue(form, form.contains("lang=en-ru") && form.contains("text=hello"));
    }

    @Test
    public void failedRequestClearsTheTranslation() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.edit);
        ScrollableTextView translation = activity.findViewById(R.id.translation_text);
        edit.setText("hello");
        // The first translation has to be on screen before the failure, so that an empty text
        // later can only come from the failed second request.
        waitFor(() -> "привет".equals(translation.getText()));

        // The status is changed only after the first reply, so just the second request fails.
        LocalTranslateService.status = 500;
        edit.setText("hello world");
        // Counting requests makes sure the empty text is seen after the second request reached the
        // server.
        waitFor(() -> LocalTranslateService.requests.size() >= 2 && translation.getText().isEmpty());
        assertEquals("", translation.getText());
    }

    /** Runs the main looper until the condition holds, while the request runs on its own thread. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // There are at most 600 rounds of 50 ms, about 30 seconds in all, and the condition is
        // checked before each round, so a condition that already holds costs nothing.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs whatever the final round posted to the main looper, and this also
        // happens when the loop ran out of rounds.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
