/*
 * Wrap-content popup with one message text view that is dismissed when its content is tapped. The
 * dismissTimer token is built from this popup's dismiss method and 2000L.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;
import ru.yandex.translate.R;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ToastPopupWindow extends PopupWindow implements View.OnClickListener, Destroyable {
    public final VersionedToken dismissTimer = new VersionedToken(
            this::dismiss,
            2000L);
    public final TextView messageView;

    public ToastPopupWindow(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View root = View.inflate(context, R.layout.messagearea_content_message_toast, null);
        messageView = root.findViewById(R.id.messagearea_vst_toast_message);
        // Tapping anywhere on the root calls onClick below.
        root.setOnClickListener(this);
        setContentView(root);
        setAnimationStyle(android.R.style.Animation_Dialog);
    }

    @Override
    public final void onClick(View v) {
        // Tapping a popup that is already hidden does nothing.
        if (!isShowing()) {
            return;
        }
        dismiss();
        // After dismissing, the Runnable held by dismissTimer is removed from its Handler, so it
        // cannot run later.
        VersionedToken dismissTimer = this.dismissTimer;
        ((Handler) dismissTimer.token).removeCallbacks((Runnable) dismissTimer.appVersion);
    }

    @Override
    public final void destroy() {
        throw null;
    }
}
