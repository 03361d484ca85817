/*
 * Cancellation exception with a fixed message for a coroutine scope that left the composition.
 */
package unnamed;

public final class CoroutineScopeLeftException extends ConfigurableCancellationException
{
    public CoroutineScopeLeftException()
    {
        super((byte) 0, "The coroutine scope left the composition");
    }
}
