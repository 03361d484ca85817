/*
 * Opens the settings screen the way the main screen launches it, then checks two rows. The
 * delete-account row starts a view intent for its address string. The screen translation row shows
 * its tutorial dialog only while the stored flag is unset, and the dialog leads on to the
 * screen-capture permission activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.screen.translate.ScreenCaptureRequestPermissionActivity;
import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.SettingsActivity;

/**
 * The settings screen's delete-account row opens its address (the tap threw: its string was not at the number the code reads);
 * the screen translation row shows its tutorial once (showing it threw: its body was not in the tree).
 */
@RunWith(Start.HostRunner.class)
public class SettingsAccountRowTest {

    @Test
    public void deleteAccountRowOpensItsAddress() {
        SettingsActivity settings = openSettings();

        // The click must start an ACTION_VIEW intent whose data is the delete_account_url string.
        settings.findViewById(R.id.delete_account_pref).performClick();

        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(settings.getString(R.string.delete_account_url), opened.getDataString());
    }

    @Test
    public void screenTranslationRowShowsItsTutorialOnce() {
        SettingsActivity settings = openSettings();
        // The stored tutorial flag is saved, then cleared so the tutorial shows, and restored in
        // finally because the app's settings outlive the test.
        boolean seen = AppSettings2.getInstance().prefs.getBoolean("screen_translate_tutorial", false);
        AppSettings2.getInstance().setBoolean("screen_translate_tutorial", false);
        try {
            // After the debug_mode_pref row is clicked, the looper is idled so the dialog fragment
            // gets added.
            settings.findViewById(R.id.debug_mode_pref).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The tutorial is a child fragment of the first fragment in the settings screen,
            // looked up by its tag.
            FragmentManager fragments = ((FavSyncFragment) settings.getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager();
            ComposeHostB tutorial = (ComposeHostB) fragments.findFragmentByTag("screen_translate_tutorial");
            assertTrue(tutorial.requireDialog().isShowing());

            ((AlertDialog) tutorial.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The dialog's positive button must lead on to ScreenCaptureRequestPermissionActivity.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ScreenCaptureRequestPermissionActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

            // A second tap finds the tutorial already seen and adds no dialog.
            settings.findViewById(R.id.debug_mode_pref).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(fragments.findFragmentByTag("screen_translate_tutorial"));
        } finally {
            AppSettings2.getInstance().setBoolean("screen_translate_tutorial", seen);
        }
    }

    private static SettingsActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The empty loop drains the activities the main screen started, until
        // getNextStartedActivity returns null.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // What the start opened is not this test's.
        }
        // The settings screen as the header's settings control opens it (SettingsScreenTest).
        return Robolectric.buildActivity(SettingsActivity.class, new Intent(main, SettingsActivity.class)).setup().get();
    }
}
