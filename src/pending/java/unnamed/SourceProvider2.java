package unnamed;

public interface SourceProvider2
{
    /**
     * Single abstract method, so implementations can be lambdas.
     */
    CoroutineFlow provide(final SourceRequest request);
}
