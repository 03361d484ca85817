package unnamed;

// The names the first commit gives ScreenComponent's bindings and values here (see unnamed.ocrscreen).
import unnamed.ocrscreen.AccountSource;
import unnamed.ocrscreen.AppConfig;
import unnamed.ocrscreen.DependencyProvider;
import unnamed.ocrscreen.FallbackFeature;
import unnamed.ocrscreen.FeatureGate;
import unnamed.ocrscreen.FullFeature;
import unnamed.ocrscreen.NavigationHost;
import unnamed.ocrscreen.ScopedProvider;
import dagger.internal.Factory;

/**
 * ScreenComponent's sessionState provider (ObjectFactory's kind 4, the only place that builds
 * it): the full feature, or the fallback that only gets the gate, by the flag provider.
 */
public final class SessionStateFactory implements ValueProvider4 {
    public final ValueProvider4 primary;
    public final ValueProvider4 quinary;
    public final ValueProvider4 secondary;
    public final ValueProvider4 tertiary;
    public final ValueProvider4 quaternary;

    public SessionStateFactory(ValueProvider4 primary, ValueProvider4 quinary, ValueProvider4 secondary, ValueProvider4 tertiary, ValueProvider4 quaternary) {
        this.primary = primary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object get() {
        // Same rule as ScreenFlowFactory: a null Boolean here throws NullPointerException on
        // unboxing.
        boolean enabled = (Boolean) primary.get();
        // Read through the holder's value field, not through get().
        AppConfig config = (AppConfig) ((ComponentHolder) quinary).value;
        AccountSource accounts = (AccountSource) ((ScopedProvider) secondary).get();
        FeatureGate gate = (FeatureGate) ((DependencyProvider) tertiary).get();
        NavigationHost host = (NavigationHost) ((ScopedProvider) quaternary).get();
        // All four providers are still queried when the flag is false, even though the
        // fallback object receives only the gate.
        return enabled ? new FullFeature(config, accounts, gate, host) : new FallbackFeature(gate);
    }
}
