package unnamed;

/**
 * The focus-loss condition under which the voice conversation stops only on a transient or
 * permanent loss, not on a loss that allows ducking (see AudioFocusListener).
 */
public final class TransientDuckCondition extends ByteValueHolder {
    public static final TransientDuckCondition INSTANCE = new TransientDuckCondition(1);

    public TransientDuckCondition(int number) {
        super(number);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends on type only, like AlwaysStopCondition.
        return this == other || other instanceof TransientDuckCondition;
    }

    @Override
    public final int hashCode() {
        return "TransientDuck".hashCode();
    }

    @Override
    public final String toString() {
        return "TransientDuck";
    }
}
