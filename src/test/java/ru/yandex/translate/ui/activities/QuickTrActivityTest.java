/*
 * Drives the quick-translation card: each test opens it through FlowNavigator.openQuickTr, takes
 * the intent that call starts on the application, and builds QuickTrActivity from it. Before any
 * test, the API address property points at a closed loopback port, so a focused card's translation
 * request fails. The tests check the source text, the language menus built from the shared config,
 * and the failure toast. The language test changes shared singletons and restores them in a
 * finally block.
 */
package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.FlowNavigator;
import ru.yandex.translate.core.TranslateApp;
import unnamed.ConfigRepository;
import unnamed.SecondaryEngineHolder;
import unnamed.TextItem;
import unnamed.TextItemAdapter;
import unnamed.TranslatorSettings;
import unnamed.ViewHolderFactory2;

@RunWith(Start.HostRunner.class)
public class QuickTrActivityTest {

    /** The app's API address is a loopback port nothing listens on: every request fails to connect. */
    @BeforeClass
    public static void pointAtAClosedPort() throws IOException {
        // Port 0 lets the system choose a free port, and the socket closes when the try block
        // ends, so nothing listens on the port written into the property.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("translate.api.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
        }
    }

    @AfterClass
    public static void clearAddress() {
        // The property is global to the JVM, so it is cleared for the test classes that run after
        // this one.
        System.clearProperty("translate.api.url");
    }

    @Test
    public void theQuickTranslationCardShowsTheTextItWasOpenedWith() {
        Application app = RuntimeEnvironment.getApplication();
        FlowNavigator.openQuickTr(app, "hello");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QuickTrActivity.class.getName(), started.getComponent().getClassName());

        // The card takes its text once its window has focus, as a device gives it after the resume.
        QuickTrActivity quick = Robolectric.buildActivity(QuickTrActivity.class, started).setup().windowFocusChanged(true).get();
        // Runs what the focus change posted, so the card has taken its text before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("hello", quick.getSourceText());
    }

    /**
     * The card's language menus offer the config's language list, by title (the popup's pair store
     * takes it when the app builds it). The card is not focused, so it translates nothing.
     */
    @Test
    public void theLanguageMenusOfferTheConfigsLanguages() {
        TranslatorSettings config = ConfigRepository.getInstance().config;
        List<String> langsBefore = config.langsTr;
        Map<String, String> titlesBefore = config.langTitles;
        ViewHolderFactory2 popupStore = SecondaryEngineHolder.instance;
        Map<String, String> titles = new HashMap<>();
        titles.put("en", "English");
        titles.put("de", "German");
        titles.put("ru", "Russian");
        // There are four codes but only three titles, and the asserts expect three entries, so
        // "fr" is dropped. The order checked, English, German, Russian, follows alphabetical order
        // of the titles, not the list's ru, de, en.
        config.langsTr = Arrays.asList("ru", "de", "en", "fr");
        config.langTitles = titles;
        ActivityController<QuickTrActivity> card = null;
        try {
            // Cleared before initTranslator runs, so the store the card uses comes from the
            // changed config; the old holder is put back in the finally block.
            SecondaryEngineHolder.instance = null;
            TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
            app.initTranslator(ConfigRepository.getInstance());
            FlowNavigator.openQuickTr(app, "hello");
            card = Robolectric.buildActivity(QuickTrActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            QuickTrActivity quick = card.get();
            for (TextItemAdapter menu : new TextItemAdapter[] {quick.sourceMenuAdapter, quick.trMenuAdapter}) {
                assertEquals(3, menu.getCount());
                assertEquals("English", ((TextItem) menu.getItem(0)).text);
                assertEquals("de", ((TextItem) menu.getItem(1)).id);
                assertEquals("Russian", ((TextItem) menu.getItem(2)).text);
            }
        } finally {
            if (card != null) {
                // Takes the card through the rest of its lifecycle and drains the looper, so
                // nothing it posted runs after the config is restored.
                card.pause().stop().destroy();
                ShadowLooper.idleMainLooper();
            }
            SecondaryEngineHolder.instance = popupStore;
            config.langsTr = langsBefore;
            config.langTitles = titlesBefore;
        }
    }

    @Test
    public void aFailedQuickTranslationSaysTheTextCannotBeTranslated() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        FlowNavigator.openQuickTr(app, "hello");
        QuickTrActivity quick = Robolectric.buildActivity(QuickTrActivity.class, shadowOf(app).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        String message = app.getString(R.string.error_text_cannot_be_translated);
        // Polls up to 600 times, 50 ms apart, which is about 30 seconds of real time. The failure
        // arrives in real time rather than on the paused looper, so each pass sleeps and then
        // drains the main looper.
        for (int i = 0; i < 600 && !message.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals("", quick.getTrText());
    }
}
