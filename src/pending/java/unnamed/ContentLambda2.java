/*
 * Compose restart lambda that captures the arguments of a ContentDrawer.draw call and, when
 * invoked with a Composer, draws again with the same values.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
    public final ComposableLambda $border;
    public final Modifier $modifier;
    public final Function2 $headline;
    public final Function2 $trailingContent;
    public final Shape $dialogShape;
    public final long $containerColor;
    public final long $tonalElevation;
    public final long $iconContentColor;
    public final long $titleContentColor;
    public final long $textContentColor;

    /**
     * The constructor only captures values; nothing is composed until invoke runs.
     */
    public ContentLambda2(ComposableLambda border, Modifier modifier, Function2 headline, Function2 trailingContent, Shape dialogShape, long containerColor, long tonalElevation, long iconContentColor, long titleContentColor, long textContentColor, int flags) {
        this.$border = border;
        this.$modifier = modifier;
        this.$headline = headline;
        this.$trailingContent = trailingContent;
        this.$dialogShape = dialogShape;
        this.$containerColor = containerColor;
        this.$tonalElevation = tonalElevation;
        this.$iconContentColor = iconContentColor;
        this.$titleContentColor = titleContentColor;
        this.$textContentColor = textContentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only checked for null; the flags passed on always come from
        // updateChangedFlags(7), not from that argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        // The captured values go through in field order, with the Composer and the computed flags
        // last.
        ContentDrawer.draw(this.$border, this.$modifier, this.$headline, this.$trailingContent, this.$dialogShape, this.$containerColor, this.$tonalElevation, this.$iconContentColor, this.$titleContentColor, this.$textContentColor, composer, changed);
        return Unit.INSTANCE;
    }
}
