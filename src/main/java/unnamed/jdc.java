package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.platform.ViewCompositionStrategy;

/** The composition strategies the code reads under their R8 name. */
public final class jdc {
    private jdc() {
    }

    /** Disposes the composition when the view tree's lifecycle owner (the fragment's view) is destroyed. GUESS from the drawer fragment's own note. */
    public static final ViewCompositionStrategy l = CompositionStrategies.viewTreeStrategy;

    /** The adjustment that keeps the raw range, read by TextSelectionHandler's extend paths. */
    public static final SelectionAdjustment d = SelectionAdjustment.Companion.getNone();
}
