/*
 * Re-runs one of two card composables when Compose restarts this scope. invoke receives the
 * composer, ignores its second argument, and calls InfoCard or DetailCard with the height, data,
 * click handler and selection state captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The recompose-scope block of the two cards of ListItemComposables: kind 0 runs InfoCard, kind 1
 * DetailCard again with the arguments of their last pass.
 */
final class DetailBlock implements Function2 {
    private final float height;
    private final Object data;
    private final Function1 onClick;
    private final boolean selected;
    private final int changed;
    /**
     * 0 selects InfoCard and any other value selects DetailCard, so data must match that card's
     * type or the cast in invoke fails.
     */
    private final byte kind;

    DetailBlock(float height, Object data, Function1 onClick, boolean selected, int changed, byte kind) {
        this.height = height;
        this.data = data;
        this.onClick = onClick;
        this.selected = selected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the saved changed flags and normalises them with updateChangedFlags before
        // the card runs again.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            ListItemComposables.InfoCard(height, (InfoCardData) data, onClick, selected, (Composer) composer, flags);
        } else {
            ListItemComposables.DetailCard(height, (DetailData) data, onClick, selected, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
