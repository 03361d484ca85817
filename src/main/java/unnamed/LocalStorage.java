package unnamed;

import android.content.Context;

/**
 * ServiceFactory5 kind 3's product, built over a context and a TypedHolder6 of kind 9 (kinds 2 and
 * 4 hand an existing one through). No reader of its members is shown.
 */
public final class LocalStorage {
    public final Context context;
    public final TypedHolder6 holder;

    public LocalStorage(Context context, TypedHolder6 holder) {
        this.context = context;
        this.holder = holder;
    }
}
