/*
 * Zero-argument callback bound to an OfflineSettingsActivity, where the kind byte picks the
 * action: kind 0 returns the activity's view model factory, which may be null, and any other kind
 * forwards a back press to the activity's dispatcher.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ru.yandex.mt.offline.ui.settings.OfflineSettingsActivity;

public final class OfflineSettingsAction implements Function0 {
    public final byte kind;
    public final OfflineSettingsActivity activity;

    public OfflineSettingsAction(OfflineSettingsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        OfflineSettingsActivity activity = this.activity;
        // Only kind 0 is singled out; every other byte value takes the back-press branch and
        // returns Unit.
        switch (kind) {
            case 0:
                {
                    TranslatorViewModelFactory viewModel = activity.viewModel;
                    return viewModel == null ? null : viewModel;
                }
            default:
                {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return Unit.INSTANCE;
                }
        }
    }
}
