/*
 * Callback for a language-selection request: whether it concerns the source side, and in which
 * mode.
 */
package ru.yandex.translate.ui.widgets;

import ru.yandex.translate.ui.adapters.selectlang.SelectLangModeEnum;

public interface OcrLanguageBar$ISelectLangListener {
        void onSelectLang(boolean isSource, SelectLangModeEnum mode);
    }
