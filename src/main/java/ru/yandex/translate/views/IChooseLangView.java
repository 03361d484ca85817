package ru.yandex.translate.views;

/**
 * Language choice screen; after a choice it returns to translation.
 */
public interface IChooseLangView {

    /**
     * @param isLangChanged whether the choice changed the current pair
     */
    void goToTranslateActivity(boolean isLangChanged);
}
