/*
 * Holds an untyped value, an index, a change mask and a kind. Invoke with kind 2 casts value to
 * ListItem and calls DrawItemTitle; any other kind throws. The flags are computed before the
 * switch, so they are worked out even when the kind then throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of WarnLogger.DrawItemTitle (kind 2): runs it again with the arguments of
 * its last pass. (ComposeComponents' kinds 0 and 5 are TranslationResultPlaceholderRestarter and
 * FeedbackSectionRestarter.)
 */
final class nc1 implements Function2 {
    private final Object value;
    /**
     * Set to 0 when the three-argument constructor is used.
     */
    private final int index;
    private final int changed;
    private final byte kind;

    nc1(Object value, int changed, byte kind) {
        // Delegates to the four-argument constructor with an index of 0.
        this(value, 0, changed, kind);
    }

    nc1(Object value, int index, int changed, byte kind) {
        this.value = value;
        this.index = index;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 2:
                // value is cast only here, so a value that is not a ListItem fails with
                // ClassCastException at replay time.
                WarnLogger.DrawItemTitle((ListItem) value, (Composer) composer, flags);
                break;
            default:
                throw new IllegalStateException("Unknown kind: " + kind);
        }
        return Unit.INSTANCE;
    }
}
