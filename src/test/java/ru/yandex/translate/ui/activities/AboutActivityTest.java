/*
 * Opens the About screen the way the settings screen does, through FlowNavigator.openAbout on a
 * running MainActivity, then builds AboutActivity from the intent that call started. One test
 * reads the version and build texts. The other clicks the first and third buttons and checks that
 * each starts an ACTION_VIEW intent for the URL in the matching string resource.
 */
package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.FlowNavigator;

@RunWith(Start.HostRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTheVersionAndTheBuild() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As the settings' About row does.
        FlowNavigator.openAbout(main);
        // getNextStartedActivity takes the intent off the shadow's queue, so each started intent
        // is returned once.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        assertEquals("Version 31220200", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        assertEquals("Build 122.2, 23.11.2026", ((TextView) about.findViewById(R.id.app_build_date)).getText().toString());
    }

    @Test
    public void theFirstAndThirdButtonsOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlowNavigator.openAbout(main);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        about.findViewById(R.id.first_btn).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(about.getString(R.string.about_first_url), page.getDataString());

        // The first button's intent was already taken from the queue, so this call returns the
        // third button's.
        about.findViewById(R.id.third_btn).performClick();
        page = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(about.getString(R.string.about_third_url), page.getDataString());
    }
}
