/*
 * Sets a view's visibility from animation callbacks: show makes the view VISIBLE, and hide applies
 * the stored visibility value.
 */
package unnamed;

public final class VisibilityController extends AnimationCallback {
    public boolean cancelled;
    public final TargetView target;
    /**
     * Holds a View visibility constant such as 0, 4 or 8, which fits in a byte.
     */
    public final byte visibility;

    public VisibilityController(TargetView target, int visibility) {
        this.target = target;
        this.visibility = (byte) visibility;
        this.cancelled = false;
    }

    @Override
    public final void onAnimationHide() {
        // Once onAnimationStart has run, cancelled stays true and later hide callbacks leave the
        // visibility unchanged.
        if (!this.cancelled) {
            this.target.view.setVisibility(this.visibility);
        }
    }

    @Override
    public final void onAnimationShow() {
        // 0 is View.VISIBLE.
        this.target.view.setVisibility(0);
    }

    @Override
    public final void onAnimationStart() {
        this.cancelled = true;
    }
}
