/*
 * Holds the mutable state for animating between a source and a target. The source starts visible
 * and the target hidden, the alphas start at 0 and 1, and every time and frame value starts at -1.
 */
package unnamed;

public final class PairedAnimationState {

    public final BooleanState visibleSource = CommonUtils.mutableStateOf(Boolean.TRUE);
    public final BooleanState visibleTarget = CommonUtils.mutableStateOf(Boolean.FALSE);

    public final FloatState sourceAlpha = new FloatState(0.0F);
    public final LongState startOffset = new LongState(0L);

    public final FloatState targetAlpha = new FloatState(1.0F);
    public final TagLabel sourceTag;
    public final TagLabel targetTag;

    public long sourceTimeNanos;
    public long targetTimeNanos;
    public long lastSourceFrame;
    public long lastTargetFrame;

    public PairedAnimationState(String source) {
        // concat is called on the label, so a null source throws NullPointerException here; the
        // tags are the label followed by " source" and " target".
        sourceTag = new TagLabel(source.concat(" source"));
        targetTag = new TagLabel(source.concat(" target"));
        sourceTimeNanos = -1L;
        targetTimeNanos = -1L;
        lastSourceFrame = -1L;
        lastTargetFrame = -1L;
    }
}
