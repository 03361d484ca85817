/*
 * Builds a modifier inside a composer group: it remembers an emitter, adds an indication bound to
 * that emitter and stateHolder, then appends a SelectionElement carrying the enabled and readOnly
 * flags, the text style and the click callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ContentLambda8 implements Function3 {
    public final AnimationFactory stateHolder;
    public final boolean enabled;
    public final ClickAction callbacks;
    public final boolean readOnly;
    public final BorderStroke2 textStyle;

    public ContentLambda8(AnimationFactory invalid_shutdown_reason, boolean invalid_shutdown_count, boolean query_length, BorderStroke2 opt, ClickAction processor) {
        this.stateHolder = invalid_shutdown_reason;
        this.enabled = invalid_shutdown_count;
        this.readOnly = query_length;
        this.textStyle = opt;
        this.callbacks = processor;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contentPadding, Object value, Object count) {
        // The incoming modifier is not chained; the result starts from the empty
        // Modifier.Companion.
        Modifier it = (Modifier) contentPadding;
        GroupComposer readOnly = (GroupComposer) value;
        ((Number) count).intValue();
        readOnly.startGroup(-1525724089);
        Object a = readOnly.rememberedValue();
        // A new emitter is made only when the remembered slot holds the Empty sentinel.
        if (a == Composer.Companion.getEmpty()) {
            a = JsonHelper.newEmitter(readOnly);
        }
        SharedFlowEmitter contentPadding2 = (SharedFlowEmitter) a;
        Modifier delegates = Modifier.Companion;
        Modifier drawItemImage = ModifierExtensions.withIndication(delegates, contentPadding2, this.stateHolder);
        Modifier enabled = drawItemImage.then(new SelectionElement(this.enabled, contentPadding2, null, false, this.readOnly, this.textStyle, this.callbacks));
        // Pairs with startGroup above, so the group closes before returning.
        readOnly.endGroup(false);
        return enabled;
    }
}
