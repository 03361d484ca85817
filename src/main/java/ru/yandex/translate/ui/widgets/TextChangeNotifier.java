package ru.yandex.translate.ui.widgets;

/**
 * Passes a text view's whole text to a listener after each change (TextChangeWrapper does the
 * watching).
 */
public final class TextChangeNotifier {
    /**
     * Hears the text after a change.
     */
    public interface Listener extends TextChangeWrapper.TextChangeListener {
    }

    private TextChangeNotifier() {
    }
}
