/*
 * Continuation that stores the value it is resumed with and re-enters SuspendRunner.run. Setting
 * the sign bit of label is the usual Kotlin flag that the state machine is being resumed through
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl
{
    public Object result;
    public int label;

    public SuspendContinuation12(
        final ContinuationImpl $completion )
    {
        super( $completion );
    }

    @Override
    public final Object invokeSuspend(
        final Object $result )
    {
        result = $result;
        label |= Integer.MIN_VALUE;
        return SuspendRunner.run( null, null, this );
    }
}
