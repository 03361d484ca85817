package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderSettingsPanel: runs it again with the
 * arguments of its last pass. kind is the tag it was made with (1 is the only one in use).
 */
final class SettingsPanelRestarter implements Function2 {
    private final byte kind;
    private final int changed;
    private final Function0 onEditClick;
    private final Modifier modifier;

    SettingsPanelRestarter(byte kind, int changed, Function0 onEditClick, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.onEditClick = onEditClick;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MediaComposeUtils.renderSettingsPanel(RecomposeScopeImplKt.updateChangedFlags(changed | 1), onEditClick, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
