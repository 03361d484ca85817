/*
 * Stores the twenty-one arguments of TranslationScreen and three changed masks, and on invoke
 * casts the composer and replays the arguments in constructor order. Only the first mask is
 * rewritten before the call; the second and third are handed over exactly as stored, at the end of
 * the argument list after the updated first mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ComposeComponents.TranslationScreen: runs it again with the
 * arguments of its last pass.
 */
final class sc1 implements Function2 {
    private final mc1 ui;
    /**
     * Stored and passed as an int, second in the argument list, the same position it holds in the
     * constructor.
     */
    private final int modifier;
    private final yg1 input;
    private final wh1 uiMode;
    /**
     * A boolean, passed fifth, right after uiMode.
     */
    private final boolean inputText;
    private final je1 results;
    private final boolean isError;
    private final boolean isRecording;
    private final u2d inputFocus;
    private final Function1 resultPresentation;
    private final Function0 onTopBarNavigation;
    private final Function0 onTopBarAction;
    private final Function2 onContentEvent;
    private final Function2 onContentLayout;
    private final Function1 onContentClick;
    private final Function1 onContentLongClick;
    /**
     * Typed TextFieldValue and passed seventeenth, between onContentLongClick and onBottomBarSwap.
     */
    private final TextFieldValue title;
    private final Function0 onBottomBarSwap;
    private final Function1 onBottomBarSelect;
    private final Function0 onBottomBarSecondary;
    private final Function0 onBottomBarPrimary;
    /**
     * The first mask is the only one given bit 0 and run through updateChangedFlags; for example,
     * 16 becomes 17.
     */
    private final int changed;
    /**
     * changed2 and changed3 go to TranslationScreen unchanged as the last two arguments, after the
     * updated first mask; their order must match the constructor's.
     */
    private final int changed2;
    private final int changed3;

    sc1(mc1 ui, int modifier, yg1 input, wh1 uiMode, boolean inputText, je1 results, boolean isError, boolean isRecording, u2d inputFocus, Function1 resultPresentation, Function0 onTopBarNavigation, Function0 onTopBarAction, Function2 onContentEvent, Function2 onContentLayout, Function1 onContentClick, Function1 onContentLongClick, TextFieldValue title, Function0 onBottomBarSwap, Function1 onBottomBarSelect, Function0 onBottomBarSecondary, Function0 onBottomBarPrimary, int changed, int changed2, int changed3) {
        this.ui = ui;
        this.modifier = modifier;
        this.input = input;
        this.uiMode = uiMode;
        this.inputText = inputText;
        this.results = results;
        this.isError = isError;
        this.isRecording = isRecording;
        this.inputFocus = inputFocus;
        this.resultPresentation = resultPresentation;
        this.onTopBarNavigation = onTopBarNavigation;
        this.onTopBarAction = onTopBarAction;
        this.onContentEvent = onContentEvent;
        this.onContentLayout = onContentLayout;
        this.onContentClick = onContentClick;
        this.onContentLongClick = onContentLongClick;
        this.title = title;
        this.onBottomBarSwap = onBottomBarSwap;
        this.onBottomBarSelect = onBottomBarSelect;
        this.onBottomBarSecondary = onBottomBarSecondary;
        this.onBottomBarPrimary = onBottomBarPrimary;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer comes before all three masks in the call. If the first argument is not a
        // Composer, ClassCastException is thrown and TranslationScreen is not entered; otherwise
        // the block returns Unit afterwards.
        ComposeComponents.TranslationScreen(ui, modifier, input, uiMode, inputText, results, isError, isRecording, inputFocus, resultPresentation, onTopBarNavigation, onTopBarAction, onContentEvent, onContentLayout, onContentClick, onContentLongClick, title, onBottomBarSwap, onBottomBarSelect, onBottomBarSecondary, onBottomBarPrimary, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2, changed3);
        return Unit.INSTANCE;
    }
}
