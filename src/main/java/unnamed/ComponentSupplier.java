package unnamed;

import unnamed.compcontainer.ViewModelDelegate;

/**
 * Makes a component's instance (a Component's factory): collectAppInfo is given the container the
 * instance's dependencies are looked up in (CallbackDispatcher4 reads it with get(Class), AppHelper3
 * with get(ClassKey)).
 */
public interface ComponentSupplier {
    Object collectAppInfo(ViewModelDelegate container);

    /** AppHelper3's name for collectAppInfo (the same factory method). */
    default Object resolveExecutor(ViewModelDelegate container) {
        return collectAppInfo(container);
    }
}
