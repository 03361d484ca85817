/*
 * Single-method interface for objects that supply a ViewGroup on request.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewGroupProvider {
    ViewGroup getViewGroup();
}
