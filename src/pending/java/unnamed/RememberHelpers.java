package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;

public abstract class RememberHelpers {
    public static final ArrangementHolder defaultInstance = new ArrangementHolder(Arrangement.INSTANCE.getTop(), Alignment.Companion.getTop());

    public static final ArrangementHolder remember(ArrangementPolicy arrangementPolicy, AlignmentSpec alignmentSpec, Composer composer, int i) {
        // When both arguments are the defaults, the shared instance is returned and nothing is
        // remembered.
        if (!arrangementPolicy.equals(Arrangement.INSTANCE.getTop()) || !Intrinsics.areEqual(alignmentSpec, Alignment.Companion.getTop())) {
            composer.startReplaceGroup(-1073779616);
            // The low bits of i tell whether each argument is already known to have changed.
            boolean changed = ((((i & 0xe) ^ 6) > 4 && composer.changed(arrangementPolicy)) || (i & 6) == 4)
                    | ((((i & 0x70) ^ 0x30) > 32 && composer.changed(alignmentSpec)) || (i & 0x30) == 32);
            Object rememberedValue = composer.rememberedValue();
            // A new holder is built when either argument changed, or when the remembered slot
            // still holds the DEFAULT_CONFIG sentinel.
            if (changed || rememberedValue == ConfigDefaults.DEFAULT_CONFIG) {
                rememberedValue = new ArrangementHolder(arrangementPolicy, alignmentSpec);
                composer.updateRememberedValue(rememberedValue);
            }
            ArrangementHolder arrangementHolder = (ArrangementHolder) rememberedValue;
            // Both paths call Y and then p(false), keeping the two calls paired.
            composer.endReplaceGroup();
            return arrangementHolder;
        }
        composer.startReplaceGroup(-1073830487);
        composer.endReplaceGroup();
        return defaultInstance;
    }
}
