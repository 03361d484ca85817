package unnamed;

/**
 * The focus-loss condition under which the voice conversation is never stopped (see
 * AudioFocusListener); AlwaysStopCondition and TransientDuckCondition are the others.
 */
public final class NeverStopCondition extends ByteValueHolder {
    public static final NeverStopCondition INSTANCE = new NeverStopCondition(0);

    public NeverStopCondition(int number) {
        super(number);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends on type only, like AlwaysStopCondition.
        return this == other || other instanceof NeverStopCondition;
    }

    @Override
    public final int hashCode() {
        return "NeverStop".hashCode();
    }

    @Override
    public final String toString() {
        return "NeverStop";
    }
}
