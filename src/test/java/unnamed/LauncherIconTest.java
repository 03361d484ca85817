package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;

/**
 * The launcher shows the default icon; with the rebranding flag on and its intro shown, the app's start switches the
 * launcher to the rebranding icon (LauncherIconManager over the manifest's two launcher aliases); a start that finds
 * the rebranding icon on while the flag is off switches back.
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

    @Test
    public void aStartWithTheFlagOffSwitchesTheRebrandingIconBack() {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        // An earlier start left the rebranding icon on; this start has not looked at the icons yet.
        packageManager.setComponentEnabledSetting(new ComponentName(app, "ru.yandex.translate.ui.activities.LauncherActivityRebrandingIcon"),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(app, "ru.yandex.translate.ui.activities.LauncherActivityDefaultIcon"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        app.screenConfig.cachedRebrandingState = null;

        app.screenConfig.onAppCreated();

        assertEquals(Boolean.FALSE, app.screenConfig.cachedRebrandingState);
        assertEquals("ru.yandex.translate.ui.activities.LauncherActivityDefaultIcon",
                packageManager.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }
}
