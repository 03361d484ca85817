package unnamed.acu;

import unnamed.LongPair3;

/** Named only by AppComposeUtils.DrawSurface and checkTrackReady, which nothing calls: the text layer they read. */
public interface Layer {
    LayoutHolder getLayout();

    LongPair3 getLayerBounds();
}
