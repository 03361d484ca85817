// Stand-in for the ads SDK's asset loading session: the bitmap cache, the preload callback and the waiting listeners.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class AssetLoadSession {
    public Object bitmapCache;
    public Object preloadCallback;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
