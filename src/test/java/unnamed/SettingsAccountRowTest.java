package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.yandex.translate.R;
import ru.yandex.translate.Start;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.SettingsActivity;

/** The settings screen's delete-account row opens its address (the tap threw: its string was not at the number the code reads). */
@RunWith(Start.HostRunner.class)
public class SettingsAccountRowTest {

    @Test
    public void deleteAccountRowOpensItsAddress() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // What the start opened is not this test's.
        }
        // The settings screen as the header's settings control opens it (SettingsScreenTest).
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(main, SettingsActivity.class)).setup().get();

        settings.findViewById(R.id.delete_account_pref).performClick();

        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(settings.getString(R.string.delete_account_url), opened.getDataString());
    }
}
