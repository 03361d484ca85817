/*
 * Exposes three Compose UI composition locals as static constants, each read once from
 * CompositionLocalsKt when the class loads, so composables can look up the current density, focus
 * manager and software keyboard controller.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

/**
 * The composition locals of the UI the composables read: density, focus manager and keyboard.
 */
public final class UiLocals {
    public static final ProvidableCompositionLocal<Density> LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<FocusManager> LOCAL_FOCUS_MANAGER = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal<SoftwareKeyboardController> LOCAL_KEYBOARD = CompositionLocalsKt.getLocalSoftwareKeyboardController();

    /**
     * Private so the holder is never instantiated; only its static fields are used.
     */
    private UiLocals() {
    }
}
