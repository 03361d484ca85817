/*
 * Margin layout parameters plus public weight, bias, circle, scale, percent and offset fields, set
 * up by two constructors.
 */
package unnamed;

import android.view.ViewGroup;
import android.content.Context;
import android.util.AttributeSet;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public float horizontalWeight;
    public boolean constrainedWidth;
    public float horizontalBias;
    public float verticalBias;
    public float circleAngle;
    public float circleRadius;
    public float widthScale;
    public float heightScale;
    public float guidePercent;
    public float dimensionPercent;
    public float baselineMargin;
    public float elevationOffset;
    public float translationOffset;

    /**
     * Inflation path: only the margin fields come from attrs, so every added field keeps its Java
     * default, which makes horizontalWeight, widthScale and heightScale 0 here rather than 1.
     */
    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes -2 are WRAP_CONTENT; weight and both scales start at 1.
     */
    public LayoutParams() {
        super(-2, -2);
        horizontalWeight = 1.0F;
        constrainedWidth = false;
        horizontalBias = 0.0F;
        verticalBias = 0.0F;
        circleAngle = 0.0F;
        circleRadius = 0.0F;
        widthScale = 1.0F;
        heightScale = 1.0F;
        guidePercent = 0.0F;
        dimensionPercent = 0.0F;
        baselineMargin = 0.0F;
        elevationOffset = 0.0F;
        translationOffset = 0.0F;
    }
}
