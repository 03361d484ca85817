package unnamed;

public final class FloatAnimationState {
    public static final StateSaver SAVER = ExecutorFactory.create(new SaveLambda((byte) 19), new RestoreLambda((byte) 22));
    public final RandomSource primarySpring;
    public float secondarySpring;
    public final RandomSource rs;

    /**
     * Arguments are ordered secondary, rs, primary, which is not the field order.
     */
    public FloatAnimationState(float secondarySpring, float rsValue, float primaryValue) {
        this.secondarySpring = secondarySpring;
        this.primarySpring = new RandomSource(primaryValue);
        this.rs = new RandomSource(rsValue);
    }
}
