package unnamed.iapkinds;

/**
 * Named only by InAppMessageParser kind 19, which nothing builds: the offset and the two springs
 * whose current values it lists; no body known. (FloatAnimationState means another class in
 * package unnamed.)
 */
public final class FloatAnimationState {
    public final Float offset;
    public final Spring primarySpring;
    public final Spring secondarySpring;

    public FloatAnimationState(Float offset, Spring primarySpring, Spring secondarySpring) {
        this.offset = offset;
        this.primarySpring = primarySpring;
        this.secondarySpring = secondarySpring;
    }

    public interface Spring {
        Float current();
    }
}
