package ru.yandex.translate.views;

public interface IFullscreenView {
    /**
     * The isFromHistory flag comes with the text, so the implementation can tell text opened from
     * history apart from other text.
     */
    void showText(String text, boolean isFromHistory);

    void hideControls();
}
