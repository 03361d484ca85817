/*
 * Long-press handler for an OCR image layout. It toggles the interface of the session reached
 * through the layout's result listener.
 */
package unnamed;

import android.view.View;

import ru.yandex.mt.translate.ocr.ui.OcrImageLayout;

public final class OcrLayoutLongClickListener implements View.OnLongClickListener {

    public final OcrImageLayout layout;

    public OcrLayoutLongClickListener(OcrImageLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onLongClick(View v) {
        ImagePatch listener = layout.resultListener;
        // Returning true consumes the long press. With no result listener the method returns false
        // and the press counts as unhandled. A non-null listener must be a PatchOwner, or the cast
        // throws.
        if (listener != null) {
            OcrPresenter2 presenter = ((PatchOwner) listener).ocrSession;
            presenter.isInterfaceToggled = true;
            presenter.updateInterfaceVisibility();
            return true;
        } else {
            return false;
        }
    }
}
