package unnamed;

import android.content.Context;

/**
 * Named only by SuspendActionLambda kind 2, which nothing builds: the context whose cache dir the
 * bitmap is saved under and the save options; no body known beyond these members.
 */
public final class SaveRequest {
    public final Context context;
    public final SaveOptions options;

    public SaveRequest(Context context, SaveOptions options) {
        this.context = context;
        this.options = options;
    }
}
