/*
 * Holds an activity and a RepositoryHolder, and prepares a ViewModelLazy for ScreenViewModel so
 * that the view model is created only when its value is first read.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

public final class ClientFactory {
    public final RepositoryHolder config;
    public final ru.yandex.translate.ui.activities.MainActivity httpClient;
    public final ViewModelLazy serviceLoader;

    public ClientFactory(ru.yandex.translate.ui.activities.MainActivity httpClient, RepositoryHolder config) {
        this.httpClient = httpClient;
        this.config = config;
        ComponentActivityProducer factoryProducer = new ComponentActivityProducer(httpClient, (byte) 3);
        // Producer modes 4, 3 and 5 supply the store, the factory and the creation extras,
        // following ViewModelLazy's argument order.
        this.serviceLoader = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenViewModel.class), new ComponentActivityProducer(httpClient, (byte) 4), factoryProducer, new ComponentActivityProducer(httpClient, (byte) 5));
    }
}
