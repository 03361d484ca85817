/*
 * A Compose restart block that keeps every argument of one SharedHelpers.MediaActionsRow call and,
 * when invoked with a Composer, repeats that call, so the row redraws with the same callbacks,
 * expanded flag and feedback state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of SharedHelpers.MediaActionsRow: runs it again with the arguments of
 * its last pass.
 */
public final class ActionsRowFn implements Function2 {
    private final Function0 onClose;
    private final Function0 onFavorite;
    private final Function0 onFullscreen;
    private final boolean expanded;
    private final Function0 onShare;
    private final Function0 onLike;
    private final Function0 onDislike;
    private final FeedbackState feedbackState;
    /**
     * The caller's change flags from the original call, passed through updateChangedFlags on each
     * rerun.
     */
    private final int changed;

    public ActionsRowFn(Function0 onClose, Function0 onFavorite, Function0 onFullscreen, boolean expanded, Function0 onShare, Function0 onLike, Function0 onDislike, FeedbackState feedbackState, int changed) {
        this.onClose = onClose;
        this.onFavorite = onFavorite;
        this.onFullscreen = onFullscreen;
        this.expanded = expanded;
        this.onShare = onShare;
        this.onLike = onLike;
        this.onDislike = onDislike;
        this.feedbackState = feedbackState;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 sets the force bit so the rerun is not skipped; the second argument is ignored
        // and Unit is returned.
        SharedHelpers.MediaActionsRow(onClose, onFavorite, onFullscreen, expanded, onShare, onLike, onDislike, feedbackState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
