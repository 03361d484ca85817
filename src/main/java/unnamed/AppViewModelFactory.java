package unnamed;

import ru.yandex.translate.core.TranslateApp;

/** Named only by DispatchThunk kind 20, which nothing builds: made from the application; no member known. */
public class AppViewModelFactory {
    public final TranslateApp app;

    public AppViewModelFactory(TranslateApp app) {
        this.app = app;
    }
}
