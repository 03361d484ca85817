package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import kotlin.jvm.functions.Function3;

/** Modifier and layout helpers in the form the compiled composables call them. */
public final class ModifierExt {
    private ModifierExt() {
    }

    /** The label of UiHelpers' intro button (RowScope, Composer, changed). Its body is not in the tree. */
    public static final Function3 introButtonLabel = (scope, composer, changed) -> {
        throw new IllegalStateException("introButtonLabel: not in the tree");
    };

    /** An empty box taking the space modifier gives it. */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /** Takes part in nested scrolling through connection, sending events with dispatcher when not null. */
    public static Modifier nestedScroll(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
