package unnamed.mmuinit;

/**
 * Named only by MediaMetadataUtils' static initializer, which builds kinds 0 and 1 as the blocks
 * of FADE_IN_SPEC and FADE_OUT_SPEC, which nothing reads: the constructor it calls, no body known.
 */
public final class ConstLambda {
    public final byte kind;

    public ConstLambda(byte kind) {
        this.kind = kind;
    }
}
