package unnamed.profileimage;

import unnamed.CursorHolder;

/**
 * One emission of the profile screen's state for SuspendActionLambda kind 15: visible gives the
 * avatar frame its background, source is a PlaceholderSource, an ErrorSource or a BitmapSource
 * whose value holds a BitmapWrapper.
 */
public final class ImageBinding {
    public final boolean visible;
    public final CursorHolder source;

    public ImageBinding(boolean visible, CursorHolder source) {
        this.visible = visible;
        this.source = source;
    }
}
