package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        assertEquals(Boolean.FALSE, model.getOfflineEnabledFlow().getValue());
        assertFalse(AppSettings2.getInstance().isOfflineMode());
    }
}
