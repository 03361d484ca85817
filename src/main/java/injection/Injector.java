package injection;

import android.content.Context;

import dialog.Dialogs;
import routing.ScreenRouter;
import ru.yandex.translate.core.interactor.RecentsLangsResolverInteractor;
import ru.yandex.translate.core.ocr.interactors.ResolveOcrLangsInteractor;
import ru.yandex.translate.ui.activities.SelectLangActivity;

/**
 * Hands screens their collaborators: {@code Injector.get(context).component().inject(screen)}
 * fills the screen's public fields. One injector serves the whole process.
 */
public final class Injector {
    private static final Injector INSTANCE = new Injector();

    private final Component component = new Component();

    private Injector() {
    }

    public static Injector get(Context context) {
        return INSTANCE;
    }

    public Component component() {
        return component;
    }

    public static final class Component {
        private final ScreenRouter screenRouter = new ScreenRouter();
        private final Dialogs dialogs = new Dialogs();

        /**
         * The recent-language and OCR-language sources read the shared config each time, so a new
         * pair per screen is enough.
         */
        public void inject(SelectLangActivity activity) {
            activity.langStore = new RecentsLangsResolverInteractor();
            activity.langProvider = new ResolveOcrLangsInteractor();
            activity.screenRouter = screenRouter;
            activity.dialogs = dialogs;
        }
    }
}
