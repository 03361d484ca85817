/*
 * Animation listener that, when an animation ends, posts a task built from the host, the view and
 * the callback onto the host's container; repeats are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import java.util.Objects;

public final class AnimationEndListener2 implements Animation.AnimationListener {

    public final EffectOperation source;
    public final AnimationEffect host;
    public final View view;
    public final AnimationEffectInfo callback;

    public AnimationEndListener2(final EffectOperation source, final AnimationEffect host, final View view, final AnimationEffectInfo callback) {
        this.source = source;
        this.host = host;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        final AnimationEffect host = this.host;
        final Runnable task = new TaskDispatcher2Rest(host, this.view, this.callback, (byte) 4);
        // View.post queues the task on the container's message queue, so it runs after
        // onAnimationEnd returns rather than inside the animation callback.
        host.container.post(task);
        if (DebugLog.isLoggable(2)) {
            Objects.toString(this.source);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        if (DebugLog.isLoggable(2)) {
            Objects.toString(this.source);
        }
    }
}
