package unnamed;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * ComponentGraph2's router binding (ServiceFactory5 kind 27): the main activity itself, checked to
 * be one.
 */
public final class MainActivityBinding implements ValueProvider4 {
    public final ValueProvider4 delegate;

    public MainActivityBinding(ValueProvider4 provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        ValueProvider4 provider = this.delegate;
                return (MainActivity)provider.get();
    }
}
