package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.yandex.mt.offline.ui.settings.OfflineSettingsActivity;

/**
 * The Compose content of the offline settings screen (kind 6 of SwitchLambda, moved): the screen of
 * the activity's view model, with the activity's system-bar flag and a back action.
 */
public final class OfflineSettingsContent implements Function2 {
    public final OfflineSettingsActivity activity;

    public OfflineSettingsContent(OfflineSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OfflineSettingsActivity offlineSettingsActivity = this.activity;
        Composer composer3 = (Composer) obj;
        int intValue2 = ((Number) obj2).intValue();
        if (((intValue2 & 3) != 2 || !composer3.getSkipping())) {
            OfflineSettingsViewModel offlineSettingsViewModel = (OfflineSettingsViewModel) offlineSettingsActivity.viewModelDelegate.getValue();
            ConditionalBooleanSupplier conditionalBooleanSupplier = null;
            ConditionalBooleanSupplier systemBarsFlag = offlineSettingsActivity.systemBarsFlag;
            if (systemBarsFlag != null) {
                conditionalBooleanSupplier = systemBarsFlag;
            }
            boolean asBoolean = conditionalBooleanSupplier.getAsBoolean();
            // The remembered callback is rebuilt only when the activity instance changes
            // or the slot is still empty. Otherwise the stored instance is
            // reused across recompositions.
            boolean changed = composer3.changedInstance(offlineSettingsActivity);
            Object remembered = composer3.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new OfflineSettingsAction(offlineSettingsActivity, (byte) 1);
                composer3.updateRememberedValue(remembered);
            }
            MediaComposeUtils.renderThemedScreen(offlineSettingsViewModel, asBoolean, (Function0) remembered, composer3, 8);
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
