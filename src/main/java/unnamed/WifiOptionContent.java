package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The Wi-Fi-only download row of the offline packages list (SettingsListContent adds it keyed
 * "wifi"): MediaComposeUtils.renderSwitchRow with the row's state and its click action. Only kind 2
 * is built in the tree.
 */
public final class WifiOptionContent implements Function3 {
    public final boolean checked;
    public final Function0 onClick;
    public final byte kind;

    public WifiOptionContent(boolean checked, Function0 onClick, byte kind) {
        this.checked = checked;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        if (this.kind != 2) {
            throw new IllegalStateException("WifiOptionContent kind " + this.kind + " is not in the tree");
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            MediaComposeUtils.renderSwitchRow(0, this.onClick, composer, Modifier.Companion, this.checked);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
