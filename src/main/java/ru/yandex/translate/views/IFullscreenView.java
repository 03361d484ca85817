package ru.yandex.translate.views;

public interface IFullscreenView {
    /**
     * The isFromHistory flag comes with the text, so the implementation can tell text opened from
     * history apart from other text.
     */
    void showText(String text, boolean isFromHistory);

    void hideControls();

    /** Closes the screen when there is no text to show. */
    void closeEmpty();

    /** langOnServer: the text's language is one the server translates. */
    void displayText(String text, boolean langOnServer);
}
