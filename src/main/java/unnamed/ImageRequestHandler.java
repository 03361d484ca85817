package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/** Built from the context, the network state, the analytics holder and the app scope; no reader shows more. */
public final class ImageRequestHandler {
    public final Context context;
    public final FlowHolder networkState;
    public final TranslateHolder analytics;
    public final CoroutineScope scope;

    public ImageRequestHandler(Context context, FlowHolder networkState, TranslateHolder analytics, CoroutineScope scope) {
        this.context = context;
        this.networkState = networkState;
        this.analytics = analytics;
        this.scope = scope;
    }
}
