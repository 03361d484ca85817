package ru.yandex.translate.ui;

/**
 * Texts of a confirmation dialog. The message may be null; the dialog then shows only the title.
 */
public class DialogTexts {
    public final String title;
    public final String message;
    public final String positive;
    public final String negative;

    public DialogTexts(String title, String message, String positive, String negative) {
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
    }

    public DialogTexts(String title, String positive, String negative) {
        this(title, null, positive, negative);
    }
}
