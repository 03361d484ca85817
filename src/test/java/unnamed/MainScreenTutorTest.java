/*
 * Sets a tutor_url preference, taps the tutor button and checks that the started intent targets
 * TutorActivity. It then builds that activity from the intent and drives the page's JavaScript
 * bridge. ready shows the web view and hides the spinner, haptic leaves the screen open, and close
 * finishes it. The preference is removed in finally so later tests don't see it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.TutorActivity;

@RunWith(Start.HostRunner.class)
public class MainScreenTutorTest {

    @Test
    public void tutorButtonOpensTheTutorPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // ActivityHolder is reached through the app's component graph; its prefs hold the address
        // the tutor page loads.
        ActivityHolder flags = (ActivityHolder) ((TranslateApp) main.getApplication()).eventBus.getComponent().activityHolderProvider.get();
        // commit writes synchronously, so the value is stored before the tap.
        flags.prefs.edit().putString("tutor_url", "https://tutor.test/").commit();
        try {
            MainScreenNavigatorTest.click(main, BottomNavigationButton.TUTOR);
            // Robolectric records the start without running it, so the test builds the activity
            // itself from this intent.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(TutorActivity.class.getName(), started.getComponent().getClassName());

            TutorActivity tutor = Robolectric.buildActivity(TutorActivity.class, started).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals("https://tutor.test/", shadowOf(tutor.webView).getLastLoadedUrl());
            // The web view stays hidden until the page reports it is ready.
            assertEquals(View.GONE, tutor.webView.getVisibility());
            // The page tells the bridge it is ready: the spinner goes and the page shows.
            TutorJsBridge bridge = (TutorJsBridge) shadowOf(tutor.webView).getJavascriptInterface("tutorObject");
            bridge.ready();
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, tutor.webView.getVisibility());
            assertEquals(View.GONE, tutor.progressBar.getVisibility());
            // The page's haptic call leaves the screen up; its close call finishes it.
            bridge.haptic();
            ShadowLooper.idleMainLooper();
            assertFalse(tutor.isFinishing());
            bridge.close();
            ShadowLooper.idleMainLooper();
            assertTrue(tutor.isFinishing());
        } finally {
            flags.prefs.edit().remove("tutor_url").commit();
        }
    }
}
