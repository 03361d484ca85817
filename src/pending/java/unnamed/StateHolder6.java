package unnamed;

public final class StateHolder6 implements StateProvider {
    /**
     * The state starts from an InitialValue of 0 (long).
     */
    public final lua state = m89.r(new InitialValue(0L));
}
