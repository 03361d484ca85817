// Named only by MeasuredLazyItem (compose lazy grid item code merged in), which nothing builds: the members it uses, no body.
package unnamed.mlitem;

import androidx.compose.ui.layout.Placeable;

/** The placement scope of the lazy layout. */
public final class Scope {
    /** Marks the placeable as placed in the current frame of reference before it is placed. */
    public void beginPlacement(Placeable placeable) {
        throw new UnsupportedOperationException("Scope.beginPlacement (MeasuredLazyItem, not built)");
    }

    /** Places the placeable in its graphics layer at offset, with zIndex. */
    public void placeWithLayer(Placeable placeable, long offset, float zIndex, PlacementLayer layer) {
        throw new UnsupportedOperationException("Scope.placeWithLayer (MeasuredLazyItem, not built)");
    }

    /** Places the placeable at offset without a layer. */
    public static void placeAt(Scope scope, Placeable placeable, long offset) {
        throw new UnsupportedOperationException("Scope.placeAt (MeasuredLazyItem, not built)");
    }
}
