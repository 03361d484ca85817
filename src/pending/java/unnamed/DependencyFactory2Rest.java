package unnamed;

import android.content.res.Resources;
import android.view.View;

/**
 * The kinds of DependencyFactory2 split off while what they call waits: 0 (CoroutineFlows.isWideScreen),
 * 6 (TranslationFragment, a Kotlin class),
 * 22 (HistoryStore: a fragment whose getSource() gives the uv6 that TranslationHistoryController takes;
 * neither is written). Same inputs and kinds as DependencyFactory2.
 */
public final class DependencyFactory2Rest implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;
    public final ValueProvider4 second;

    public DependencyFactory2Rest(ValueProvider4 provider1, ValueProvider4 provider2, byte b) {
        this.kind = b;
        this.first = provider1;
        this.second = provider2;
    }

    @Override
    public final Object get() {
        ValueProvider4 provider2 = this.second;
        ValueProvider4 provider22 = this.first;
        switch (this.kind) {
            case 0:
                View view2 = (View) provider22.get();
                Resources resources = (Resources) provider2.get();
                // Wide screens get SpacingItemDecoration and other screens
                // CompactSpacingDecoration, both built from the same resources.
                return CoroutineFlows.isWideScreen(view2.getContext()) ? new SpacingItemDecoration(resources) : new CompactSpacingDecoration(resources);
            case 6:
                // The first provider itself is passed, not its value, so it is resolved later by
                // the receiver.
                return new ValueProvider3(provider22, (TranslationFragment) provider2.get());
            case 22:
                HistoryStore historyStore = (HistoryStore) provider22.get();
                AppComponent appComponent = (AppComponent) provider2.get();
                return new TranslationHistoryController(historyStore.getSource(), historyStore, appComponent);
            default:
                throw new IllegalStateException("No DependencyFactory2Rest kind " + this.kind);
        }
    }
}
