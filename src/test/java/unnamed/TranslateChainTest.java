/*
 * Opens the quick translation card through the system text-selection intent and checks where its
 * status label sends the user. A local translate service runs once for the whole class. Its
 * recorded requests and answer status are reset before each test, so each test starts with an
 * empty request log and a 200 answer. The tests wait for the card's translation, click the status
 * label, and read the result intent and the next started activity from Robolectric shadows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.QuickTrActivity;
import ru.yandex.translate.ui.activities.UrlTrActivity;

/**
 * The quick translation card opened on text selected in another app: what its main action does
 * when the selection cannot be replaced or is a web address.
 */
@RunWith(Start.HostRunner.class)
public class TranslateChainTest {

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
        // The request list is shared by the class, so clearing it keeps an earlier test's requests
        // out of the emptiness check in the web-address test.
        LocalTranslateService.requests.clear();
        LocalTranslateService.status = 200;
    }

    @Test
    public void aReadOnlySelectionOpensTheTranslatorInsteadOfBeingReplaced() throws InterruptedException {
        QuickTrActivity quick = select("hello", true);
        TranslationFragmentTest.waitFor(() -> "привет".equals(quick.getTrText()));
        assertTrue(quick.translationTextView.isShown());
        assertEquals(quick.getString(R.string.quick_tr_status_translation), quick.statusLabel.getText().toString());
        assertEquals(quick.getString(R.string.quick_tr_action_done), quick.actionButton.getText().toString());

        quick.statusLabel.performClick();
        // A read-only selection cannot be replaced, so the click sets no result intent. Instead it
        // starts the main translator with the selected text.
        assertNull(shadowOf(quick).getResultIntent());
        Intent started = shadowOf(quick).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("hello", started.getStringExtra("intent_source_text"));
    }

    @Test
    public void aSelectedWebAddressIsNotTranslatedButOpenedInTheSiteTranslator() throws InterruptedException {
        QuickTrActivity quick = select("https://example.com", false);
        // A text it translates is asked for at once; this one is not, in a second's wait.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Passing the request list as the failure message shows exactly what was sent if a request
        // went out anyway.
        assertTrue(LocalTranslateService.requests.toString(), LocalTranslateService.requests.isEmpty());

        quick.statusLabel.performClick();
        Intent started = shadowOf(quick).getNextStartedActivity();
        assertEquals(UrlTrActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com", started.getStringExtra("intent_source_text"));
    }

    /** On a connected device with offline mode off, the card's request goes to the service, not the package. */
    @Test
    public void withAConnectionTheCardTranslatesThroughTheService() throws InterruptedException {
        // The notifications holder of the shared test components is the network monitor. Forcing
        // Wi-Fi puts the card on its online path. The finally block sets NONE back because the
        // monitor is reached through static state that later tests also use.
        NetworkMonitor network = (NetworkMonitor) Preconditions2.components.notificationsHolder.get();
        network.updateState(NetworkType.WI_FI);
        try {
            QuickTrActivity quick = select("hello", false);
            TranslationFragmentTest.waitFor(() -> "привет".equals(quick.getTrText()));
            assertEquals("привет", quick.getTrText());
        } finally {
            network.updateState(NetworkType.NONE);
        }
    }

    /** Opens the card as the system's text selection menu does. */
    private static QuickTrActivity select(String text, boolean readOnly) {
        Intent select = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
        // setup() takes the activity through create, start and resume. windowFocusChanged(true)
        // then delivers window focus as well.
        return Robolectric.buildActivity(QuickTrActivity.class, select).setup().windowFocusChanged(true).get();
    }
}
