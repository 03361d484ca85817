package unnamed;

/**
 * Posted on the input field's queue (kind 20): shows the cursor of the translate input once the
 * pending focus change has run. It is the counterpart of TaggedRunnable kind 25, which hides the
 * cursor after the field loses focus.
 */
public final class InputRunnable implements Runnable {
    public final byte kind;
    public final TranslationInputController controller;

    public InputRunnable(TranslationInputController translationInputController, byte b) {
        this.kind = b;
        this.controller = translationInputController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.inputEdit.setCursorVisible(true);
    }
}
