/*
 * Passes a Uri, as its string form, to the callback's c target, but only when its scheme is http
 * or https.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.net.Uri;

import java.util.Locale;
import java.util.Set;

public final class HttpUriListener implements lmf {
    public final eo callback;

    public HttpUriListener(eo eoVar) {
        this.callback = eoVar;
    }

    @Override
    public final void a(Uri uri) {
        boolean contains;
        Set set = allowedSchemes;
        String scheme = uri.getScheme();
        if (scheme != null) {
            // Locale.ROOT keeps lowercasing independent of the device locale, so HTTPS and Http
            // both match. A Uri without a scheme keeps a null scheme and is rejected.
            scheme = scheme.toLowerCase(Locale.ROOT);
        }
        contains = CollectionsKt.contains(set, scheme);
        if (contains) {
            String uri2 = uri.toString();
            ly9 ly9Var = this.callback.c;
            // If callback.c is null, the Uri is dropped without any effect.
            if (ly9Var != null) {
                ly9Var.b(new c69(uri2));
            }
        }
    }

    public static final Set<String> allowedSchemes = ld0.M0(new String[]{"http", "https"});
}
