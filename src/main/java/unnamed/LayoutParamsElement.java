package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The weight modifier (weight, fill) of a row child, as CollectionEnumMappings.createLayoutParams
 * hands it out: it folds to the elements of RowScope's weight modifier (the library's
 * LayoutWeightElement, a final class), so the row measures the child by that weight.
 */
public final class LayoutParamsElement implements Modifier {
    public final float weight;
    public final boolean fill;
    private final Modifier delegate;

    public LayoutParamsElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
        this.delegate = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return delegate.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return delegate.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return delegate.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return delegate.all(predicate);
    }
}
