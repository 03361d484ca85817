package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.FlowNavigator;

@RunWith(Start.HostRunner.class)
public class QuickTrActivityTest {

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
}
