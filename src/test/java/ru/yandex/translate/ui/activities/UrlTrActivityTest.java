/*
 * Tests the page-translation screen, UrlTrActivity. One test reaches it from the main screen's
 * translation fragment and follows the web view from loading the bundled url_tr.html through the
 * page's finished-translation callback. The others build it from an intent carrying
 * intent_source_text, feeding the web client a load error or a blank address. Robolectric runs no
 * JavaScript, so the tests call the web view client and the registered Android interface by hand.
 */
package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import unnamed.ActionParams;
import unnamed.FactoryHolder;
import unnamed.TranslationFragment;
import unnamed.UrlTrJsInterface;

@RunWith(Start.HostRunner.class)
public class UrlTrActivityTest {

    @Test
    public void aDictionarySourceLinkOpensThePageTranslation() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TranslationFragment fragment =
                (TranslationFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        // What a tap on a dictionary entry's source link does.
        fragment.h0("  https://example.com/page ");

        // The screen is started for a result, so it is taken from the for-result queue, not the
        // plain started-activity one.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(UrlTrActivity.class.getName(), started.getComponent().getClassName());
        UrlTrActivity page = Robolectric.buildActivity(UrlTrActivity.class, started).setup().get();

        assertFalse(page.isFinishing());
        // The link's surrounding spaces are trimmed before the address is shown as the toolbar
        // title.
        assertEquals("https://example.com/page",
                ((TextView) page.findViewById(R.id.ya_toolbar_title)).getText().toString());
        ActionParams pair = FactoryHolder.require().getCurrent();
        // The source label shows the current language pair's source code in upper case.
        assertEquals(pair.getSourceCode().toUpperCase(),
                ((TextView) page.findViewById(R.id.url_tr_source_text)).getText().toString());
        assertEquals("file:///android_asset/url_tr.html", shadowOf(page.webView).getLastLoadedUrl());

        // The page is in the app's assets and defines what the activity calls (Robolectric runs
        // no script): the web client's loadTrUrl once the page is loaded, and the rest.
        WebView web = page.webView;
        assertTrue(web.isShown());
        // Calling onPageFinished by hand stands in for the asset page finishing; the client
        // answers by loading a javascript: URL that calls loadTrUrl.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/url_tr.html");
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:loadTrUrl('"));
        String html;
        try (InputStream in = page.getAssets().open("url_tr.html")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page's call back when the translated page has loaded: progress goes, the bar works.
        assertTrue(html.contains("Android.onTranslationFinished()"));
        assertFalse(page.languageBar.enabled);
        ((UrlTrJsInterface) shadowOf(web).getJavascriptInterface("Android")).onTranslationFinished();
        // Idles the main looper so any work the callback posted has run before the bar and
        // indicators are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.languageBar.enabled);
        assertEquals(View.GONE, page.progressBar.getVisibility());
        assertEquals(View.GONE, page.loadingBar.getVisibility());
    }

    @Test
    public void aPageThatFailsToLoadIsNotTranslated() {
        Intent intent = new Intent().putExtra("intent_source_text", "https://example.com/page");
        UrlTrActivity page = Robolectric.buildActivity(UrlTrActivity.class, intent).setup().get();
        WebView web = page.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();

        client.onPageStarted(web, "file:///android_asset/url_tr.html", null);
        // The error arrives between start and finish, as on a real failed load. The later
        // onPageFinished must not load the translation script, so the last loaded URL stays the
        // asset page.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "no host", "file:///android_asset/url_tr.html");
        client.onPageFinished(web, "file:///android_asset/url_tr.html");
        shadowOf(Looper.getMainLooper()).idle();
        // No translation script is run; the indicators go and the language bar takes no taps.
        assertEquals("file:///android_asset/url_tr.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.loadingBar.getVisibility());
        assertEquals(View.GONE, page.progressBar.getVisibility());
        assertFalse(page.languageBar.enabled);
    }

    @Test
    public void aBlankAddressClosesTheScreen() {
        Intent intent = new Intent().putExtra("intent_source_text", "  ");
        UrlTrActivity page = Robolectric.buildActivity(UrlTrActivity.class, intent).setup().get();
        // The blank address has already finished the activity by the end of setup.
        assertEquals(true, page.isFinishing());
    }
}
