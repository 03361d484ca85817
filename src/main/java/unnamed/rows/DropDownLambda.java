/*
 * Holds the nine values of one TextRowHelper.AnimatedDropDownMenu call plus that call's changed
 * flags, and on invoke passes them back to AnimatedDropDownMenu in the same order, together with
 * the Composer handed to invoke.
 */
package unnamed.rows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.TextRowHelper;
import unnamed.ValueHolder;

/**
 * The recompose-scope block of TextRowHelper.AnimatedDropDownMenu: runs it again with the arguments
 * of its last pass.
 */
public final class DropDownLambda implements Function2 {
    private final Modifier modifier;
    private final TransitionTarget expandedState;
    private final MutableState transformOrigin;
    private final ValueHolder scrollState;
    private final Shape shape;
    /**
     * A Compose Color kept as its packed long, as AnimatedDropDownMenu takes it, so the value goes
     * back bit for bit.
     */
    private final long containerColor;
    private final float elevation;
    private final ComposableLambda content;
    /**
     * The changed flags of the pass that built this block. invoke does not pass them on as they
     * are: it sets bit 0 and runs them through updateChangedFlags first.
     */
    private final int changed;

    /**
     * Copies each argument into its field with no null check, so a null value is kept until
     * AnimatedDropDownMenu uses it.
     */
    public DropDownLambda(Modifier modifier, TransitionTarget expandedState, MutableState transformOrigin,
            ValueHolder scrollState, Shape shape, long containerColor, float elevation, ComposableLambda content,
            int changed) {
        this.modifier = modifier;
        this.expandedState = expandedState;
        this.transformOrigin = transformOrigin;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 marks the call as forced, so AnimatedDropDownMenu recomposes instead of skipping.
        // For example, a stored changed of 6 is sent as updateChangedFlags(7).
        TextRowHelper.AnimatedDropDownMenu(modifier, expandedState, transformOrigin, scrollState, shape, containerColor,
                elevation, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
