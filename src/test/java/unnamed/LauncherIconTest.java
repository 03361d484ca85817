package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;

/**
 * The launcher shows the default icon; with the rebranding flag on and its intro shown, the app's start switches the
 * launcher to the rebranding icon (LauncherIconManager over the manifest's two launcher aliases).
 */
@RunWith(Start.HostRunner.class)
public class LauncherIconTest {

    @Test
    public void rebrandingFlagSwitchesTheLauncherIcon() {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // The start has run the icon check: the default icon stays.
        assertEquals(Boolean.FALSE, app.screenConfig.cachedRebrandingState);
        assertEquals("ru.yandex.translate.ui.activities.LauncherActivityDefaultIcon",
                packageManager.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());

        app.settings.prefs.edit().putBoolean("translate_rebranding", true).commit();
        ((AppSettings2) app.preferenceStore).prefs.edit().putBoolean("rebranding_intro_shown", true).commit();
        app.screenConfig.onAppCreated();

        assertEquals("ru.yandex.translate.ui.activities.LauncherActivityRebrandingIcon",
                packageManager.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }
}
