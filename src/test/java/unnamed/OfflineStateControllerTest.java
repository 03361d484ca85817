/*
 * Tests the offline mode switch on the offline packages screen, driven through its view model's
 * setOfflineEnabled as the row's click drives it. Each request is checked in the view model's flow
 * and in the stored AppSettings2 flag, and the second test also checks OfflineStateController's
 * own flow. AppSettings2 is one shared instance, so a test that turns offline mode on must turn it
 * back off before it ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.yandex.mt.offline.ui.settings.OfflineSettingsActivity;
import ru.yandex.translate.Start;

/** The offline packages screen's offline mode row. */
@RunWith(Start.HostRunner.class)
public class OfflineStateControllerTest {

    @Test
    public void offlineModeIsNotTurnedOnWhileNoPackageIsKnown() {
        // The bundled config lists no offline packages.
        OfflineSettingsActivity offline = Robolectric.buildActivity(OfflineSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfflineSettingsActivity.class)).setup().get();
        OfflineSettingsViewModel model = (OfflineSettingsViewModel) offline.viewModelDelegate.getValue();

        // What the row's click does.
        model.setOfflineEnabled(true);
        // The flow and the stored flag are both checked, so the request must be refused in both
        // places and not just hidden in the view.
        assertEquals(Boolean.FALSE, model.getOfflineEnabledFlow().getValue());
        assertFalse(AppSettings2.getInstance().isOfflineMode());
    }

    @Test
    public void offlineModeTurnsOnAndOffOnceAPackageIsKnown() throws Exception {
        // The package is installed before the screen is built and set up.
        TranslationFragmentOfflineTest.installPackage("en-ru");
        ActivityController<OfflineSettingsActivity> screen = Robolectric.buildActivity(OfflineSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfflineSettingsActivity.class)).setup();
        OfflineSettingsViewModel model = (OfflineSettingsViewModel) screen.get().viewModelDelegate.getValue();
        // The controller is reached through the components' networkStateHolder provider; a
        // different type there fails with a ClassCastException.
        OfflineStateController offline = (OfflineStateController) ((Provider) Preconditions2.components.networkStateHolder.get()).get();
        try {
            model.setOfflineEnabled(true);
            assertEquals(Boolean.TRUE, model.getOfflineEnabledFlow().getValue());
            assertTrue(AppSettings2.getInstance().isOfflineMode());
            // The translation screen's offline state hears it.
            assertEquals(Boolean.TRUE, offline.offlineModeFlow.getValue());

            model.setOfflineEnabled(false);
            assertEquals(Boolean.FALSE, model.getOfflineEnabledFlow().getValue());
            assertFalse(AppSettings2.getInstance().isOfflineMode());
        } finally {
            // This resets the stored flag even when an assertion fails, so later tests do not
            // start in offline mode.
            AppSettings2.getInstance().setBoolean("offline_mode", false);
            screen.pause().stop().destroy();
            // Idling runs whatever the teardown posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
