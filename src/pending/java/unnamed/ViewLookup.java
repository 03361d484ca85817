/*
 * Function0 that returns, depending on mode, either the fragment's ComposeView found by a fixed
 * resource id or its details controller.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.ComposeView;

public final class ViewLookup implements Function0 {

    public final byte mode;
    public final StoriesDetailsFragment host;

    public ViewLookup(StoriesDetailsFragment host, byte mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    /** The view of the id under root; throws when there is none (ViewCompat.requireViewById). */
    public static android.view.View requireView(android.view.View root, int id) {
        return ViewCompat.requireViewById(root, id);
    }

    @Override
    public final Object invoke() {
        StoriesDetailsFragment fragment = this.host;
        switch (this.mode) {
            case 0:
                // requireViewById throws IllegalArgumentException when no view under the root has
                // this id, so the fragment's root view must already hold it.
                return (ComposeView) ViewCompat.requireViewById(fragment.requireRootView(), 2131363152);
            default:
                ViewModelFactory3 controller = fragment.detailsController;
                // The controller is returned as is, including when it is null.
                return controller == null ? null : controller;
        }
    }
}
