package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.yandex.mt.translate.realtime.ocr.popup.RealtimeOcrPopupViewImpl;
import ru.yandex.mt.ui.R;

/**
 * Looks up a child of the realtime OCR download popup for its lazy holders: 0 icon, 1 top arrow,
 * 2 bottom arrow, 3 close button, 4 action button, 5 title, any other kind the summary.
 */
public final class PopupViewLookup implements Function0 {
    public final RealtimeOcrPopupViewImpl popup;
    public final byte kind;

    public PopupViewLookup(RealtimeOcrPopupViewImpl popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        View popup = this.popup;
        switch (kind) {
            case 0:
                return popup.findViewById(R.id.mt_realtime_ocr_popup_icon);
            case 1:
                return popup.findViewById(R.id.mt_realtime_ocr_popup_arrow_top);
            case 2:
                return popup.findViewById(R.id.mt_realtime_ocr_popup_arrow_bottom);
            case 3:
                return popup.findViewById(R.id.mt_realtime_ocr_popup_close);
            case 4:
                return popup.findViewById(R.id.mt_realtime_ocr_popup_action);
            case 5:
                return popup.findViewById(R.id.mt_realtime_ocr_popup_title);
            default:
                return popup.findViewById(R.id.mt_realtime_ocr_popup_summary);
        }
    }
}
