/*
 * Maps string keys to ViewSupplier objects in a concurrent map. getView calls the registered
 * supplier on each lookup, and registering the same key again replaces its supplier.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.viewpool.ViewProvider;
import unnamed.viewpool.ViewSupplier;

public final class ViewRegistry implements ViewProvider {
    public final ConcurrentHashMap views = new ConcurrentHashMap();

    @Override
    public final View getView(String s) {
        Object o = views.get(s);
        if (o != null) {
            return ((ViewSupplier) o).get();
        }
        // A key with no supplier logs a warning and returns null.
        Logger6.warn(null);
        return null;
    }

    @Override
    public final void registerView(String s, ViewSupplier supplier, int flags) {
        // ConcurrentHashMap rejects a null key or supplier with a NullPointerException.
        views.put(s, supplier);
    }
}
