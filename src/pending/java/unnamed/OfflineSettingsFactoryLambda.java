package unnamed;

import kotlin.jvm.functions.Function0;

import ru.yandex.mt.offline.ui.settings.OfflineSettingsActivity;

/**
 * Factory producer of the offline settings screen's view model lazy: gives the factory that the
 * activity's onCreate has set, which builds the OfflineSettingsViewModel.
 */
public final class OfflineSettingsFactoryLambda implements Function0 {
    public final OfflineSettingsActivity activity;

    public OfflineSettingsFactoryLambda(OfflineSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.viewModel;
    }
}
