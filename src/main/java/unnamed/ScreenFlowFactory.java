package unnamed;

// The names the first commit gives ScreenComponent's bindings and values here (see unnamed.ocrscreen).
import unnamed.ocrscreen.AppConfig;
import unnamed.ocrscreen.DependencyProvider;
import unnamed.ocrscreen.DisabledFlow;
import unnamed.ocrscreen.EnabledFlow;
import unnamed.ocrscreen.FlowSink;
import unnamed.ocrscreen.FlowTracker;
import unnamed.ocrscreen.ScopedProvider;
import dagger.internal.Factory;

/**
 * ScreenComponent's screenFactory provider (ObjectFactory's kind 3, the only place that builds
 * it): the enabled or the disabled flow, by the flag provider.
 */
public final class ScreenFlowFactory implements ValueProvider4 {
    public final ValueProvider4 primary;
    public final ValueProvider4 secondary;
    public final ValueProvider4 quinary;
    public final ValueProvider4 tertiary;
    public final ValueProvider4 quaternary;

    public ScreenFlowFactory(ValueProvider4 primary, ValueProvider4 secondary, ValueProvider4 quinary, ValueProvider4 tertiary, ValueProvider4 quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.quinary = quinary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object get() {
        // The provider must yield a non-null Boolean, since unboxing null throws
        // NullPointerException. The flag is read on every call, so each new object
        // follows its current value.
        boolean enabled = (Boolean) primary.get();
        AppConfig config = (AppConfig) secondary.get();
        FlowSource source = (FlowSource) ((DependencyProvider) quinary).get();
        FlowSink sink = (FlowSink) ((ScopedProvider) tertiary).get();
        FlowTracker tracker = (FlowTracker) ((ScopedProvider) quaternary).get();
        // Both flow classes take the same four arguments, so only the flag decides
        // which type is built.
        return enabled ? new EnabledFlow(config, source, sink, tracker) : new DisabledFlow(config, source, sink, tracker);
    }
}
