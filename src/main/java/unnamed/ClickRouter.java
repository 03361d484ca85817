package unnamed;

import android.view.View;

/**
 * Click listener of the input panel's optional buttons (kind 0: the swap button, kind 1: the
 * second voice button). Both pass the click on to the controller's own onClick, which tells the
 * buttons apart by view id.
 */
public final class ClickRouter implements View.OnClickListener {
    public final byte kind;
    public final TranslationInputController controller;

    public ClickRouter(TranslationInputController translationInputController, byte b) {
        this.kind = b;
        this.controller = translationInputController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.controller.onClick(view);
                return;
            default:
                this.controller.onClick(view);
                return;
        }
    }
}
