package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.UrlTrActivity;

/**
 * Web page translation beyond its job (UrlTrActivityTest): a web address typed on the translation
 * screen, the page screen's language bar, back through the page's history, no connection, rotation.
 */
@RunWith(Start.HostRunner.class)
public class PageTranslationTest {

    private static final String PAGE = "file:///android_asset/url_tr.html";

    @BeforeClass
    public static void startServer() throws IOException {
        LocalTranslateService.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalTranslateService.stop();
    }

    /** A typed web address is not translated and stays; the action button opens its page translation. */
    @Test
    public void aTypedWebAddressStaysAndItsButtonOpensThePageTranslation() throws InterruptedException {
        LocalTranslateService.requests.clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        EditText edit = main.findViewById(R.id.edit);
        View button = main.findViewById(R.id.translation_action_button);
        edit.setText("https://example.com/page");
        TranslationFragmentTest.waitFor(() -> button.getVisibility() == View.VISIBLE);

        assertEquals("https://example.com/page", edit.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(LocalTranslateService.requests.isEmpty());
        shadowOf(main).clearNextStartedActivities();
        button.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(UrlTrActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/page", started.getStringExtra("intent_source_text"));

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The bar shows the original or the translation, and the title reloads the page from the top;
     * while a translation loads the languages take no taps.
     */
    @Test
    public void theLanguageBarSwitchesBetweenTheOriginalAndTheTranslation() {
        UrlTrActivity screen = open("https://example.com/");
        WebView web = screen.webView;
        shadowOf(web).getWebViewClient().onPageFinished(web, PAGE);
        String translation = shadowOf(web).getLastLoadedUrl();
        screen.findViewById(R.id.url_tr_source_container).performClick();
        assertEquals(translation, shadowOf(web).getLastLoadedUrl());

        // The translated page tells its bridge it has loaded: the bar takes taps again.
        ((UrlTrJsInterface) shadowOf(web).getJavascriptInterface("Android")).onTranslationFinished();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.url_tr_source_container).performClick();
        assertEquals("javascript:showSource()", shadowOf(web).getLastLoadedUrl());
        screen.findViewById(R.id.url_tr_target_container).performClick();
        assertEquals("javascript:showTr()", shadowOf(web).getLastLoadedUrl());
        screen.findViewById(R.id.ya_toolbar_title).performClick();
        assertEquals("javascript:scrollToTop()", shadowOf(web).getLastLoadedUrl());
    }

    /** Back steps back through the pages opened in the view, then closes the screen. */
    @Test
    public void backStepsThroughThePageHistoryThenCloses() {
        UrlTrActivity screen = open("https://example.com/");
        ShadowWebView web = shadowOf(screen.webView);
        web.pushEntryToHistory(PAGE);
        web.pushEntryToHistory("https://example.com/next");

        screen.findViewById(R.id.ya_toolbar_back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.ya_toolbar_back).performClick();
        assertTrue(screen.isFinishing());
    }

    /** With no connection the loading indicator goes, but the translation is still asked for. */
    @Test
    public void withNoConnectionTheTranslationIsStillRequested() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        UrlTrActivity screen = open("https://example.com/");
        WebView web = screen.webView;
        shadowOf(web).getWebViewClient().onPageStarted(web, PAGE, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.loadingBar.getVisibility());

        shadowOf(web).getWebViewClient().onPageFinished(web, PAGE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.loadingBar.getVisibility());
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:loadTrUrl('"));
    }

    /** Turned, the screen clears the old page and loads the same address again. */
    @Test
    public void aTurnedScreenLoadsTheSamePageAgain() {
        ActivityController<UrlTrActivity> controller = Robolectric.buildActivity(UrlTrActivity.class,
                new Intent().putExtra("intent_source_text", "https://example.com/")).setup();
        UrlTrActivity before = controller.get();
        WebView oldWeb = before.webView;
        controller.recreate();
        UrlTrActivity after = controller.get();

        assertEquals("javascript:destroy()", shadowOf(oldWeb).getLastLoadedUrl());
        assertEquals(PAGE, shadowOf(after.webView).getLastLoadedUrl());
        assertEquals("https://example.com/", after.languageBar.title);
        controller.pause().stop().destroy();
    }

    private static UrlTrActivity open(String address) {
        return Robolectric.buildActivity(UrlTrActivity.class, new Intent().putExtra("intent_source_text", address))
                .setup().get();
    }
}
