package unnamed;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * ComponentGraph2's activity binding (ServiceFactory5 kind 28): the navigator holder over the main
 * activity's image sizer.
 */
public final class NavigatorHolderFactory implements ValueProvider4 {
    public final ValueProvider4 delegate;

    public NavigatorHolderFactory(ValueProvider4 provider) {
        this.delegate = provider;
    }

    @Override
    public final Object get() {
        ValueProvider4 provider = this.delegate;
                return new NavigatorHolder(new ImageSizer((MainActivity)provider.get(), (byte)4));
    }
}
