// Stand-in for the ads SDK's merged task holder (R8 gave several SDK classes this one name): a payload with the main-thread handler its tasks
// post on, and the mediation adapter loader (the stand-in loads no mediation adapters).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class HandlerTask {
    public final byte kind;
    public final Object payload;
    public final Object handler = new Handler(Looper.getMainLooper());

    public HandlerTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public HandlerTask(byte kind) {
        this(null, kind);
    }

    /** Loads the mediation network's adapter of the given type; the stand-in loads none. */
    public void loadAdapter(Context context, Object network, Class adapterClass) {
    }
}
