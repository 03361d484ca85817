package unnamed;

import android.app.Dialog;
import android.view.View;

import ru.yandex.mt.ui.MtUiErrorView;

/**
 * Click handler of a dialog's close button (kind 1, the target is a BottomDialog) or an error
 * view's retry button (any other kind, the target is an MtUiErrorView).
 */
public final class RetryClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public RetryClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((Dialog) this.target).cancel();
                return;
            default:
                // The listener is read on each click, so it may be replaced or cleared at any time.
                RetryListener listener = ((MtUiErrorView) this.target).retryListener;
                if (listener != null) {
                    listener.onRetry();
                }
        }
    }
}
