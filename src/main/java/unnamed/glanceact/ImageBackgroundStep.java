package unnamed.glanceact;

import androidx.glance.ImageProvider;
import unnamed.ChainStepElement;

/** The element of a widget node's modifier chain that draws an image behind the node. */
public final class ImageBackgroundStep extends ChainStepElement {
    public final ImageProvider imageProvider;

    public ImageBackgroundStep(ImageProvider imageProvider) {
        this.imageProvider = imageProvider;
    }

    @Override
    public final String toString() {
        return "ImageBackgroundStep(imageProvider=" + this.imageProvider + ")";
    }
}
