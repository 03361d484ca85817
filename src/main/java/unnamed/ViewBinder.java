/*
 * Single-method contract that binds a view using a state and a context, returning an object.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    Object bind(View view, BindState viewScope, BindContext update);
}
