/*
 * ViewModel base carrying one mutable controller field, null until something assigns it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class BaseStateHolder extends ViewModel {
    public AspectRatio controller = null;
}
