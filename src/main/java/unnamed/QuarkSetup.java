package unnamed;

import android.content.Context;

/**
 * The setup QuarkInitFunction builds for a Quark session (from the context and the session's
 * e-mail) and hands to ComposableLambdaWrapper kind 8, which reads its context. Only the members
 * kind 8 uses are declared; the setup's settings, providers, createStorage and launch that
 * QuarkInitFunction also uses are not in the tree.
 */
public final class QuarkSetup {
    public final Context context;
    public final Object email;

    public QuarkSetup(Context context, Object email) {
        this.context = context;
        this.email = email;
    }
}
