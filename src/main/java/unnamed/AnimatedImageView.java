/*
 * Reports the view's own animation start and end to an optional AnimationListener, passing the
 * Animation currently set on the view. Background colors are routed into the paint of a
 * ShapeDrawable background.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * {@link ImageView} that forwards animation start and end to a listener.
 *
 * <p>The background color is only applied when the background is a {@link ShapeDrawable}.</p>
 */
public final class AnimatedImageView extends ImageView {

    /**
     * Null means the animation callbacks run only the superclass behaviour; it is assigned
     * directly, with no setter.
     */
    public Animation.AnimationListener animationListener;

    public int backgroundColor;

    public AnimatedImageView(Context context) {
        super(context);
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // super.setBackgroundColor is never called, so any other background is left as is and
        // backgroundColor keeps its last value, which starts at 0.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            backgroundColor = color;
        }
    }
}
