package unnamed.viewpool;

import android.view.View;

/**
 * Gives a view by name from the supplier registered under it (ViewRegistry).
 */
public interface ViewProvider {
    View getView(String name);

    void registerView(String name, ViewSupplier supplier, int flags);
}
