/*
 * Captures the arguments of one TextRowHelper.DropDownMenuItem call so the Compose runtime can
 * replay that call when the item's recompose scope is invalidated; invoke feeds the stored values
 * back with the composer the runtime supplies.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of TextRowHelper.DropDownMenuItem: runs it again with the arguments of
 * its last pass (the ArgBoundInvoker kind-3 form its restart was built as).
 */
final class DropDownMenuItemRestarter implements Function2 {
    private final ComposableLambda text;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean isEnabled;
    private final androidx.compose.material3.MenuItemColors itemColors;
    private final PaddingValues contentPadding;
    /**
     * The changed bits the original call received, kept so the replay starts from them.
     */
    private final int changed;

    DropDownMenuItemRestarter(ComposableLambda text, Function0 onClick, Modifier modifier, boolean isEnabled, androidx.compose.material3.MenuItemColors itemColors,
            PaddingValues contentPadding, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.itemColors = itemColors;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 forces the replayed call to recompose rather than skip, and
        // updateChangedFlags converts the saved bits for a restart; the second argument is unused.
        TextRowHelper.DropDownMenuItem(text, onClick, modifier, isEnabled, itemColors, contentPadding, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
