/*
 * Implements an element-free Modifier whose folds, checks and chaining act as identity, so chains
 * built from the shared INSTANCE hold only later elements.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The empty modifier that chains start from; it holds no element, as Modifier.Companion. */
public class UiModifierRoot implements Modifier {
    public static final UiModifierRoot INSTANCE = new UiModifierRoot();

    UiModifierRoot() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        // With no elements, operation is never called and initial comes back unchanged.
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        // Vacuously true over zero elements, while any returns false.
        return true;
    }

    @Override
    public Modifier then(Modifier other) {
        // INSTANCE.then(m) yields m itself, adding no wrapper.
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
