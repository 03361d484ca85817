// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import unnamed.OfflineSettingsViewModel;

public final class ThemedScreenContent {
    public ThemedScreenContent(boolean isActive, OfflineSettingsViewModel model, Function0 onBack, State packages, State suggestions, State query, State searchActive, State refreshing, State filter, State selected, State scroll, State loading, State dialog, State downloading) {
    }
}
