package unnamed;

import android.view.View;

/**
 * The sync mark of a collection item: hidden or shown, and activated once the record is synced.
 */
public final class SyncStatusView {
    public final View view;

    public SyncStatusView(View view) {
        this.view = view;
    }

    public final void setState(boolean visible, boolean synced) {
        this.view.setVisibility(visible ? View.VISIBLE : View.GONE);
        setSynced(synced);
    }

    public final void setSynced(boolean synced) {
        this.view.setActivated(synced);
    }
}
