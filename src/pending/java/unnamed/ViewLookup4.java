/*
 * Supplies one of three things from a StoriesEntryController when invoked, chosen by kind: 0 and 1
 * look up views by id under anchorView, and any other value returns the coordinator field.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import kotlin.jvm.functions.Function0;
import android.view.ViewGroup;

public final class ViewLookup4 implements Function0 {
    public final byte kind;
    public final StoriesEntryController holder;

    public ViewLookup4(StoriesEntryController storiesEntryController, byte b) {
        this.kind = b;
        this.holder = storiesEntryController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        StoriesEntryController storiesEntryController = this.holder;
        switch (b) {
            case 0:
                // requireViewById throws IllegalArgumentException when no view has the id, and the
                // cast fails if the view is not a ViewGroup.
                return (ViewGroup) ViewCompat.requireViewById(storiesEntryController.anchorView, 2131363183);
            case 1:
                return ViewCompat.requireViewById(storiesEntryController.anchorView, 2131362361);
            default:
                return storiesEntryController.coordinator;
        }
    }
}
