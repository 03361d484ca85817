/*
 * Holds the arguments of one ProgressView.bind call and repeats that call, returning Unit, when
 * invoked with a Composer.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ProgressInvokeAction implements Function2 {

    /**
     * All fields are final, so each invoke binds the same player, positions and speed.
     */
    public final ProgressView progressView;
    public final Player player;
    public final boolean autoplay;
    public final Modifier sessionId;
    public final long startPosition;
    public final long endPosition;
    public final float speed;

    public ProgressInvokeAction(
            ProgressView progressView,
            Player player,
            boolean autoplay,
            Modifier sessionId,
            long startPosition,
            long endPosition,
            float speed,
            int flags
    ) {
        this.progressView = progressView;
        this.player = player;
        this.autoplay = autoplay;
        this.sessionId = sessionId;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.speed = speed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The incoming int is read and ignored; bind gets flags made from a fixed constant put
        // through updateChangedFlags, so every repeat of the call uses the same flags.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int mixedParams = RecomposeScopeImplKt.updateChangedFlags(1572865);
        progressView.bind(player, this.autoplay, sessionId, startPosition, endPosition, speed, composer, mixedParams);
        return Unit.INSTANCE;
    }
}
