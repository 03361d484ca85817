package unnamed.resload;

import android.content.Context;

// Named only by ResourceLoader (built only by CreativeUtilsRest, which nothing calls), which reads its entry index through
// helper.resolve(context).value (not unnamed.PushMessageHandler): the members it uses; no body known.
public final class PushMessageHandler {
    public static final PushMessageHandler helper = new PushMessageHandler();

    private PushMessageHandler() {
    }

    public Resolved resolve(Context context) {
        throw new UnsupportedOperationException("PushMessageHandler.resolve (ResourceLoader): body not in the tree");
    }

    /** What resolve hands back: the value ResourceLoader casts to its entry index. */
    public static final class Resolved {
        public final Object value;

        public Resolved(Object value) {
            this.value = value;
        }
    }
}
