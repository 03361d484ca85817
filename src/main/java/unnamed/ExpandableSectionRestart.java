/*
 * Holds every argument of one ExpandableSection call as final fields. When invoked with a
 * composer, it calls ExpandableSection again with exactly those values, so the replay draws the
 * same handle as the pass that created it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of AbstractEncoder.ExpandableSection (the text selection handle): runs
 * it again with the arguments of its last pass; the resolved minimum touch size is kept.
 */
final class ExpandableSectionRestart implements Function2 {
    private final ContentSpec offsetProvider;
    private final boolean isStartHandle;
    private final int direction;
    private final boolean handlesCrossed;
    private final long minTouchTargetSize;
    private final float lineHeight;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    /**
     * Only stores the values; no argument is checked.
     */
    ExpandableSectionRestart(ContentSpec offsetProvider, boolean isStartHandle, int direction, boolean handlesCrossed, long minTouchTargetSize,
            float lineHeight, Modifier modifier, int changed, int defaults) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTargetSize = minTouchTargetSize;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored change mask is ORed with 1 and passed through updateChangedFlags, as Compose
        // restart blocks do. The defaults mask goes through unchanged, so arguments left at their
        // defaults on the first pass stay defaulted.
        AbstractEncoder.ExpandableSection(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
