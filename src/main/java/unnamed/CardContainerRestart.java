/*
 * A restart block that Compose calls with a new Composer to run CardContainer again with the spec,
 * alignment and content saved from the last pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of AbstractEncoder.CardContainer: runs it again with the arguments of
 * its last pass. Kind 0 is the only one built.
 */
final class CardContainerRestart implements Function2 {
    private final byte kind;
    /**
     * Flags from the last pass, with its lowest bit set before each restart.
     */
    private final int changed;
    private final ContentSpec contentSpec;
    private final androidx.compose.ui.Alignment transform;
    private final ComposableLambda content;

    CardContainerRestart(byte kind, int changed, ContentSpec contentSpec, androidx.compose.ui.Alignment transform, ComposableLambda content) {
        this.kind = kind;
        this.changed = changed;
        this.contentSpec = contentSpec;
        this.transform = transform;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Kind is not read, so every call restarts CardContainer; the second argument is ignored.
        AbstractEncoder.CardContainer(contentSpec, transform, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
