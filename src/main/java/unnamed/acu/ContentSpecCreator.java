package unnamed.acu;

import unnamed.MapController;

/** Named only by AppComposeUtils.DrawSurface, which nothing calls: the content spec it remembers for the handle; no body known. */
public final class ContentSpecCreator {
    public final MapController controller;
    public final boolean isStartHandle;

    public ContentSpecCreator(MapController controller, boolean isStartHandle) {
        this.controller = controller;
        this.isStartHandle = isStartHandle;
    }
}
