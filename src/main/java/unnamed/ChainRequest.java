package unnamed;

import android.content.Context;
import androidx.lifecycle.Lifecycle;

/**
 * An image request as the interceptor chain (TranslateChain in its chain role) sees it: the parts
 * an interceptor must pass on unchanged.
 */
public final class ChainRequest {
    public final Context context;
    // What to load; RequestDataMarkers.NULL_DATA when the request has none.
    public final Object data;
    public final Object target;
    public final Lifecycle lifecycle;
    public final Object sizeResolver;

    public ChainRequest(Context context, Object data, Object target, Lifecycle lifecycle, Object sizeResolver) {
        this.context = context;
        this.data = data;
        this.target = target;
        this.lifecycle = lifecycle;
        this.sizeResolver = sizeResolver;
    }
}
