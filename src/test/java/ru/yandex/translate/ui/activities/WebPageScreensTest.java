package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import unnamed.TutorJsBridge;

/**
 * The screens that show one web page (help, agreement and privacy policy over SimpleInfoBrowserActivity,
 * the tutor and the new-year page) and the welcome pages: what they show while a page loads, when it
 * fails, which page a link opens, and how each is left.
 */
@RunWith(Start.HostRunner.class)
public class WebPageScreensTest {

    /** The page shows only once it has loaded; a failed load says so and leaves it hidden. */
    @Test
    public void anInfoPageShowsOnlyOnceLoadedAndAFailedLoadSaysSo() {
        ActivityController<HelpFileActivity> controller = Robolectric.buildActivity(HelpFileActivity.class).setup();
        HelpFileActivity help = controller.get();
        WebView page = help.mWebView;
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertEquals(help.presenter.getHelpUrl(), shadowOf(page).getLastLoadedUrl());
        assertFalse(page.isShown());

        client.onPageStarted(page, help.getUrl(), null);
        client.onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", help.getUrl());
        client.onPageFinished(page, help.getUrl());
        assertFalse(page.isShown());
        assertEquals(help.getString(R.string.info_browser_reload), ShadowToast.getTextOfLatestToast());

        client.onPageStarted(page, help.getUrl(), null);
        client.onPageFinished(page, help.getUrl());
        assertTrue(page.isShown());
        assertEquals(View.GONE, help.progressBar.getVisibility());
        controller.pause().stop().destroy();
    }

    /** The tutor page's close call finishes the screen; its haptic call does not. */
    @Test
    public void theTutorPagesCloseCallFinishesTheScreen() {
        TutorActivity tutor = Robolectric.buildActivity(TutorActivity.class).setup().get();
        TutorJsBridge bridge = (TutorJsBridge) shadowOf(tutor.webView).getJavascriptInterface("tutorObject");
        bridge.haptic();
        ShadowLooper.idleMainLooper();
        assertFalse(tutor.isFinishing());

        bridge.close();
        ShadowLooper.idleMainLooper();
        assertTrue(tutor.isFinishing());
    }

    /**
     * A new-year link (its host and a path under /2024) opens its page over https with the app's client
     * parameter in place of the link's; another link opens the default page, and a new intent with a
     * link opens that one.
     */
    @Test
    public void aNewYearLinkOpensItsPageWithTheAppsClient() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://translate.example/2024/quiz?client=web&a=1"));
        ActivityController<NewYearActivity> controller = Robolectric.buildActivity(NewYearActivity.class, link).setup();
        Uri loaded = Uri.parse(shadowOf(controller.get().webView).getLastLoadedUrl());
        assertEquals("https", loaded.getScheme());
        assertEquals("/2024/quiz", loaded.getPath());
        assertEquals("1", loaded.getQueryParameter("a"));
        assertEquals("android_app", loaded.getQueryParameter("client"));

        ActivityController<NewYearActivity> other = Robolectric.buildActivity(NewYearActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/2024/quiz"))).setup();
        assertEquals("https://translate.example/2024?client=android_app", shadowOf(other.get().webView).getLastLoadedUrl());

        other.newIntent(link);
        assertEquals(loaded.toString(), shadowOf(other.get().webView).getLastLoadedUrl());
    }

    /** The new-year page shows once loaded; a page whose own address failed stays hidden behind the loading view. */
    @Test
    public void aNewYearPageThatFailedStaysHidden() {
        NewYearActivity newYear = Robolectric.buildActivity(NewYearActivity.class).setup().get();
        WebView page = newYear.webView;
        WebViewClient client = shadowOf(page).getWebViewClient();
        String url = shadowOf(page).getLastLoadedUrl();

        client.onPageStarted(page, url, null);
        client.onReceivedError(page, mainFrame(url), null);
        client.onPageFinished(page, url);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, newYear.loadingView.getVisibility());

        client.onPageStarted(page, url, null);
        client.onPageFinished(page, url);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    /** The new-year page's close button reports the close and finishes the screen. */
    @Test
    public void theNewYearCloseButtonFinishesTheScreen() {
        NewYearActivity newYear = Robolectric.buildActivity(NewYearActivity.class).setup().get();
        newYear.findViewById(R.id.new_year_close).performClick();
        assertTrue(newYear.isFinishing());
        // Runs the message that lets the next click through (a tap blocks other taps until then, process-wide).
        ShadowLooper.idleMainLooper();
    }

    /** The welcome pages' button turns the pages, says "finish" on the last one and there closes the screen. */
    @Test
    public void theWelcomeButtonTurnsThePagesAndClosesAfterTheLast() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView button = welcome.controlBtn;
        assertEquals(welcome.getString(R.string.welcome_next), button.getText().toString());
        for (int page = 1; page < 3; page++) {
            button.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page, welcome.pager.getCurrentItem());
            assertFalse(welcome.isFinishing());
        }
        assertEquals(welcome.getString(R.string.welcome_finish), button.getText().toString());
        button.performClick();
        assertTrue(welcome.isFinishing());
        ShadowLooper.idleMainLooper();
    }

    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
