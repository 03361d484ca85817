package unnamed;

public final class SetColorAlphaAction extends AnimationOperation {
    /**
     * A shared instance rooted at AnimationOperations.ROOT. getMethodName reports METHOD_NAME.
     */
    public static final SetColorAlphaAction INSTANCE = new SetColorAlphaAction(AnimationOperations.ROOT, (byte) 0);
    public static final String METHOD_NAME;

    static {
        METHOD_NAME = "setColorAlpha";
    }

    @Override
    public final String getMethodName() {
        return METHOD_NAME;
    }

    public SetColorAlphaAction(AnimationOperation animationOperation, byte b) {
        super(animationOperation, b);
    }
}
