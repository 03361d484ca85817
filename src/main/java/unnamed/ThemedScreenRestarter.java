package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of MediaComposeUtils.renderThemedScreen: runs it again with the
 * arguments of its last pass. kind is the tag it was made with (1 is the only one in use).
 */
final class ThemedScreenRestarter implements Function2 {
    private final OfflineSettingsViewModel model;
    private final boolean isActive;
    private final Function0 onBack;
    private final int changed;
    private final byte kind;

    ThemedScreenRestarter(OfflineSettingsViewModel model, boolean isActive, Function0 onBack, int changed, byte kind) {
        this.model = model;
        this.isActive = isActive;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MediaComposeUtils.renderThemedScreen(model, isActive, onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
