package unnamed;

import javax.inject.Provider;

import ru.yandex.translate.core.ServiceLocator;

/**
 * The binding of the app's root (ServiceLocator) that TranslateComponents keeps as its uiRef.
 */
public final class ComponentServiceSupplier implements Provider {
    public final ServiceLocator locator;

    public ComponentServiceSupplier(ServiceLocator locator) {
        this.locator = locator;
    }

    @Override
    public final Object get() {
        // What the root gives here is shown nowhere (no reader takes uiRef): it waits.
        throw new IllegalStateException("No root binding");
    }
}
