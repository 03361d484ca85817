/*
 * Builds one object per call from a single input provider, chosen by the id byte. Kinds 2, 4 and 6
 * read a View and pick one of two implementations by a test on its context or configuration. Kinds
 * 10 to 13 read a SingletonCache and return the value of one of its component providers, checked
 * for null. Any other id throws IllegalStateException.
 */
package unnamed;

import dagger.internal.Preconditions;

import android.view.View;

/**
 * The kinds of ProviderSwitch split off while what they call waits: the compact-layout and
 * configuration checks (CoroutineFlows.usesCompactLayout, ConfigurationUtil.matches: nothing shows
 * what they test), the layouts and view providers they pick between, and the stories container
 * (SingletonCache) whose component providers kinds 10 to 13 read. Same input and kinds as
 * ProviderSwitch.
 */
public final class ProviderSwitchRest implements ValueProvider4 {
    public final byte id;
    /**
     * Its value must be a View for kinds 2, 4 and 6 and a SingletonCache for kinds 10 to 13, or
     * the cast fails.
     */
    public final ValueProvider4 runner;

    public ProviderSwitchRest(ValueProvider4 runner, byte id) {
        this.id = id;
        this.runner = runner;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 2: {
                View view = (View) this.runner.get();
                // The compact case wraps the view alone. Otherwise InflatedViewLayout also gets
                // two fixed ints.
                if (CoroutineFlows.usesCompactLayout(view.getContext())) {
                    return new CompactViewLayout(view);
                }
                return new InflatedViewLayout(view, 2131362761, 2131558772);
            }
            case 4: {
                View root = (View) this.runner.get();
                // The current Configuration is read on each call, so two calls can return
                // different providers if the configuration changes between them.
                if (ConfigurationUtil.matches(root.getContext().getResources().getConfiguration())) {
                    return new LazyViewProvider(root);
                }
                return new EagerViewProvider(root);
            }
            case 6: {
                View holder = (View) this.runner.get();
                // The compact case takes no arguments, while the other keeps the holder's Context.
                if (CoroutineFlows.usesCompactLayout(holder.getContext())) {
                    return new CompactViewFeature();
                }
                return new ContextViewFeature(holder.getContext());
            }
            case 10: {
                SingletonCache container = (SingletonCache) this.runner.get();
                // checkNotNullFromProvides throws if the provider yields null, so this kind never
                // returns null. Kinds 11 to 13 do the same for the reader, writer and handler
                // providers.
                CoreComponent instance = (CoreComponent) container.coreProvider.get();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 11: {
                SingletonCache container = (SingletonCache) this.runner.get();
                ReaderComponent instance = (ReaderComponent) container.readerProvider.get();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 12: {
                SingletonCache container = (SingletonCache) this.runner.get();
                WriterComponent instance = (WriterComponent) container.writerProvider.get();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            case 13: {
                SingletonCache container = (SingletonCache) this.runner.get();
                HandlerComponent instance = (HandlerComponent) container.handlerProvider.get();
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            }
            default:
                throw new IllegalStateException("No ProviderSwitchRest kind " + this.id);
        }
    }
}
