package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of SharedHelpers.SavedStateIndicator: runs it again with the
 * arguments of its last pass. Kind 0 is installed by the HIDDEN early return, kind 1 at the end
 * of the function; both rerun it the same way.
 */
public final class ScopeUpdater implements Function2 {
    public final FeedbackIcon feedbackIcon;
    public final Function0 onClick;
    public final int changed;
    public final byte kind;

    public ScopeUpdater(FeedbackIcon feedbackIcon, Function0 onClick, int changed, byte kind) {
        this.feedbackIcon = feedbackIcon;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SharedHelpers.SavedStateIndicator(feedbackIcon, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
