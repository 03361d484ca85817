package unnamed;

import android.view.View;

/** Adapts one view for its screen; the kind byte (0, 1 or 2) tells which use it serves. */
public final class ViewAdapter {
    public final View view;
    public final byte kind;

    public ViewAdapter(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
