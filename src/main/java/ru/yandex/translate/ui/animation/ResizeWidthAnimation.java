/*
 * Animates a view's layout height in a straight line from a start value to an end value. On each
 * frame it writes the new height into the view's RelativeLayout parameters and asks for a new
 * layout.
 */
package ru.yandex.translate.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class ResizeWidthAnimation extends Animation {

    private float endHeight, startHeight;
    private View targetView;

    public ResizeWidthAnimation(View targetView, float startHeight, float endHeight) {
        this.endHeight = endHeight;
        this.startHeight = startHeight;
        this.targetView = targetView;
    }

    @Override
    protected void applyTransformation(float transformProgress, Transformation t) {
        // With start 100, end 300 and progress 0.5, delta is 100 and the height becomes 200. The
        // float is cut to an int when it is stored.
        float delta = (endHeight - startHeight) * transformProgress;
        float value = startHeight + delta;
        // The view must sit in a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
        relativeParams.height = (int) value;
        targetView.requestLayout();
    }
}
