package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The "offline translate" row of the offline packages list (SettingsListContent adds it keyed
 * "offline_translate"): MediaComposeUtils.renderToggleRow with the row's click action, its on/off
 * state and whether it is enabled, in the order the list passes them.
 */
public final class OfflineOptionContent implements Function3 {
    public final Function0 onClick;
    public final boolean checked;
    public final boolean enabled;

    public OfflineOptionContent(Function0 onClick, boolean checked, boolean enabled) {
        this.onClick = onClick;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The item scope is not read, so only the skipping flag decides.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            MediaComposeUtils.renderToggleRow(this.onClick, this.checked, this.enabled, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
