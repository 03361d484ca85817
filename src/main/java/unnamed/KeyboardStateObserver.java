package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The translation screen's keyboard state (ScreenComponent2.statePresenter): from the screen view's
 * window insets it tells whether the soft keyboard is shown and how tall it is, as a CompositeKey
 * (enabled = shown, count = its height in pixels). The fragment collects it while its view is
 * started (TranslationUiEffectsHandler kind 3: keyboard report, layout shift, tooltip offset).
 */
public final class KeyboardStateObserver {
    public final MutableStateFlow<CompositeKey> state = StateFlowKt.MutableStateFlow(new CompositeKey(0, false));
    /** R8 name the fragment reads the state by. */
    public final StateFlow<CompositeKey> b = state;

    public KeyboardStateObserver(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            boolean shown = insets.isVisible(WindowInsetsCompat.Type.ime());
            int height = shown ? insets.getInsets(WindowInsetsCompat.Type.ime()).bottom : 0;
            state.setValue(new CompositeKey(height, shown));
            return insets;
        });
    }
}
