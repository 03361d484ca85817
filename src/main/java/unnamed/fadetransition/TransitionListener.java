package unnamed.fadetransition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Named only by SuspendActionLambda kind 21, which nothing builds (its one builder,
 * ViewModelStarter, passes a ViewModelHolder the tree does not hold): the end listeners of its two
 * fade-outs, (views, args) on the primary views and (args, views) on the secondary ones. What they
 * do at the end is not in the tree. (Not the TransitionHost listener of ViewTransitionRunnable.)
 */
public final class TransitionListener extends AnimatorListenerAdapter {
    public final TransitionViews views;
    public final TransitionArgs args;
    /** True for the listener on the secondary views' fade-out. */
    public final boolean secondary;

    public TransitionListener(TransitionViews views, TransitionArgs args) {
        this.views = views;
        this.args = args;
        this.secondary = false;
    }

    public TransitionListener(TransitionArgs args, TransitionViews views) {
        this.views = views;
        this.args = args;
        this.secondary = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        throw new UnsupportedOperationException("SuspendActionLambda kind 21's fade-out end listener is not in the tree");
    }
}
