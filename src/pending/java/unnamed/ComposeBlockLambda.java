/*
 * Composable lambda object that uses caseId to choose a speech waveform composable and passes it
 * the captured items and content. Case 0 is the normal body and honours skipping. Case 1 calls
 * SpeechWaveformContainer, and every other caseId calls SpeechWaveform. Neither of those paths
 * checks for skipping, and both pass updateChangedFlags(1) instead of the incoming flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

public final class ComposeBlockLambda implements Function2 {
    public final ComposeBlock content;
    public final List items;
    public final byte caseId;

    /**
     * The flags argument is not stored. Only items, content and caseId affect behaviour.
     */
    public ComposeBlockLambda(List items, ComposeBlock content, int flags, byte caseId) {
        this.caseId = caseId;
        this.items = items;
        this.content = content;
    }

    /**
     * Sets caseId to 0, the branch that can skip.
     */
    public ComposeBlockLambda(List items, ComposeBlock content) {
        this.caseId = 0;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // The group is skipped only when the low two bits equal 2, meaning no argument
                // changed, and the composer allows skipping. For example, flags 2 while skipping
                // skips, but flags 0 or 3 always emits the waveform.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    ComposeComponents.SpeechWaveform(this.items, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                ComposeComponents.SpeechWaveformContainer(this.items, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                return unit;
            default:
                ((Integer) changedArg).intValue();
                ComposeComponents.SpeechWaveform(this.items, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
