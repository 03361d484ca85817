package unnamed;

import android.content.Context;

/**
 * The graph's binding of the clipboard helper, built over the application context.
 */
public final class ClipboardHelperFactory implements ValueProvider4 {
    public final ValueProvider4 contextProvider;

    public ClipboardHelperFactory(ValueProvider4 contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ClipboardHelper((Context) contextProvider.get());
    }
}
