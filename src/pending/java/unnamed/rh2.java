/*
 * Holds an int, two booleans, a Function0 and the changed mask. Each invoke calls StatusRow with
 * them, the composer and the updated mask, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.StatusRow: runs it again with the arguments
 * of its last pass.
 */
final class rh2 implements Function2 {
    private final int wordCount;
    private final boolean isEditable;
    private final boolean isDownloaded;
    private final Function0 onClick;
    private final int changed;

    rh2(int wordCount, boolean isEditable, boolean isDownloaded, Function0 onClick, int changed) {
        this.wordCount = wordCount;
        this.isEditable = isEditable;
        this.isDownloaded = isDownloaded;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The int is passed as stored, with no range check; the mask gains bit 0, so 8 becomes 9
        // before updateChangedFlags.
        ComposeComponents.StatusRow(wordCount, isEditable, isDownloaded, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
