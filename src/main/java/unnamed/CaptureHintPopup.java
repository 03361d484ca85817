package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import ru.yandex.mt.async.Debouncer;
import ru.yandex.translate.R;

/**
 * The hint shown above the capture button: a message and an action. It hides itself a while
 * after it was last shown; location is where the caller measures the button.
 */
public final class CaptureHintPopup extends PopupWindow {
    // GUESS: how long the hint stays up after it was last shown.
    public static final long HIDE_DELAY_MILLIS = 3000L;

    public final TextView messageView;
    public final View actionView;
    public final Debouncer hideAction;
    public final int[] location = new int[2];

    public CaptureHintPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.trte_capture_hint_popup, null), -2, -2);
        View content = getContentView();
        this.messageView = (TextView) content.findViewById(R.id.trte_capture_hint_message);
        this.actionView = content.findViewById(R.id.trte_capture_hint_action);
        this.hideAction = new Debouncer(HIDE_DELAY_MILLIS, this::dismiss);
    }

    public final void destroy() {
        this.hideAction.cancel();
        dismiss();
    }
}
