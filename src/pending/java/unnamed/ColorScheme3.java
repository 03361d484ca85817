package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Acts as the empty modifier: then returns the other modifier, foldIn returns the start value, and
 * any is always false.
 */
public final class ColorScheme3 implements Modifier {
    public static final ColorScheme3 INSTANCE = new ColorScheme3();

    @Override
    public boolean any(ElementPredicate predicate) {
        return false;
    }

    @Override
    public Object foldIn(Object r, FoldOperation operation) {
        return r;
    }

    @Override
    public String toString() {
        return "Modifier";
    }

    @Override
    public Modifier then(Modifier modifier) {
        return modifier;
    }
}
