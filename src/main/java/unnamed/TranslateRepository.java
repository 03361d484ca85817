package unnamed;

import javax.inject.Provider;

import ru.yandex.translate.core.TranslateApp;

/**
 * The translate repository that variant 0 of TranslateComponentProvider builds over the app and
 * three of the root's bindings (23, 24 and 25), which it keeps unresolved.
 */
public final class TranslateRepository {
    public final TranslateApp app;
    public final Provider api;
    public final Provider cache;
    public final Provider preferences;

    public TranslateRepository(TranslateApp app, Provider api, Provider cache, Provider preferences) {
        this.app = app;
        this.api = api;
        this.cache = cache;
        this.preferences = preferences;
    }
}
