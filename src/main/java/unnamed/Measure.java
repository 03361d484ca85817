package unnamed;

/**
 * A measured size as MediaMetadataUtils.attach hands it to DispatchingFunction kind 6: the IntSize in its packed form
 * (width in the high 32 bits, height in the low 32).
 */
public final class Measure {
    public final long packedValue;

    public Measure(long packedValue) {
        this.packedValue = packedValue;
    }
}
