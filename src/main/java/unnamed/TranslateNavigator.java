package unnamed;

import android.content.Context;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.FlowNavigator;

/**
 * Opens the app's full translation screen from the quick-translate overlay.
 */
public final class TranslateNavigator {

    private TranslateNavigator() {
    }

    /**
     * Opens the main screen with the text in the overlay's direction; without a direction the
     * screen opens with no text.
     */
    public static void openTranslation(Context context, String text, ActionParams params) {
        LangPair dir = params != null ? new LangPair(params.getSourceCode(), params.getTargetCode()) : null;
        FlowNavigator.openMainWithMenuText(context, text, dir);
    }
}
