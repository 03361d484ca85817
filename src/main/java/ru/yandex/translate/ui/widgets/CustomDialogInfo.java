/*
 * Holds the texts for a dialog, a title, a message and the positive and negative button labels,
 * fixed at construction.
 */
package ru.yandex.translate.ui.widgets;

public class CustomDialogInfo {

    private final String title;
    private final String message;
    private final String positiveText;
    private final String negativeText;

    public CustomDialogInfo(String title, String message, String positiveText, String negativeText) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public CustomDialogInfo(String message, String positiveText, String negativeText) {
        // Without a title argument the title is an empty string, not null.
        this.title = "";
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    /**
     * Only getMessage is public; the other getters can be reached from this package alone.
     */
    String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    String getPositiveText() {
        return positiveText;
    }

    String getNegativeText() {
        return negativeText;
    }
}
