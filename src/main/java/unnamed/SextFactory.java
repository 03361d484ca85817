package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import ru.yandex.mt.io.StreamParser;

/**
 * A binding of the app component built from six inputs by kind. Each get() builds anew; the
 * component caches it.
 */
public final class SextFactory implements ValueProvider4 {
    public final byte kind;
    public final ValueProvider4 first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;
    public final ValueProvider4 fourth;
    public final ValueProvider4 fifth;
    public final ValueProvider4 sixth;

    public SextFactory(ValueProvider4 first, ValueProvider4 second, ValueProvider4 third, ValueProvider4 fourth, ValueProvider4 fifth, ValueProvider4 sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 19: {
                // The translate config loader (ServiceProvider2 kind 13, ComponentProvider kinds 9 and
                // 27, DependencyFactory2 kinds 20 and 23 and SwitchingProvider2 kind 24 read it as the
                // ConfigLoader): the cached copy in translate_config.json (ProviderSwitch's default
                // kind, switchKind29), the preferences its etag lives in (MappedFactory kind 1, the
                // ValueHolder over the app settings) and the download of a newer copy over the HTTP
                // layer (tripleKind5, the RepositoryHolder).
                Context context = (Context) first.get();
                RepositoryHolder http = (RepositoryHolder) second.get();
                ValueHolder preferences = (ValueHolder) third.get();
                // GUESS: the fourth input is the config's parser and the fifth the download's cache key:
                // the two inputs left once the loader's other parts are matched by type.
                StreamParser parser = (StreamParser) fourth.get();
                String cacheKey = (String) fifth.get();
                File file = (File) sixth.get();
                // GUESS: the config bundled with the app is the asset of the cached file's name; the
                // fallback source (which the loader only holds) is one over nothing. The bundled copy
                // (src/main/assets/translate_config.json) holds the nine sections the parser requires,
                // empty but for the defaults the older TranslateConfig keeps (max text length, keyboard
                // height, proxy). GUESS: alice_web_chat's platform name and app id, which must not be
                // blank, are the platform and the package name. GUESS: langs.trnsl (the languages the
                // translate service takes: LanguageAvailability, through LanguageSettings, lets a
                // request through only for a language listed there, and the pair store takes it as the
                // language list while none is stored) lists the languages the app has names for
                // (LocaleResources); the service's own list is not in the tree.
                StreamSupplier assets = () -> {
                    try {
                        return context.getAssets().open(file.getName());
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                };
                return new ConfigLoader(file, parser, preferences, new TrConfigProvider(http, cacheKey, preferences), new FallbackSource() {
                }, assets);
            }
            case 21:
                // The translation screen's quick translate settings (TranslationFragment reads it as
                // the CredentialRequestChecker): the network monitor, the offline packages presenter,
                // the offline state controller, the offline module's connector, the app settings and
                // the screen holder, in its constructor's order.
                return new CredentialRequestChecker((FlowHolder) first.get(), (OfflineProvider) second.get(), (HostInfo) third.get(),
                        (Connector) fourth.get(), (AppPreferences) fifth.get(), (ScreenHolder) sixth.get());
            case 20: {
                // The examples store the translate controller (thirteenKind2) takes third. Its inputs are
                // the suggestion cache's (DelegatingProvider kind 6, septKind6) but for the locks: the
                // client factory (tripleKind5), the three strings, the Consumer and the config loader.
                // GUESS: built the way kind 6 builds its DictionaryService, strings in the same order.
                RepositoryHolder http = (RepositoryHolder) first.get();
                String s1 = (String) second.get();
                String s2 = (String) third.get();
                String s3 = (String) fourth.get();
                androidx.core.util.Consumer listener = (androidx.core.util.Consumer) fifth.get();
                ConfigLoader loader = (ConfigLoader) sixth.get();
                return new ExampleStore(http, s3, s1, s2, new TranslatorConfigSource(loader), new SourceHolder4(listener));
            }
            case 23:
                // The session listener DependencyFactory2's default kind (pairKind26, the app's worker
                // factory's processing stage) pairs with the app scope. GUESS: the interface has no
                // member, so a plain listener; none of the six inputs is read (external dependency
                // kind 0 and DefaultFactories.MAIN have no binding).
                return new SessionListener() {
                };
            case 6:
                // The OCR upload worker's factory, which the app's worker factory (DelegatingProvider's
                // default kind) adds when an OCR collect preference is set: in its constructor's order,
                // but for the reporter (fifth input) and the originals cache (sixth). GUESS: the two
                // strings (the service address, the session id) are the worker's srv and sid, in order.
                return new UploadWorkerFactory((String) first.get(), (String) second.get(), (RepositoryHolder) third.get(),
                        (AppSettings2) fourth.get(), (OcrOriginalsCacheStorage) sixth.get(), (OcrCollectReporter) fifth.get());
            // The kinds the component asks for whose product nothing in the app shows are not built
            // here: no reader takes their value.
            default:
                throw new IllegalStateException("No binding of kind " + kind);
        }
    }
}
