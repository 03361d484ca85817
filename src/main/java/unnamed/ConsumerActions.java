package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics set from a semantics block by SetEnabledAction. */
public final class ConsumerActions {
    private ConsumerActions() {
    }

    /**
     * Compose semantics has no enabled property, only Disabled; a disabled node is marked with it
     * and an enabled one is left as is (GUESS).
     */
    public static void setEnabled(SemanticsPropertyReceiver receiver, boolean enabled) {
        if (!enabled) {
            SemanticsPropertiesKt.disabled(receiver);
        }
    }
}
