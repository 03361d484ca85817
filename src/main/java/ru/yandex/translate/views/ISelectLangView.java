/*
 * Declares two setters: a Lang for the source or target slot, chosen by isSrc, and whether
 * swapping is enabled.
 */
package ru.yandex.translate.views;

import ru.yandex.common.models.Lang;

public interface ISelectLangView {
    void setLanguage(boolean isSrc, Lang language);

    void setSwapEnabled(boolean isEnabled);
}
