package unnamed;

import unnamed.compcontainer.ViewModelDelegate;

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
    public Object collectAppInfo(ViewModelDelegate container) {
        return this.instance;
    }
}
