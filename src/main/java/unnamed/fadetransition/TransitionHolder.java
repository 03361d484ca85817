package unnamed.fadetransition;

import android.animation.Animator;

/**
 * SuspendActionLambda kind 21's target: the views it fades and the running transition, which a
 * new emission cancels and replaces (null when the emission carries no args).
 */
public class TransitionHolder {
    public final TransitionViews views;
    public Animator current;

    public TransitionHolder(TransitionViews views) {
        this.views = views;
    }
}
