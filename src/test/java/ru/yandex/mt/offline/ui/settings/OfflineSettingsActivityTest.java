package ru.yandex.mt.offline.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import dialog.Dialogs;
import ru.yandex.translate.Start;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.ui.activities.MainActivity;
import unnamed.ActionParams;
import unnamed.DownloadItem;
import unnamed.ObservableStateMap;
import unnamed.OfflinePackage;
import unnamed.OfflineSettingsViewModel;
import unnamed.PackageMatch;

@RunWith(Start.HostRunner.class)
public class OfflineSettingsActivityTest {

    @Test
    public void listsTheKnownPackages() throws Exception {
        TranslateApp app = (TranslateApp) RuntimeEnvironment.getApplication();
        ObservableStateMap known = (ObservableStateMap) app.eventBus.getComponent().pairKind23.get();
        ActionParams pair = new ActionParams("en", "de");
        known.statuses.put(pair, new OfflinePackage(pair, new ArrayList(), 10L, 20L, false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As the language list's offline row does.
        new Dialogs().show(main);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(OfflineSettingsActivity.class.getName(), started.getComponent().getClassName());

        OfflineSettingsActivity offline = Robolectric.buildActivity(OfflineSettingsActivity.class, started).setup().get();
        OfflineSettingsViewModel model = (OfflineSettingsViewModel) offline.viewModelDelegate.getValue();
        for (int i = 0; i < 600 && model.selectedFlow.getValue().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List packages = model.packagesFlow.getValue();
        assertEquals(1, packages.size());
        assertEquals(pair, ((DownloadItem) packages.get(0)).translation.params);
        List rows = model.selectedFlow.getValue();
        assertEquals(1, rows.size());
        assertEquals(pair, ((PackageMatch) rows.get(0)).item.translation.params);
    }
}
