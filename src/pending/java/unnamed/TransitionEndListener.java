/*
 * Completes a view's transition when its animator ends. It ends the container's view transition,
 * restores the recorded visibility when asked, and then notifies the loader.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

/** A listener for transition end events. */
public final class TransitionEndListener extends AnimatorListenerAdapter {

    public final boolean visible;

    public final TransitionHost transition;
    public final View view;
    public final TransitionInfo transitionValues;
    public final TransitionAnimationLoader listener;

    public TransitionEndListener(TransitionHost transition, View view, boolean visible,
                                  TransitionInfo transitionValues, TransitionAnimationLoader listener) {
        super();
        this.transition = transition;
        this.view = view;
        this.visible = visible;
        this.transitionValues = transitionValues;
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewGroup viewGroup = transition.container;
        // Ends the container's hold on the view before any visibility change or completion
        // callback.
        viewGroup.endViewTransition(view);

        // When visible is false, the view's visibility is left as the animation left it.
        if (visible) {
            int i = transitionValues.visibility;
            CommonHelpers.setViewVisibility(view, i);
        }

        // Runs whether or not visibility was restored.
        listener.onAnimationComplete();

        if (FragmentDebug.isLoggingEnabled(2)) {
            Objects.toString(transitionValues);
        }
    }
}
