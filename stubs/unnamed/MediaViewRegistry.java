// Stand-in for the ads SDK's media view cache: per context, the media views made ahead, by ad view key.
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

public final class MediaViewRegistry {
    public static final MediaViewRegistry INSTANCE = new MediaViewRegistry();
    private final WeakHashMap<Context, Views> byContext = new WeakHashMap<>();

    private MediaViewRegistry() {
    }

    public synchronized Views forContext(Context context) {
        Views views = byContext.get(context);
        if (views == null) {
            views = new Views();
            byContext.put(context, views);
        }
        return views;
    }

    public static final class Views {
        public final WeakHashMap cachedViews = new WeakHashMap();
    }
}
