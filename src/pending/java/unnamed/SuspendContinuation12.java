package unnamed;

public final class SuspendContinuation12 extends ContinuationImpl2
{
    public Object result;
    public int label;

    public SuspendContinuation12(
        final Continuation2 $completion )
    {
        super( $completion );
    }

    @Override
    public final Object invokeSuspend(
        final Object $result )
    {
        result = $result;
        // Sets the sign bit as a resume flag, while the lower bits still hold the state label.
        label |= Integer.MIN_VALUE;
        SuspendRunner.run( null, null, this );
        // Always returns COROUTINE_SUSPENDED, whatever run does.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
