/*
 * Scales a view and its direct children as a transition progresses toward one horizontal edge. The
 * parent scales from that edge by ratios taken from three dimension resources, and each child gets
 * a counter-scale that keeps its net scale equal on both axes.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ScaleSlideTransition extends ViewAnimationConfig {

    public final float leftOffset;
    public final float rightOffset;
    public final float bottomOffset;

    public ScaleSlideTransition(View view) {
        super(view);
        var res = view.getResources();
        this.leftOffset = res.getDimension(2131165505);
        this.rightOffset = res.getDimension(2131165504);
        this.bottomOffset = res.getDimension(2131165506);
    }

    /**
     * isStartEdge is true when the edge, resolved for the layout direction, is left (Gravity.LEFT
     * is 3); reverse holds when appearing matches it.
     */
    public final void applyScaleTransition(float progress, int transitionEdge, boolean appearing) {
        float fraction = this.interpolator.getInterpolation(progress);
        View view = this.view;
        boolean isStartEdge = (Gravity.getAbsoluteGravity(transitionEdge, view.getLayoutDirection()) & 3) == 3;
        boolean reverse = appearing == isStartEdge;
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        // Zero or negative sizes skip the whole update, which also keeps the ratio divisions from
        // dividing by zero.
        if (!((float) viewWidth <= 0.0F) && !((float) viewHeight <= 0.0F)) {
            float left = this.leftOffset;
            float leftRatio = left / (float) viewWidth;
            float right = this.rightOffset;
            float rightRatio = right / (float) viewWidth;
            float bottomRatio = this.bottomOffset / (float) viewHeight;
            float pivotX;
            if (isStartEdge) {
                pivotX = 0.0F;
            } else {
                pivotX = (float) viewWidth;
            }

            view.setPivotX(pivotX);
            // Without reverse the width shrinks by the left ratio, and with reverse it grows by
            // the right ratio; width 200, leftOffset 20 and fraction 0.5 give scaleDelta -0.05 and
            // scaleX 0.95.
            if (!reverse) {
                leftRatio = -leftRatio;
            } else {
                leftRatio = rightRatio;
            }

            float scaleDelta = androidx.compose.ui.util.MathHelpersKt.lerp(0.0F, leftRatio, fraction);
            float scaleX = scaleDelta + 1.0F;
            view.setScaleX(scaleX);
            float scaleY = 1.0F - androidx.compose.ui.util.MathHelpersKt.lerp(0.0F, bottomRatio, fraction);
            view.setScaleY(scaleY);
            if (view instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view;

                for (int i = 0; i < parent.getChildCount(); ++i) {
                    View child = parent.getChildAt(i);
                    float childPivotX;
                    if (isStartEdge) {
                        // In child coordinates this is viewWidth minus the child's left, the
                        // parent's right edge; the other branch uses the parent's left edge, and
                        // pivotY is the parent's top.
                        childPivotX = (float) (viewWidth - child.getRight()) + (float) child.getWidth();
                    } else {
                        childPivotX = (float) (-child.getLeft());
                    }

                    child.setPivotX(childPivotX);
                    child.setPivotY(-child.getTop());
                    float childScaleX;
                    if (!reverse) {
                        childScaleX = 1.0F;
                    } else {
                        childScaleX = 1.0F - scaleDelta;
                    }

                    float childScaleY;
                    if (scaleY != 0.0F) {
                        // Parent scaleY times this value equals scaleX times childScaleX, so each
                        // child's combined scale is uniform; a zero scaleY falls back to 1.
                        childScaleY = scaleX / scaleY * childScaleX;
                    } else {
                        childScaleY = 1.0F;
                    }

                    child.setScaleX(childScaleX);
                    child.setScaleY(childScaleY);
                }
            }

        }
    }
}
