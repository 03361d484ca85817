package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The main screen's "a translation is loading" flag, one per activity (its legacy graph hands it to
 * the translation fragment, which clears it when a translation is cancelled or shown).
 */
public final class TranslationLoadingState {
    public final MutableStateFlow<Boolean> loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** R8 name. */
    public final MutableStateFlow<Boolean> a = loading;
}
