/*
 * Keeps the list state, components, modifier and changed flags of one showList pass, so Compose
 * can rerun that call with a fresh Composer when its scope is recomposed.
 */
package unnamed.thelp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.TranslateHelpers;

/** The restart block of TranslateHelpers.showList (kind 14): runs it again with the arguments of its last pass. */
public final class RestartLambdas implements Function2 {
    /**
     * Stored but never read by invoke, which always calls showList whatever the kind.
     */
    public final byte kind;
    public final int changed;
    public final MdListState listState;
    public final MdComponents components;
    public final Modifier modifier;

    public RestartLambdas(byte kind, int changed, MdListState listState, MdComponents components, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.listState = listState;
        this.components = components;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TranslateHelpers.showList(this.listState, this.components, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
