package unnamed.effectres;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * One dispose step for several effects, picked by kind. Named here only by ActionDispatcher3Rest kind
 * 11, which makes kind 3 with a state and its observer; the tree holds no body for it. (ActionBinder
 * is named for a Div action binder elsewhere in package unnamed.)
 */
public final class ActionBinder implements DisposableEffectResult {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ActionBinder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        throw new UnsupportedOperationException("ActionBinder kind " + this.kind);
    }
}
