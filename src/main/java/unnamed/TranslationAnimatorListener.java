/*
 * An animator and transition listener that moves a view's translation toward an end point and
 * records where an interrupted move stopped. On cancel it stores an int[2] position on tagView
 * under a tag id. A listener created later takes that array over and clears the tag. Pause jumps
 * the view to the end translation and resume puts the paused translation back. insert also jumps
 * to the end and then detaches the listener from the transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class TranslationAnimatorListener extends AnimatorListenerAdapter implements ActionSink {

    public int[] savedOffset;
    public float pausedY;
    public final View view;
    public final float endX;
    public final float endY;
    public final int offsetX;
    public final int offsetY;
    public final View tagView;
    public float pausedX;

    public TranslationAnimatorListener(View view, View view2, int i, int i2, float f, float f2) {
        this.tagView = view;
        this.view = view2;
        this.endX = f;
        this.endY = f2;
        // The offset is the given position minus the view's current rounded translation, so offset
        // plus translation gives the position back. Example: i of 100 with a translation that
        // rounds to 30 gives an offsetX of 70.
        this.offsetX = i - ConfigurationUtil.round(view2.getTranslationX());
        this.offsetY = i2 - ConfigurationUtil.round(view2.getTranslationY());
        Object tag = view.getTag(2131362268);
        // Only an int[] tag is taken over and cleared. A tag of any other type is left in place.
        this.savedOffset = tag instanceof int[] ? (int[]) tag : null;
        if (this.savedOffset != null) {
            view.setTag(2131362268, null);
        }
    }

    @Override
    public void insert(TransitionBase transition) {
        this.view.setTranslationX(this.endX);
        this.view.setTranslationY(this.endY);
        transition.detachListener(this);
    }

    @Override
    public void remove(TransitionBase transition) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A position taken over from an earlier listener wins. Otherwise the position is rebuilt
        // from the offsets and the current translation, then kept so that later cancels report the
        // same array.
        int[] offset = this.savedOffset;
        if (offset == null) {
            offset = new int[2];
            offset[0] = this.offsetX + ConfigurationUtil.round(this.view.getTranslationX());
            offset[1] = ConfigurationUtil.round(this.view.getTranslationY()) + this.offsetY;
            this.savedOffset = offset;
        }
        this.tagView.setTag(2131362268, offset);
    }

    @Override
    public void update(TransitionBase transition) {
    }

    @Override
    public void onAnimationPause(Animator animator) {
        // The paused translation is saved before the jump so that resume can return the view to
        // its point partway through the animation.
        this.pausedX = this.view.getTranslationX();
        this.pausedY = this.view.getTranslationY();
        this.view.setTranslationX(this.endX);
        this.view.setTranslationY(this.endY);
    }

    @Override
    public void onAnimationResume(Animator animator) {
        this.view.setTranslationX(this.pausedX);
        this.view.setTranslationY(this.pausedY);
    }

    @Override
    public void clear() {
    }

    @Override
    public void flush() {
    }
}
