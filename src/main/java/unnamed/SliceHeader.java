package unnamed;

/**
 * What H264SampleReader knows of one H.264 slice header: whether it was read whole and, once its
 * slice type is known, that type (2 or 7 is an I slice).
 */
public final class SliceHeader {
    public boolean isComplete;
    public boolean hasSliceType;
    public int sliceType;
}
