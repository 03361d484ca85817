package unnamed;

// The names the first commit gives ScreenComponent's bindings and values here (see unnamed.ocrscreen).
import unnamed.ocrscreen.AppConfig;
import unnamed.ocrscreen.AppDispatchers;
import unnamed.ocrscreen.ScopedProvider;
import unnamed.ocrscreen.ScreenModel;
import dagger.internal.Factory;

/**
 * ScreenComponent's pagerModel provider (ObjectFactory's kind 2, the only place that builds it):
 * the screen model from the config, strings, dispatchers, logger and settings providers.
 */
public final class PagerModelFactory implements ValueProvider4 {
    public final ValueProvider4 primary;
    public final ValueProvider4 quinary;
    public final ValueProvider4 secondary;
    public final ValueProvider4 tertiary;
    public final ValueProvider4 quaternary;

    public PagerModelFactory(ValueProvider4 primary, ValueProvider4 quinary, ValueProvider4 secondary, ValueProvider4 tertiary, ValueProvider4 quaternary) {
        this.primary = primary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object get() {
        AppConfig config = (AppConfig) primary.get();
        // Settings are fetched before strings here, although the constructor takes
        // strings second and settings last.
        kotlinx.coroutines.CoroutineDispatcher settings = (kotlinx.coroutines.CoroutineDispatcher) ((ScopedProvider) quinary).get();
        TokenHolder strings = (TokenHolder) secondary.get();
        AppDispatchers dispatchers = (AppDispatchers) ((ScopedProvider) tertiary).get();
        AppLogger logger = (AppLogger) ((ScopedProvider) quaternary).get();
        return new ScreenModel(config, strings, dispatchers, logger, settings);
    }
}
