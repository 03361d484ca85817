/*
 * Tests two ways into MainActivity that TextFromOtherAppsTest does not take, against a local
 * translate service that records each request form. The first is the intent
 * FlowNavigator.openMainWithMenuText starts, and the second is a VIEW link with a url parameter.
 * The service starts once for the class, while its static request list and status carry over
 * between tests and are reset before each one. Each test tears down its activity in a finally
 * block through close.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.FlowNavigator;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.UrlTrActivity;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/**
 * Entry points beyond those TextFromOtherAppsTest takes: the quick card's way on to the full translator
 * with its direction, and a link naming a web address.
 */
@RunWith(Start.HostRunner.class)
public class OtherEntryPointsTest {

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
        LocalTranslateService.requests.clear();
        // A test that changed the service's answer status would otherwise fail the ones after it.
        LocalTranslateService.status = 200;
    }

    /** The quick card's "open in translator" intent translates its text in the direction it names. */
    @Test
    public void theCardsTranslatorIntentTranslatesInItsDirection() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        FlowNavigator.openMainWithMenuText(app, "hello", new LangPair("ru", "en"));
        // The intent the navigator recorded is the one the activity is built with, so its extras
        // reach MainActivity unchanged.
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, started).setup();
        try {
            ScrollableTextView translation = controller.get().findViewById(R.id.translation_text);
            // "привет" is the local service's answer for "hello".
            TranslationFragmentTest.waitFor(() -> "привет".equals(translation.getText()));
            assertEquals("hello", ((EditText) controller.get().findViewById(R.id.edit)).getText().toString());
            // The failure message lists every request sent. The form lang=ru-en shows the
            // direction given as LangPair("ru", "en") reached the service in that order.
            assertTrue(LocalTranslateService.requests.toString(), LocalTranslateService.requests.contains("lang=ru-en&text=hello"));
            assertEquals("ru-en", FactoryHolder.require().getCurrent().getDirection());
        } finally {
            close(controller);
        }
    }

    /** A link whose url parameter is a web address opens that address in the site translator instead of translating. */
    @Test
    public void aLinksWebAddressOpensTheSiteTranslator() throws InterruptedException {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yandextranslate://?text=hello&url=https%3A%2F%2Fexample.com%2Fpage"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        try {
            // There is no view change to wait for here, so the main looper is idled 20 times with
            // 50 ms apart, about one second, before the started activity is read.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(UrlTrActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("https://example.com/page", started.getStringExtra("intent_source_text"));
            // An empty request list shows that the text "hello" was never sent for translation.
            assertTrue(LocalTranslateService.requests.toString(), LocalTranslateService.requests.isEmpty());
        } finally {
            close(controller);
        }
    }

    private static void close(ActivityController<MainActivity> controller) {
        // Goes through the lifecycle in order and then runs the main looper's remaining tasks so
        // nothing reaches the next test.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
