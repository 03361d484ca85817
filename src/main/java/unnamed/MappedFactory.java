package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * A binding of the app component built from one input by kind. Each get() builds anew; the
 * component caches it.
 */
public final class MappedFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;

    public MappedFactory(ValueProvider4 first, byte kind) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The process-wide translator config holder (the language store's config, read by
                // QuintFactory kind 9): the one instance, set up over the app context if the app's
                // start has not done it yet.
                ConfigRepository.init((Context) first.get());
                return ConfigRepository.getInstance();
            }
            case 1:
                // The holder of the app settings (tripleKind3) that the translate config loader (SextFactory
                // kind 19) takes as its third input and keeps its etag in.
                return new ValueHolder((AppPreferences) first.get());
            case 4:
            case 5:
                // The dictionary and examples request sessions that the translate controller takes last
                // (ProviderBundleSupplier's eleventh and twelfth inputs, mappedKind4 and mappedKind5), over
                // the app's analytics. The trigger is not kept by the holder, so none is given.
                return new StartOnceHolder((TranslateAnalytics) first.get(), null);
            case 7:
                return new FontSet((Context) first.get());
            case 8:
            case 25:
                // GUESS: the app's analytics as the translation fragment takes it: kind 8 as the
                // suggestions' view model factory's analytics (kept as an Object, nothing reads it),
                // kind 25 asked for and not kept. No class of the tree fits either better.
                return (TranslateAnalytics) first.get();
            case 13:
                // The language pair's flow (mappedKind14) as the offline state controller
                // (ComponentProvider4 kind 12) and DelegatingProvider kind 2 take it: the same one.
                return (TranslationCoroutineScope) first.get();
            case 14:
                // The flow of the current language pair over the pair's store (mappedKind15); the
                // translation fragment clears its listeners when its view goes.
                return new TranslationCoroutineScope((ViewHolderFactory2) first.get());
            case 15:
                // The language pair's store (ComponentProvider4 kind 9) as the search view model
                // (SwitchingProvider2 kind 22) takes it: the one instance FactoryHolder keeps.
                return (ViewHolderFactory2) first.get();
            case 16:
                // The translate options over the settings store, which the translate controller takes
                // beside the config loader (ProviderBundleSupplier's eighth input).
                return new OptionsStore((PrefsStore) first.get());
            case 17: {
                Context context = (Context) first.get();
                // Mode 0 saves through MediaStore with a relative path, which needs API 29; older
                // systems write into the Pictures directory.
                return new ImageSaver(context, Build.VERSION.SDK_INT >= 29 ? (byte) 0 : (byte) 1);
            }
            case 22: {
                // The promo flags' own file, which FlagPreferences (PairFactory kind 15) reads over the
                // app settings' copy of the flags. GUESS: the file's name is not in the tree.
                Context context = (Context) first.get();
                return context.getSharedPreferences("promo_flags", Context.MODE_PRIVATE);
            }
            case 27:
                // The ids of the online translators' requests (TypedProviderFactoryRest kinds 2 and 3
                // take it as their seventh input; TranslationDispatcher takes it as its RequestIdGenerator),
                // over their prefix.
                return new RequestIdGenerator((String) first.get());
            case 29:
                // The translation model settings (saved model, mode flags) of the app, which the search
                // view model (SwitchingProvider2 kind 22) takes.
                return new SettingsRepository((Context) first.get());
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value, and the program's start asks for none of them.
            // Readers show the product of kind 6 (CrashSink's ErrorReporter), 11 (ServiceComposer's
            // ServiceDependencies, PackageLinkBuilder's TranslateDelegate) and 24 (a SharedPreferences
            // file of the app, ListPreferenceStore's), but not what their inputs give: these wait.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
