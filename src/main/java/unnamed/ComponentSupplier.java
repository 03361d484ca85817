package unnamed;

import androidx.lifecycle.ViewModelLazy;

/**
 * Makes a component's instance (a Component's factory): collectAppInfo is given the container the
 * instance's dependencies are looked up in. CallbackDispatcher4 names the container's type
 * ViewModelLazy and reads it with get(Class).
 */
public interface ComponentSupplier {
    Object collectAppInfo(ViewModelLazy container);
}
