package unnamed;

import android.content.Context;

/**
 * The settings store that AuthViewModel is given (kind 1). Nothing in the tree reads from it yet,
 * so it keeps only what it was built with.
 */
public final class AppStorage {
    public final Context context;
    public final byte kind;

    public AppStorage(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
