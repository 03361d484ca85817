/*
 * Holds the arguments of one Point2.render call so Compose can re-run it with a fresh composer.
 * The second argument must be a non-null Integer, though its value is unused. flags | 1 sets bit
 * 0, the force bit, before updateChangedFlags adjusts the mask for the re-run.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PointRenderLambda implements Function2 {
    public final Function0 action;
    public final long time;
    public final StatelessKey state;
    public final AnimationController controller;
    public final ComposableLambda options;
    public final int flags;

    public PointRenderLambda(Function0 action, long time, StatelessKey state, AnimationController controller, ComposableLambda options, int flags) {
        this.action = action;
        this.time = time;
        this.state = state;
        this.controller = controller;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer)object0;
        ((Integer)object1).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Point2.render(this.action, this.time, this.state, this.controller, this.options, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
