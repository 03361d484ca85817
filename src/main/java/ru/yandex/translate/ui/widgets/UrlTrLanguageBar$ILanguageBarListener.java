/*
 * Receives a language bar's events: active language changed or reselected, and title clicked.
 */
package ru.yandex.translate.ui.widgets;

public interface UrlTrLanguageBar$ILanguageBarListener {

    void onActiveLangChanged(boolean isSource);

    void onActiveLangReselected(boolean isSource);

    void onTitleClicked();
}
