package unnamed;

import android.content.Context;

/**
 * A binding of the app component built from one input by kind. Each get() builds anew; the
 * component caches it.
 */
public final class DerivedFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;

    public DerivedFactory(ValueProvider4 first, byte kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // The RTM error reporter over the analytics reporter (the HTTP client factory, the
                // offline tracker and the translation dispatchers take it).
                return new RtmReporter((AnalyticsReporter) first.get());
            // The app's analytics over the id provider (simpleSwitchKind12): the component's
            // translateAnalyticsProvider (getPromoAnalytics casts it). GUESS: nothing in the tree puts
            // the implicit "location" its section reports require, so it holds the start screen's.
            case 1:
                androidx.collection.ArrayMap implicitParams = new androidx.collection.ArrayMap();
                implicitParams.put("location", "translation");
                return new TranslateAnalytics((Labeled) first.get(), implicitParams);
            // The text translator's cache over the config loader (sextKind19): TypedProviderFactory
            // kind 4 (octKind4) takes it last, as the TextCache. GUESS: the one class of that type.
            case 2:
                return new TranslationTextCache((ConfigLoader) first.get());
            // The locks around the offline engine over the offline component finder (SwitchingProvider2
            // kind 24): TypedProviderFactory kind 4, DelegatingProvider and the offline packages
            // presenter read it as the Locks.
            case 8:
                return new Locks((StatusResolver) first.get());
            // The local config cache over the error reporter: ServiceProvider2 kind 13 reads it as the
            // ConfigCache, ComponentProvider4 kind 10 as the TextFileFormatter.
            case 12:
                return new LocalConfigCache((AnalyticsReporter) first.get());
            // The value checker over the offline packages presenter (quintKind15): ComponentProvider4
            // kinds 13 and 14 read it as the ValueChecker.
            case 15:
                return new ValueChecker((OfflineProvider) first.get());
            // The preferences data store over the app that MigrationModule (DependencyFactory2 kind
            // 24) keeps its offline migration flag in. GUESS: the app's one preferences data store
            // file, translate_model_preferences (no other file name is in the tree).
            case 16:
                return TranslateModelPreferences.getDataStore2((Context) first.get());
            // The app-scope side of the session bridge over the app: DependencyFactory2's default
            // kind (pairKind26) reads it as the ScopeBridge. GUESS: the one class of that type.
            case 26:
                return new AppScopeBridge((Context) first.get());
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value (3 is read only as an Object by ServiceProvider kind
            // 9; 4, 6, 9, 10, 11, 13, 14 and 17 by nothing in the tree). TranslateComponents' kinds 1
            // to 4 take other inputs (its own bindings): what they give is not shown.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
