/*
 * Checks that the application's start runs through under the host runner. Once the main looper is
 * idle, the app's crash handler must be the default uncaught exception handler, and the screen
 * translation tile service must be disabled.
 */
package ru.yandex.translate.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.screen.translate.ScreenTranslateTileService;
import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class TranslateAppStartTest {

    @Test
    public void applicationStartRunsToItsEnd() {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        // Idling first runs any work the start posted to the main looper, so the checks see its
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(app.crashHandler, Thread.getDefaultUncaughtExceptionHandler());
        // The screen translation preference defaults to off, so its tile is disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, ScreenTranslateTileService.class)));
    }
}
