package unnamed;

/**
 * Split off ClickActionListener2: its action 4 (copies the text card's text to the clipboard),
 * which nothing in the tree builds; it pulled TextCardBinder into the start.
 */
final class ClickActionListener2Rest4 {
    final Object target;

    ClickActionListener2Rest4(Object target) {
        this.target = target;
    }

    /** ClickActionListener2 action 4. */
    void action4() {
                TextCardBinder binder = (TextCardBinder) target;
                ClipboardHolder clipboard = binder.clipboardHolder;
                // Copies only while a clipboard holder is attached.
                if (clipboard != null) {
                    TextHolder textHolder = binder.textHolder;
                    TranslationSerializer translationSerializer = clipboard.controller.clipboard;
                    translationSerializer.copy(textHolder.text);
                    return;
                }
                return;
    }
}
