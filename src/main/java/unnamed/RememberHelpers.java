package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;

public abstract class RememberHelpers {
    public static final androidx.compose.foundation.layout.RowMeasurePolicy defaultInstance = new androidx.compose.foundation.layout.RowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop());

    public static final androidx.compose.foundation.layout.RowMeasurePolicy remember(Arrangement.Horizontal arrangementPolicy, Alignment.Vertical alignmentSpec, Composer composer, int i) {
        // When both arguments are the defaults, the shared instance is returned and nothing is
        // remembered.
        if (!arrangementPolicy.equals(Arrangement.INSTANCE.getStart()) || !Intrinsics.areEqual(alignmentSpec, Alignment.Companion.getTop())) {
            composer.startReplaceGroup(-1073779616);
            // The low bits of i tell whether each argument is already known to have changed.
            boolean changed = ((((i & 0xe) ^ 6) > 4 && composer.changed(arrangementPolicy)) || (i & 6) == 4)
                    | ((((i & 0x70) ^ 0x30) > 32 && composer.changed(alignmentSpec)) || (i & 0x30) == 32);
            Object rememberedValue = composer.rememberedValue();
            // A new holder is built when either argument changed, or when the remembered slot
            // still holds the DEFAULT_CONFIG sentinel.
            if (changed || rememberedValue == ConfigDefaults.DEFAULT_CONFIG) {
                rememberedValue = new androidx.compose.foundation.layout.RowMeasurePolicy(arrangementPolicy, alignmentSpec);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.foundation.layout.RowMeasurePolicy arrangementHolder = (androidx.compose.foundation.layout.RowMeasurePolicy) rememberedValue;
            // Both paths call Y and then p(false), keeping the two calls paired.
            composer.endReplaceGroup();
            return arrangementHolder;
        }
        composer.startReplaceGroup(-1073830487);
        composer.endReplaceGroup();
        return defaultInstance;
    }
    /**
     * The key a restartable call compares for an enum argument that is carried as its ordinal:
     * the boxed ordinal, so equal ordinals compare equal.
     */
    public static Object keyOf(int ordinal) {
        return Integer.valueOf(ordinal);
    }

    /**
     * Writes the composite key hash of the node being emitted and reconciles it (the same as
     * ComposerUpdater.setKeyHash, under the name some callers use).
     */
    public static void updateCompositeKey(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer nodeComposer, kotlin.jvm.functions.Function1 reconcileBlock) {
        ComposerUpdater.setKeyHash(hash, composer, setter, nodeComposer, reconcileBlock);
    }
}
