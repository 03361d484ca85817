package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The translation text the main screen shows now, one per activity: the translation fragment
 * sets it with each translation it displays (null until the first one).
 */
public final class TranslationTextState {
    public final MutableStateFlow<String> text = StateFlowKt.MutableStateFlow(null);
    /** R8 name. */
    public final MutableStateFlow<String> a = text;
}
