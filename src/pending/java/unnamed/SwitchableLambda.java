/*
 * Compose restart lambda that captures the arguments of a checkbox text field row and replays them
 * with the stored changed flags whenever it is invoked with a Composer.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Two composables share this class. classId 0 draws PaddedCheckboxTextFieldRow and any other value draws
 * CheckboxTextFieldRow, both with the same captured arguments.
 */
public final class SwitchableLambda implements Function2 {
    public final byte $r8$classId;
    /**
     * Flags from the original call, reused on every restart in place of the Integer argument,
     * which invoke only checks for null.
     */
    public final int $$changed;
    public final String $icon;
    public final Function1 $iconSizeDp;
    public final boolean $isAirPlaying;
    public final String $rightSplitText;
    public final Modifier $timerState;

    /**
     * The parameter order differs from the field order; classId comes last and picks the branch.
     */
    public SwitchableLambda(Modifier timerState, String icon, String rightSplitText, boolean isAirPlaying, Function1 iconSizeDp, int changed, byte classId) {
        this.$r8$classId = classId;
        this.$timerState = timerState;
        this.$icon = icon;
        this.$rightSplitText = rightSplitText;
        this.$isAirPlaying = isAirPlaying;
        this.$iconSizeDp = iconSizeDp;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing 1 into the stored flags follows the Compose restart convention of forcing
                // this call to recompose rather than skip.
                WarnLogger.PaddedCheckboxTextFieldRow(this.$timerState, this.$icon, this.$rightSplitText, this.$isAirPlaying, this.$iconSizeDp, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                WarnLogger.CheckboxTextFieldRow(this.$timerState, this.$icon, this.$rightSplitText, this.$isAirPlaying, this.$iconSizeDp, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
