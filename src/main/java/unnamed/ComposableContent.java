/*
 * Captures the arguments of a ContentComposables.render call so the call can be replayed later as
 * a two-argument function. invoke takes the Composer from its first argument and ignores the
 * second. It then calls render with the stored values, adjusted change flags and the stored level,
 * and returns Unit.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.lazycolumn.ContentComposables;
import unnamed.lazycolumn.ContentOptions;
import unnamed.lazycolumn.KeyHolder;
import unnamed.lazycolumn.ShapeSpec;

public final class ComposableContent implements Function2 {
    public final Modifier modifier;
    public final LazyListState accounts;
    public final ListItemState listState;
    public final boolean enabled;
    public final NestedScroller scroller;
    public final KeyHolder keys;
    public final ContentOptions options;
    public final boolean expanded;
    public final ShapeSpec shape;
    public final Function1 onSelect;

    /**
     * Change flags from the original call; invoke sets their lowest bit before passing them
     * through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int flags;
    public final short level;

    public ComposableContent(
            Modifier modifier, LazyListState accounts, ListItemState listState, boolean enabled, NestedScroller scroller, KeyHolder keys, ContentOptions options, boolean expanded, ShapeSpec shape, Function1 onSelect,
            int flags,
            int level) {
        this.modifier = modifier;
        this.accounts = accounts;
        this.listState = listState;
        this.enabled = enabled;
        this.scroller = scroller;
        this.keys = keys;
        this.options = options;
        this.expanded = expanded;
        this.shape = shape;
        this.onSelect = onSelect;
        this.flags = flags;
        // Narrowed to short: values outside -32768..32767 wrap, so 65537 is stored as 1, and
        // render receives the narrowed value.
        this.level = (short) level;
    }

    @Override public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer; anything else throws ClassCastException.
        Composer composer = (Composer) o1;
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ContentComposables.render(modifier, accounts, listState, enabled, scroller, keys, options, expanded, shape, onSelect, composer, mixBits, level);
        return Unit.INSTANCE;
    }
}
