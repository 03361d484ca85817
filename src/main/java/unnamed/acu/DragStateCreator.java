package unnamed.acu;

import unnamed.MapController;

/** Named only by AppComposeUtils.DrawSurface, which nothing calls: the drag state it remembers for the handle; no body known. */
public final class DragStateCreator implements DragState {
    public final MapController controller;
    public final boolean isStartHandle;

    public DragStateCreator(MapController controller, boolean isStartHandle) {
        this.controller = controller;
        this.isStartHandle = isStartHandle;
    }
}
