/*
 * Exposes this LinearLayout's own layout weight as a float property through a setWeight/getWeight
 * pair. Both methods cast the parent's layout params to LinearLayout.LayoutParams, so the view
 * must sit in a LinearLayout.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ViewWeightAnimationWrapper extends LinearLayout {

    public ViewWeightAnimationWrapper(Context context) {
        super(context);
    }

    public ViewWeightAnimationWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setWeight(float newWeight) {
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        layoutParams.weight = newWeight;
        // Reassigning the params triggers a new layout pass, so the changed weight takes effect.
        setLayoutParams(layoutParams);
    }

    public float getWeight() {
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        return layoutParams.weight;
    }
}
