package unnamed.acu;

/** Named only by AppComposeUtils.DrawSurface and checkTrackReady, which nothing calls: the text layer they read. */
public interface Layer {
    LayoutHolder getLayout();

    Object getLayerBounds();
}
