/*
 * Captures the thirty-eight arguments of one InsertionAdapter.renderWithStyle pass, plus that
 * pass's changed flags, in thirty-nine final fields. invoke calls renderWithStyle with all
 * thirty-eight in renderWithStyle's own order, the Composer it is handed, and the stored flags
 * with bit 0 set. The field list, the constructor's parameter list and the argument list of that
 * call all follow the same order, with changed last. Keeping those three aligned is what stops two
 * values of the same type being swapped, since the compiler cannot catch it. Compared with
 * ScreenContent, this class holds scrollHandler where ScreenContent holds a ListScrollState, and
 * it has no StateValue.
 */
package unnamed.rws;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import unnamed.ScreenState;
import unnamed.backh.SuspendCallback;
import kotlin.Unit;
import unnamed.InsertionAdapter;

/**
 * The recompose-scope block of InsertionAdapter.renderWithStyle: runs it again with the arguments of
 * its last pass. Not the two-callback ScreenRestart in unnamed.
 */
public final class ScreenRestart implements Function2 {
    private final ScreenState screenState;
    private final Modifier modifier;
    private final String text;
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final float ratio;
    private final int firstNumber;
    /**
     * Eleven Function2 values share one type: firstHandler at argument 8, secondHandler at 26,
     * scrollHandler at 28, thirdHandler through ninthHandler at 29 to 35, and tenthHandler at 38.
     */
    private final Function2 firstHandler;
    private final boolean thirdFlag;
    private final int secondNumber;
    private final int thirdNumber;
    private final boolean fourthFlag;
    private final int fourthNumber;
    private final Function1 firstTransform;
    /**
     * The eight boolean flags are not numbered in argument order: fifthFlag is argument 15 but
     * thirdFlag is argument 9.
     */
    private final boolean fifthFlag;
    private final ThemeStyle style;
    private final boolean sixthFlag;
    private final boolean seventhFlag;
    private final boolean eighthFlag;
    private final Function1 secondTransform;
    private final Function1 thirdTransform;
    private final SuspendCallback firstBlock;
    private final SuspendCallback secondBlock;
    private final Function1 fourthTransform;
    private final Function1 fifthTransform;
    private final Function2 secondHandler;
    private final Function1 sixthTransform;
    /**
     * A Function2 in the place where ScreenContent keeps its ListScrollState.
     */
    private final Function2 scrollHandler;
    private final Function2 thirdHandler;
    private final Function2 fourthHandler;
    private final Function2 fifthHandler;
    private final Function2 sixthHandler;
    private final Function2 seventhHandler;
    private final Function2 eighthHandler;
    private final Function2 ninthHandler;
    private final FocusController focusController;
    private final SuspendCallback thirdBlock;
    private final Function2 tenthHandler;
    /**
     * The changed flags of the pass being restarted. They are read only in invoke, and never
     * passed on unmodified.
     */
    private final int changed;

    /**
     * Takes the thirty-eight renderWithStyle arguments in renderWithStyle's order, then changed,
     * and copies each one unchecked into its field.
     */
    public ScreenRestart(ScreenState screenState, Modifier modifier, String text, boolean firstFlag, boolean secondFlag, float ratio, int firstNumber, Function2 firstHandler, boolean thirdFlag, int secondNumber, int thirdNumber, boolean fourthFlag, int fourthNumber, Function1 firstTransform, boolean fifthFlag, ThemeStyle style, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, Function1 secondTransform, Function1 thirdTransform, SuspendCallback firstBlock, SuspendCallback secondBlock, Function1 fourthTransform, Function1 fifthTransform, Function2 secondHandler, Function1 sixthTransform, Function2 scrollHandler, Function2 thirdHandler, Function2 fourthHandler, Function2 fifthHandler, Function2 sixthHandler, Function2 seventhHandler, Function2 eighthHandler, Function2 ninthHandler, FocusController focusController, SuspendCallback thirdBlock, Function2 tenthHandler, int changed) {
        this.screenState = screenState;
        this.modifier = modifier;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.ratio = ratio;
        this.firstNumber = firstNumber;
        this.firstHandler = firstHandler;
        this.thirdFlag = thirdFlag;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.fourthFlag = fourthFlag;
        this.fourthNumber = fourthNumber;
        this.firstTransform = firstTransform;
        this.fifthFlag = fifthFlag;
        this.style = style;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.secondTransform = secondTransform;
        this.thirdTransform = thirdTransform;
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.fourthTransform = fourthTransform;
        this.fifthTransform = fifthTransform;
        this.secondHandler = secondHandler;
        this.sixthTransform = sixthTransform;
        this.scrollHandler = scrollHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.seventhHandler = seventhHandler;
        this.eighthHandler = eighthHandler;
        this.ninthHandler = ninthHandler;
        this.focusController = focusController;
        this.thirdBlock = thirdBlock;
        this.tenthHandler = tenthHandler;
        this.changed = changed;
    }

    /**
     * The second argument, the changed value supplied by whoever restarts the scope, is ignored;
     * the stored changed is used instead.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 forces renderWithStyle to recompose instead of skipping, and updateChangedFlags
        // adjusts the per-argument bits recorded on the earlier pass before they are reused. For
        // example, a stored changed of 4 is sent as updateChangedFlags(5).
        InsertionAdapter.renderWithStyle(screenState, modifier, text, firstFlag, secondFlag, ratio, firstNumber, firstHandler, thirdFlag, secondNumber, thirdNumber, fourthFlag, fourthNumber, firstTransform, fifthFlag, style, sixthFlag, seventhFlag, eighthFlag, secondTransform, thirdTransform, firstBlock, secondBlock, fourthTransform, fifthTransform, secondHandler, sixthTransform, scrollHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, seventhHandler, eighthHandler, ninthHandler, focusController, thirdBlock, tenthHandler, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
