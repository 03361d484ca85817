package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.FlowNavigator;

@RunWith(Start.HostRunner.class)
public class QuickTrActivityTest {

    /** The app's API address is a loopback port nothing listens on: every request fails to connect. */
    @BeforeClass
    public static void pointAtAClosedPort() throws IOException {
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("translate.api.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
        }
    }

    @AfterClass
    public static void clearAddress() {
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
        ShadowLooper.idleMainLooper();
        assertEquals("hello", quick.getSourceText());
    }

    @Test
    public void aFailedQuickTranslationSaysTheTextCannotBeTranslated() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        FlowNavigator.openQuickTr(app, "hello");
        QuickTrActivity quick = Robolectric.buildActivity(QuickTrActivity.class, shadowOf(app).getNextStartedActivity()).setup().windowFocusChanged(true).get();
        String message = app.getString(R.string.error_text_cannot_be_translated);
        for (int i = 0; i < 600 && !message.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals("", quick.getTrText());
    }
}
