package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.yandex.mt.ui.R;

/**
 * Looks up a child of the realtime OCR error view for its lazy holders: kind 0 is the action
 * button, any other kind the summary text.
 */
public final class ErrorViewChildFinder implements Function0 {
    public final View view;
    public final byte kind;

    public ErrorViewChildFinder(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return view.findViewById(R.id.mt_realtime_ocr_error_action);
            default:
                return view.findViewById(R.id.mt_realtime_ocr_error_summary);
        }
    }
}
