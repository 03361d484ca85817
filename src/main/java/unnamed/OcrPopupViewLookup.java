/*
 * Zero-argument function that finds one child view of the OCR popup button, choosing which one by
 * kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.yandex.mt.translate.realtime.ocr.popup.RealtimeOcrPopupButtonImpl;
import ru.yandex.translate.R;

/** @noinspection ALL*/
public final class OcrPopupViewLookup implements Function0 {

    public final byte kind;
    public final RealtimeOcrPopupButtonImpl button;

    public OcrPopupViewLookup(final RealtimeOcrPopupButtonImpl impl, final byte _kind) {
        super();
        kind = _kind;
        button = impl;
    }

    @Override
    public final Object invoke() {
        final var kind = this.kind;
        final View button = this.button;
        // Kind 0 yields the progress bar, 1 the translate text view and any other value the
        // original text view; each call searches the button's views again, and nothing is cached.
        switch (kind) {
            case 0: {
                return (ProgressBar)button.findViewById(R.id.progress);
            }
            case 1: {
                return (TextView)button.findViewById(R.id.translate);
            }
            default: {
                return (TextView)button.findViewById(R.id.original);
            }
        }
    }

}
