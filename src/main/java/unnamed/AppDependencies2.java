/*
 * Immutable pair of an Android context and a token holder, both fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class AppDependencies2 {
    public final Context context;
    public final TokenHolder preferences;

    public AppDependencies2(Context context2, TokenHolder preferences2) {
        this.context = context2;
        this.preferences = preferences2;
    }
}
