package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.state.ToggleableState;

/**
 * The colors of a checkbox (packed values): its check mark, box and border, checked, unchecked
 * and, when disabled, checked, unchecked and indeterminate.
 */
public final class ToggleColors {
    /** How long a color change takes when the box fills (ms). */
    private static final int BOX_IN_DURATION = 50;
    /** How long a color change takes when the box empties (ms). */
    private static final int BOX_OUT_DURATION = 100;

    public final long checkedMarkColor;
    public final long uncheckedMarkColor;
    public final long checkedBoxColor;
    public final long uncheckedBoxColor;
    public final long disabledCheckedBoxColor;
    public final long disabledUncheckedBoxColor;
    public final long disabledIndeterminateBoxColor;
    public final long checkedBorderColor;
    public final long uncheckedBorderColor;
    public final long disabledCheckedBorderColor;
    public final long disabledUncheckedBorderColor;
    public final long disabledIndeterminateBorderColor;

    public ToggleColors(long checkedMarkColor, long uncheckedMarkColor, long checkedBoxColor, long uncheckedBoxColor,
            long disabledCheckedBoxColor, long disabledUncheckedBoxColor, long disabledIndeterminateBoxColor,
            long checkedBorderColor, long uncheckedBorderColor, long disabledCheckedBorderColor,
            long disabledUncheckedBorderColor, long disabledIndeterminateBorderColor) {
        this.checkedMarkColor = checkedMarkColor;
        this.uncheckedMarkColor = uncheckedMarkColor;
        this.checkedBoxColor = checkedBoxColor;
        this.uncheckedBoxColor = uncheckedBoxColor;
        this.disabledCheckedBoxColor = disabledCheckedBoxColor;
        this.disabledUncheckedBoxColor = disabledUncheckedBoxColor;
        this.disabledIndeterminateBoxColor = disabledIndeterminateBoxColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.disabledCheckedBorderColor = disabledCheckedBorderColor;
        this.disabledUncheckedBorderColor = disabledUncheckedBorderColor;
        this.disabledIndeterminateBorderColor = disabledIndeterminateBorderColor;
    }

    /**
     * How the colors animate into the given state: quicker when the box fills than when it
     * empties (Off).
     */
    public static AnimationSpec colorSpec(ToggleableState state, Composer composer) {
        int duration = state == ToggleableState.Off ? BOX_OUT_DURATION : BOX_IN_DURATION;
        return AnimationSpecKt.tween(duration, 0, EasingKt.getFastOutSlowInEasing());
    }
}
