package unnamed.viewpool;

import android.view.View;

/**
 * Makes the view registered under a name (ViewRegistry.getView).
 */
public interface ViewSupplier {
    View get();
}
