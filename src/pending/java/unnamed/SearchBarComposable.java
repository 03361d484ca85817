/*
 * Compose content lambda that draws a clickable search text field bound to a SheetViewModel.
 * invoke takes the composer and the change flags from its last two arguments, then builds the
 * modifier, text styles and keyboard options. It remembers the click action and callbacks so they
 * are rebuilt only when the instances they capture change. Text edits and clearing go to the view
 * model's onSearchTextChanged and onSearchTextCleared, and the keyboard callback forwards to the
 * DefaultsHelper.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SearchBarComposable implements Function4 {
    public final boolean enabled;
    public final SearchColors colors;
    public final CoroutineScope onQueryChange;
    public final LazyListState focusRequester;
    public final SheetViewModel viewModel;
    public final DefaultsHelper onClearListener;
    public final StateValue hint;

    public SearchBarComposable(boolean enabled, SearchColors searchColors, CoroutineScope coroutineScope3, LazyListState accountListHolder, SheetViewModel sheetViewModel, DefaultsHelper defaultsHelper, StateValue stateValue) {
        this.enabled = enabled;
        this.colors = searchColors;
        this.onQueryChange = coroutineScope3;
        this.focusRequester = accountListHolder;
        this.viewModel = sheetViewModel;
        this.onClearListener = defaultsHelper;
        this.hint = stateValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SpringFactory springFactory = (SpringFactory) obj;
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        // Draws unless the flags show nothing changed and the composer may skip. With flags 128,
        // 128 & 0x81 == 128, so a skipping composer jumps to the group end; with flags 129 or 0 it
        // always draws.
        if (((intValue & 0x81) != 128 || !composer.getSkipping())) {
            Modifier background = ColorUtils2.background(Modifier.Companion, this.colors.palette.color6, ContextHolder.BACKGROUND_SHAPE);
            Modifier identityModifier = Modifier.Companion;
            // When not enabled, a padding modifier with 8.0 as its second value is chained after
            // the background; when enabled, the identity Modifier adds nothing.
            Modifier padded = background.then(!this.enabled ? DimensUtils.padding(identityModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13) : identityModifier);
            // Non-short-circuit | makes all four changed checks run on every composition, and each
            // one records its input in the composer's slots.
            boolean changed = composer.changedInstance(this.onQueryChange) | composer.changed(this.enabled) | composer.changed(this.focusRequester) | composer.changedInstance(this.viewModel);
            Object clickAction = composer.rememberedValue();
            // Rebuilt when any captured input changes or on first composition, when the slot holds
            // EmptyComposerKey.EMPTY; each rememberedValue reads the next slot, so these remember
            // blocks must keep their order.
            if (changed || clickAction == EmptyComposerKey.EMPTY) {
                clickAction = new SearchClickAction(this.onQueryChange, this.viewModel, this.enabled, this.focusRequester);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickableModifier = MediaMetadataUtils.clickableModifier(DimensUtils.paddingXY(padded, 16.0f, 4.0f), (Function1) clickAction);
            String str = (String) this.hint.getValue();
            boolean viewModelChanged = composer.changedInstance(this.viewModel);
            Object textChangedRef = composer.rememberedValue();
            if (viewModelChanged || textChangedRef == EmptyComposerKey.EMPTY) {
                // Reference to viewModel.onSearchTextChanged, recreated only when the viewModel
                // instance changes.
                UnaryMethodRef unaryMethodRef = new UnaryMethodRef(1, this.viewModel, SheetViewModel.class, "onSearchTextChanged", "onSearchTextChanged(Ljava/lang/String;)V", 0, (byte) 27);
                composer.updateRememberedValue(unaryMethodRef);
                textChangedRef = unaryMethodRef;
            }
            MethodRef onTextChanged = (MethodRef) textChangedRef;
            String label = ComposeResources.groupedStringResource(composer, -464983515, 2131952686, composer, false);
            TextStyle titleStyle = ((TypographyStyles) composer.consume(ScaffoldHelper.typography)).title18;
            long textColor = this.colors.palette.color3;
            // Typography reads are wrapped in replace groups with fixed keys; these start and end
            // calls must stay paired and in this order for the composer's slot layout.
            composer.startReplaceGroup(-464968088);
            TextWeight textWeight = ((TypographyStyles) composer.consume(ScaffoldHelper.typography)).title18.getFontWeight();
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-464962010);
            long textSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(ScaffoldHelper.typography)).title18);
            composer.endReplaceGroup(false);
            // The input text keeps title18's weight and font size but takes palette color3.
            TextStyle textStyle = ComposeValueCalls.copy(titleStyle, textColor, textSize, null, null, textWeight, 0L, 0L, 0, 0, 0L, null, null, 16777180);
            TextStyle placeholderBase = ((TypographyStyles) composer.consume(ScaffoldHelper.typography)).title18;
            long placeholderColor = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary;
            composer.startReplaceGroup(-464949848);
            TextWeight placeholderWeight = ((TypographyStyles) composer.consume(ScaffoldHelper.typography)).title18.getFontWeight();
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-464943770);
            long placeholderSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(ScaffoldHelper.typography)).title18);
            composer.endReplaceGroup(false);
            // The placeholder uses the same title18 weight and size, coloured with the theme's
            // secondary color.
            TextStyle placeholderStyle = ComposeValueCalls.copy(placeholderBase, placeholderColor, placeholderSize, null, null, placeholderWeight, 0L, 0L, 0, 0, 0L, null, null, 16777180);
            KeyboardOptions keyboardOptions = new KeyboardOptions(3, 115);
            boolean listenerChanged = composer.changedInstance(this.onClearListener);
            Object keyboardAction = composer.rememberedValue();
            if (listenerChanged || keyboardAction == EmptyComposerKey.EMPTY) {
                // Keyboard action callback that forwards to onClearListener; it is handed to
                // Shapes and reaches the text field from there.
                keyboardAction = new ActionForwarder(this.onClearListener, (byte) 2);
                composer.updateRememberedValue(keyboardAction);
            }
            Function1 keyboardCallback = (Function1) keyboardAction;
            Shapes shapes = new Shapes(null, null, keyboardCallback, 47);
            long iconColor = this.colors.palette.color4;
            boolean clearChanged = composer.changedInstance(this.viewModel);
            Object textClearedRef = composer.rememberedValue();
            if (clearChanged || textClearedRef == EmptyComposerKey.EMPTY) {
                // Reference to onSearchTextCleared, rebuilt only when the viewModel instance
                // changes, and passed as the clear callback.
                NullaryMethodRef nullaryMethodRef = new NullaryMethodRef(0, this.viewModel, SheetViewModel.class, "onSearchTextCleared", "onSearchTextCleared()V", 0, (byte) 20);
                composer.updateRememberedValue(nullaryMethodRef);
                textClearedRef = nullaryMethodRef;
            }
            MethodRef onTextCleared = (MethodRef) textClearedRef;
            String clearLabel = StringResources_androidKt.stringResource(2131952140, composer, 0);
            // The icon is tinted with palette color4 and described by clearLabel; the value read
            // from hint is passed as the second argument.
            WarnLogger.DrawStatefulTextField(clickableModifier, str, label, textStyle, placeholderStyle, keyboardOptions, shapes, (Function1) onTextChanged, iconColor, 2131231580, (Function0) onTextCleared, clearLabel, false, 0, 0, false, null, composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
