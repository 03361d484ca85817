package unnamed;

import androidx.lifecycle.ViewModelLazy;

/**
 * The factory of a Component made over a ready instance (Component.create): every call returns
 * that same instance and looks nothing up in the container.
 */
public final class InstanceSupplier implements ComponentSupplier {
    public final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object collectAppInfo(ViewModelLazy container) {
        return this.instance;
    }
}
