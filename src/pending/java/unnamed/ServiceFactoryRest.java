package unnamed;

import android.content.Context;

/**
 * Split off ServiceFactory: its kind 0 (the resource items provider of a context), which nothing in
 * the tree builds; it kept ServiceFactory from compiling without ResourceItemsProvider.
 */
final class ServiceFactoryRest {
    final ComponentHolder dependencies;

    ServiceFactoryRest(ComponentHolder dependencies) {
        this.dependencies = dependencies;
    }

    /** ServiceFactory kind 0. */
    Object kind0() {
        ComponentHolder componentHolder = this.dependencies;
                return new ResourceItemsProvider((Context) componentHolder.value);
    }
}
