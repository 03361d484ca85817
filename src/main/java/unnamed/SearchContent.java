package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The search row of the offline packages list (SettingsListContent adds it keyed "search" as the
 * list's sticky header, which hands it its index too): a one-line field with the query, whose edits go to onQueryChange; the
 * keyboard's search action clears the focus. The list's state is passed along.
 * GUESS: the field's look is not in the tree: the list's background color with rounded corners,
 * the theme's 16 sp text, no hint.
 */
public final class SearchContent implements Function4 {
    public final long backgroundColor;
    public final SearchState state;
    public final FocusManager focusManager;
    public final String query;
    public final Function1 onQueryChange;

    public SearchContent(long backgroundColor, SearchState state, FocusManager focusManager, String query, Function1 onQueryChange) {
        this.backgroundColor = backgroundColor;
        this.state = state;
        this.focusManager = focusManager;
        this.query = query;
        this.onQueryChange = onQueryChange;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The row never skips: it reads the query each time.
        FocusManager focus = this.focusManager;
        Function1 onSearch = scope -> {
            focus.clearFocus(false);
            return Unit.INSTANCE;
        };
        KeyboardActions actions = new KeyboardActions(null, null, null, null, onSearch, null);
        // Capitalization none, text keyboard, search action.
        androidx.compose.foundation.text.KeyboardOptions options = ComposeValueCalls.keyboardOptions(0, null, 1, 3);
        Modifier field = ComposeValueCalls.paddingAll(ComposeValueCalls.background(ComposeValueCalls.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f), this.backgroundColor, ComposeValueCalls.roundedCornerShape(8.0f)), 12.0f);
        TypographyStyles typography = composer.consume(ScaffoldHelper.typography);
        // 0xFE18: enabled, readOnly, maxLines, minLines, visual transformation, onTextLayout,
        // interaction source, cursor brush and decoration box take their defaults.
        BasicTextFieldKt.BasicTextField(this.query, this.onQueryChange, field, false, false, typography.text16, options, actions, true, 0, 0, null, null, null, null, null, composer, 0, 0, 0xFE18);
        return Unit.INSTANCE;
    }
}
