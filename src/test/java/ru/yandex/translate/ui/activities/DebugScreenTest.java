package ru.yandex.translate.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import unnamed.AppSettings2;

/** The debug screen: taps on About's version turn debug mode on, settings' debug row opens the screen, a switch stores its setting, a button opens the experiments screen. */
@RunWith(Start.HostRunner.class)
public class DebugScreenTest {

    /** The app's settings outlive each test's app. */
    @After
    public void restoreDebugMode() {
        AppSettings2.getInstance().setBoolean("is_debug_mode", false);
    }

    @Test
    public void versionTapsTurnOnDebugModeWhoseRowOpensTheDebugScreen() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View version = about.findViewById(R.id.app_version);
        for (int i = 0; i < 10; i++) {
            version.performClick();
        }
        assertTrue(AppSettings2.getInstance().prefs.getBoolean("is_debug_mode", false));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View debugRow = settings.findViewById(R.id.debug_panel);
        assertEquals(View.VISIBLE, debugRow.getVisibility());
        debugRow.performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), started.getComponent().getClassName());

        // The first switch is the realtime OCR's mock camera.
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, started).setup().get();
        boolean before = debug.debugPrefs.preferences.getBoolean("realtime_ocr_mock_camera_enabled", false);
        ((ViewGroup) debug.findViewById(2131362209)).getChildAt(0).performClick();
        assertEquals(!before, debug.debugPrefs.preferences.getBoolean("realtime_ocr_mock_camera_enabled", false));
        debug.debugPrefs.putBoolean("realtime_ocr_mock_camera_enabled", before);

        // Its first button opens the experiments (ABT) screen.
        debug.findViewById(2131361811).performClick();
        Intent abt = shadowOf(debug).getNextStartedActivity();
        assertEquals(AbtActivity.class.getName(), abt.getComponent().getClassName());
        Robolectric.buildActivity(AbtActivity.class, abt).setup();
    }
}
