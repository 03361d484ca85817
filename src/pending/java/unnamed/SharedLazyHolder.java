package unnamed;

public final class SharedLazyHolder extends BaseViewModel {
    public final MutableValueFlow lazyValue = StateFlows.mutable(IdleState.INSTANCE);
    /**
     * Both fields refer to the same flow object, not to a copy.
     */
    public final MutableValueFlow sharedLazy = lazyValue;
}
