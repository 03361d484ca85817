package unnamed;

import android.content.Context;

/**
 * The app-scope side of the session bridge over the app (binding 26 of DerivedFactory, which
 * DependencyFactory2's default kind pairs with the session listener).
 */
public final class AppScopeBridge implements ScopeBridge {
    public final Context context;

    public AppScopeBridge(Context context) {
        this.context = context;
    }
}
