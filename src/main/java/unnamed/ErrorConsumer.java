/*
 * Consumer that turns an incoming error into one of three presenter calls, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ErrorConsumer implements Consumer {
    public final RequestController presenter;
    // Selects which presenter callback this consumer forwards to.
    public final byte kind;

    public ErrorConsumer(RequestController presenter, byte kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override  // unnamed.ResultConsumer2
    public final void accept(Object object) {
        byte kind = this.kind;
        RequestController presenter = this.presenter;
        // The cast runs before the switch, so every kind needs a Throwable or null argument. Kind
        // 0 fails the request with code 5 and kind 1 with code 4. Any other kind drops the error
        // and reports a null response.
        Throwable error = (Throwable) object;
        switch (kind) {
            case 0: {
                presenter.failRequest(5, error);
                return;
            }
            case 1: {
                presenter.failRequest(4, error);
                return;
            }
            default: {
                presenter.onResponseReceived(null);
                return;
            }
        }
    }
}
