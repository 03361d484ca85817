package ru.yandex.translate.core;

/**
 * Clicks on TranslationControlButtonsCustomView's controls, and its side changing with the
 * text direction.
 */
public interface TranslationControlListener {

    void onFavoritesClick();

    void onActionButtonClick();

    /**
     * The status area was tapped while the translation is not DISABLED.
     */
    void onTranslationInfoClick();

    void onHistoryClick();

    void onRtlChanged(boolean isRtl);
}
