package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Creates one of the holder's image readers on first access. Both kinds build the same kind of
 * reader; the kind only tells the primary reader from the secondary one.
 */
public final class ReaderInitializer implements Function0 {
    public final CameraImageReaderHolder holder;
    public final byte kind;

    public ReaderInitializer(CameraImageReaderHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return CameraImageReaderHolder.createImageReader(this.holder);
    }
}
