package unnamed.ocrview;

import unnamed.ScreenComponent;
import unnamed.ServiceProvider;
import unnamed.ValueProvider4;

/**
 * ComponentGraph's bindings of the app component's values, by kind 0 to 10, over its screen: the
 * ServiceProvider of that screen and kind. The name stands for another class in unnamed.
 */
public final class ScopedProvider implements ValueProvider4 {
    public final ServiceProvider provider;

    public ScopedProvider(ScreenComponent screen, byte kind) {
        this.provider = new ServiceProvider(screen, kind);
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
