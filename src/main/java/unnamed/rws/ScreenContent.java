/*
 * Captures thirty-nine values for one composable content block: eight boolean flags, four ints, a
 * float ratio, a text, ten two-argument handlers, six one-argument transforms, three suspend
 * callbacks, and the screen state, derived state, theme style, modifier, list scroll state and
 * focus controller. The constructor only copies each argument into a final field of the same name,
 * so the block's inputs are fixed once it is built, and new values need a new instance. invoke
 * receives the Composer and changed flags that Compose hands to content lambdas. Unlike
 * ScreenRestart, it keeps a ListScrollState and a StateValue, and it has no scrollHandler and no
 * changed field of its own.
 */
package unnamed.rws;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import unnamed.ScreenState;
import unnamed.StateValue;
import unnamed.backh.SuspendCallback;

/**
 * Named only by InsertionAdapter.renderWithStyle, which only TranslationMenuLambda calls (the start
 * reaches neither): the screen's body under its theme, whose code the tree does not hold. The
 * arguments it takes, no body.
 */
public final class ScreenContent implements Function2 {
    /**
     * Field and parameter order follow neither the numbering in the names nor renderWithStyle's
     * argument order: fifthFlag comes first and firstFlag tenth. Two neighbours of the same type
     * can be swapped without a compile error, so match arguments by name.
     */
    private final boolean fifthFlag;
    private final StateValue derivedState;
    private final ThemeStyle style;
    private final Modifier modifier;
    private final boolean sixthFlag;
    private final boolean thirdFlag;
    /**
     * ninthHandler is the seventh constructor argument, but the thirty-fifth in ScreenRestart's
     * call to renderWithStyle, which shows how far the two orders differ.
     */
    private final Function2 ninthHandler;
    private final String text;
    private final boolean fourthFlag;
    private final boolean firstFlag;
    private final boolean secondFlag;
    /**
     * The only float among the values; it cannot be confused with the four int fields.
     */
    private final float ratio;
    private final ScreenState screenState;
    private final int secondNumber;
    private final Function2 eighthHandler;
    private final int thirdNumber;
    private final Function2 seventhHandler;
    private final int firstNumber;
    private final Function2 firstHandler;
    private final Function2 fifthHandler;
    private final Function1 secondTransform;
    private final Function1 thirdTransform;
    /**
     * One of the three SuspendCallback values, at constructor positions 23, 24 and 38.
     */
    private final SuspendCallback firstBlock;
    private final SuspendCallback secondBlock;
    private final Function1 fourthTransform;
    private final Function2 sixthHandler;
    private final Function2 fourthHandler;
    private final Function2 thirdHandler;
    private final boolean seventhFlag;
    /**
     * The six Function1 transforms sit at positions 21, 22, 25, 30, 31 and 33.
     */
    private final Function1 firstTransform;
    private final Function1 fifthTransform;
    private final Function2 secondHandler;
    private final Function1 sixthTransform;
    private final int fourthNumber;
    /**
     * The only value of type ListScrollState, so it cannot be swapped by mistake.
     */
    private final ListScrollState scrollState;
    private final boolean eighthFlag;
    private final FocusController focusController;
    private final SuspendCallback thirdBlock;
    private final Function2 tenthHandler;

    /**
     * Takes thirty-nine arguments: ten Function2 values, eight booleans, six Function1 values,
     * four ints, three SuspendCallbacks, and one each of float, String, StateValue, ThemeStyle,
     * Modifier, ScreenState, ListScrollState and FocusController. None is null-checked.
     */
    public ScreenContent(boolean fifthFlag, StateValue derivedState, ThemeStyle style, Modifier modifier, boolean sixthFlag, boolean thirdFlag, Function2 ninthHandler, String text, boolean fourthFlag, boolean firstFlag, boolean secondFlag, float ratio, ScreenState screenState, int secondNumber, Function2 eighthHandler, int thirdNumber, Function2 seventhHandler, int firstNumber, Function2 firstHandler, Function2 fifthHandler, Function1 secondTransform, Function1 thirdTransform, SuspendCallback firstBlock, SuspendCallback secondBlock, Function1 fourthTransform, Function2 sixthHandler, Function2 fourthHandler, Function2 thirdHandler, boolean seventhFlag, Function1 firstTransform, Function1 fifthTransform, Function2 secondHandler, Function1 sixthTransform, int fourthNumber, ListScrollState scrollState, boolean eighthFlag, FocusController focusController, SuspendCallback thirdBlock, Function2 tenthHandler) {
        this.fifthFlag = fifthFlag;
        this.derivedState = derivedState;
        this.style = style;
        this.modifier = modifier;
        this.sixthFlag = sixthFlag;
        this.thirdFlag = thirdFlag;
        this.ninthHandler = ninthHandler;
        this.text = text;
        this.fourthFlag = fourthFlag;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.ratio = ratio;
        this.screenState = screenState;
        this.secondNumber = secondNumber;
        this.eighthHandler = eighthHandler;
        this.thirdNumber = thirdNumber;
        this.seventhHandler = seventhHandler;
        this.firstNumber = firstNumber;
        this.firstHandler = firstHandler;
        this.fifthHandler = fifthHandler;
        this.secondTransform = secondTransform;
        this.thirdTransform = thirdTransform;
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.fourthTransform = fourthTransform;
        this.sixthHandler = sixthHandler;
        this.fourthHandler = fourthHandler;
        this.thirdHandler = thirdHandler;
        this.seventhFlag = seventhFlag;
        this.firstTransform = firstTransform;
        this.fifthTransform = fifthTransform;
        this.secondHandler = secondHandler;
        this.sixthTransform = sixthTransform;
        this.fourthNumber = fourthNumber;
        this.scrollState = scrollState;
        this.eighthFlag = eighthFlag;
        this.focusController = focusController;
        this.thirdBlock = thirdBlock;
        this.tenthHandler = tenthHandler;
    }

    /**
     * The first argument is the Composer and the second the changed flags as an Integer, the pair
     * that qy8.invoke also casts.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ScreenContent: the body of InsertionAdapter.renderWithStyle is not in the tree");
    }
}
