package unnamed.glanceact;

import androidx.glance.ImageProvider;
import kotlin.jvm.functions.Function1;
import unnamed.BinaryFunction;
import unnamed.ChainableStep;

/** The element of a widget node's modifier chain that draws an image behind the node. */
public final class ImageBackgroundStep implements ChainableStep {
    public final ImageProvider imageProvider;

    public ImageBackgroundStep(ImageProvider imageProvider) {
        this.imageProvider = imageProvider;
    }

    @Override
    public final Object apply(Object acc, BinaryFunction operation) {
        return operation.apply(acc, this);
    }

    @Override
    public final boolean accepts(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final String toString() {
        return "ImageBackgroundStep(imageProvider=" + this.imageProvider + ")";
    }
}
