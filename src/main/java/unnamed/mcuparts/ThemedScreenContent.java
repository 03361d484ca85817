package unnamed.mcuparts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.OfflineSettingsViewModel;

/**
 * The offline settings screen's themed content (MediaComposeUtils.renderThemedScreen): the screen's
 * states, handed to the scaffold. GUESS: its body is not in the tree (nor are those of the scaffold's
 * top bar and package list parts, TopBarContent and PackageListContent); it draws nothing, so the
 * screen opens empty while its view model keeps the package list and the other states.
 */
public final class ThemedScreenContent implements Function2 {
    public ThemedScreenContent(boolean isActive, OfflineSettingsViewModel model, Function0 onBack, State packages, State suggestions, State query, State searchActive, State refreshing, State filter, State selected, State scroll, State loading, State dialog, State downloading) {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
