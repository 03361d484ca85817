package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;

/**
 * Ends the follow-up task of an installed single-component package (action id 1): kind 0 tells
 * the presenter's listeners that the package is ready, kind 1 that it failed, with error state 1.
 */
public final class PackageCallback implements Consumer {
    public final OfflinePackagePresenter presenter;
    public final ActionParams params;
    public final byte kind;

    public PackageCallback(OfflinePackagePresenter presenter, ActionParams params, byte kind) {
        this.presenter = presenter;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList listeners = (ArrayList) this.presenter.getItems();
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            SessionCallback callback = (SessionCallback) listeners.get(i);
            if (this.kind == 0) {
                callback.onRowBound(this.params, 1);
            } else {
                callback.onRangeRemoved(1, this.params, 1);
            }
        }
    }
}
