/*
 * Captures the inputs of a one-argument size callback: a preview flag, the expanded state, a
 * mutable transform origin, and scale and alpha State objects.
 */
package unnamed.rows;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * The size-change block of TextRowHelper.AnimatedDropDownMenu, which nothing builds: the
 * constructor it calls, no body known.
 */
public final class MenuContentLambda implements Function1 {
    private final boolean previewMode;
    private final TransitionTarget expandedState;
    /**
     * A MutableState, so a write through it reaches every reader of the same state.
     */
    private final MutableState transformOrigin;
    /**
     * Scale and alpha are held as State objects, not as values, so whatever they hold is read when
     * they are used, not fixed at construction.
     */
    private final State scale;
    private final State alpha;

    public MenuContentLambda(boolean previewMode, TransitionTarget expandedState, MutableState transformOrigin, State scale,
            State alpha) {
        this.previewMode = previewMode;
        this.expandedState = expandedState;
        this.transformOrigin = transformOrigin;
        this.scale = scale;
        this.alpha = alpha;
    }

    /**
     * Takes the size as a plain Object, as Function1 requires.
     */
    @Override
    public Object invoke(Object size) {
        throw new UnsupportedOperationException("MenuContentLambda: no body known");
    }
}
