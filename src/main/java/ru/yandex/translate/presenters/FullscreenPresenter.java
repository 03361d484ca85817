/*
 * Shows text full screen from the intent extras, or closes the screen when there is nothing to
 * show.
 */
package ru.yandex.translate.presenters;

import android.content.Intent;
import android.os.Bundle;

import ru.yandex.common.core.LanguagesBase;
import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.core.Languages;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.views.IFullscreenView;

public class FullscreenPresenter {

    private final IFullscreenView view;

    public FullscreenPresenter(IFullscreenView view) {
        this.view = view;
    }

    public void processIntent(Intent intent) {
        boolean result = showText(intent);
        if (!result) {
            view.closeEmpty();
        }
    }

    private boolean showText(Intent intent) {
        if (intent == null) {
            return false;
        }

        Bundle b = intent.getExtras();
        if (b == null) {
            return false;
        }

        String text = b.getString("fullscreen_text");
        // A null, empty or whitespace-only "fullscreen_text" closes the view through
        // processIntent.
        if (StringUtils.isBlank(text)) return false;

        // drop blank lines
        text = text.trim().replaceAll("(?m)^[ \t]*\r?\n", "");

        String textLang = b.getString("text_lang");
        // True only when "text_lang" is non-blank and LanguagesBase.isInternalLang accepts it.
        boolean langOnServer = !StringUtils.isBlank(textLang) && LanguagesBase.isInternalLang(textLang);

        view.displayText(text, langOnServer);

        // The reported length is taken after blank lines are removed, so for "a\n \t\nb" it is 3.
        LoggerHelper.reportFullscreenText(Languages.getInstance().getCurrentPair(), text.length());

        return true;
    }


}
