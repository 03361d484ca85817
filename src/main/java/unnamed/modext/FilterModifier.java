/*
 * Pairs a SharedFlowEmitter key with an AnimationFactory as one Modifier element, so a modifier
 * chain can carry both values together. The constructor is the only place either reference is set.
 * Both fields are final and public, so code holding the element can read them directly.
 */
package unnamed.modext;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.AnimationFactory;
import unnamed.SharedFlowEmitter;

/**
 * Named only by ModifierExtensions.withFilter, which only code nothing builds calls (MultiStateLambda
 * kind 3, ContentLambda8): the element it chains for the key and data; no body known.
 */
public final class FilterModifier implements Modifier {
    public final SharedFlowEmitter key;
    public final AnimationFactory data;

    /**
     * Stores both references as given, with no null check, so a null key or data is kept and only
     * shows up when read.
     */
    public FilterModifier(SharedFlowEmitter key, AnimationFactory data) {
        this.key = key;
        this.data = data;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        throw new UnsupportedOperationException("FilterModifier (ModifierExtensions.withFilter): no body known");
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        throw new UnsupportedOperationException("FilterModifier (ModifierExtensions.withFilter): no body known");
    }

    @Override
    public boolean any(Function1 predicate) {
        throw new UnsupportedOperationException("FilterModifier (ModifierExtensions.withFilter): no body known");
    }

    @Override
    public boolean all(Function1 predicate) {
        throw new UnsupportedOperationException("FilterModifier (ModifierExtensions.withFilter): no body known");
    }
}
