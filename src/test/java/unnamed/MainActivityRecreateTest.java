/*
 * Builds the main screen, recreates it as a configuration change would, then destroys it and
 * launches a fresh one. After each step it checks that the fragment holder shows a resumed
 * translation screen with its edit field.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;

/** The main screen is destroyed and made again (configuration change, a new launch) and shows the translation screen. */
@RunWith(Start.HostRunner.class)
public class MainActivityRecreateTest {

    @Test
    public void recreatedMainScreenShowsTheTranslationScreenAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTranslationScreen(controller.recreate().get());
        // The controller now holds the recreated activity, so this destroys that one before a
        // separate new launch.
        controller.pause().stop().destroy();
        assertTranslationScreen(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static void assertTranslationScreen(MainActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_holder);
        // The message is the shown fragment as a string, or "null", so a failure names what was
        // there instead.
        assertTrue(String.valueOf(shown), shown instanceof TranslationFragment);
        assertTrue(shown.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        assertNotNull(shown.requireView().findViewById(R.id.edit));
    }
}
