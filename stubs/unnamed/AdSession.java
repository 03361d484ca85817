// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

import android.content.Context;
import java.util.ArrayList;

public final class AdSession {
    public final Object lock = new Object();
    public final Object pending = new ArrayList<Object>();
    public Object tracker;
    public boolean started;
    /** The session's media-event publisher (open measurement); the stand-in publishes nowhere. */
    public final Publisher publisher = new Publisher();
    public boolean finished;
    public final Object[] parts;

    public AdSession(Context context, byte kind) {
        this.parts = new Object[] {context};
    }

    public AdSession(Object handlerTask, Object tracker, Object options, Object params, Object provider) {
        this.tracker = tracker;
        this.parts = new Object[] {handlerTask, options, params, provider};
    }

    /** An ad's session over its data source and tracking provider (AdController3.createComponents). */
    public AdSession(android.content.Context context, Object dataSource, Object provider) {
        this.tracker = null;
        this.parts = new Object[] {context, dataSource, provider};
    }

    /** A bitmap callback of an ad view (AdController3.releaseViews: holder, container, close button, kind 4). */
    public AdSession(Object holder, Object container, Object closeButton, byte kind) {
        this.tracker = null;
        this.parts = new Object[] {holder, container, closeButton, kind};
    }

    public static final class Publisher {
        public void publish(String event, org.json.JSONObject params) {
        }
    }
}
