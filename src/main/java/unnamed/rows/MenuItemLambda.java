package unnamed.rows;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import unnamed.ValueHolder;

/**
 * The surface content of TextRowHelper.AnimatedDropDownMenu (kind 1), which nothing builds: the
 * constructor it calls, no body known.
 */
public final class MenuItemLambda {
    public final Modifier modifier;
    public final ValueHolder scrollState;
    public final ComposableLambda content;
    public final byte kind;

    public MenuItemLambda(Modifier modifier, ValueHolder scrollState, ComposableLambda content, byte kind) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.content = content;
        this.kind = kind;
    }
}
