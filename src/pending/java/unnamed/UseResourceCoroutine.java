package unnamed;

public final class UseResourceCoroutine extends drd implements ux6
{
    public final ResourceRepository owner;
    public final String resourceName;
    public final ux6 block;
    
    public UseResourceCoroutine(final ResourceRepository owner, final String resourceName, final ux6 block, final pv2 continuation) {
        super(1, continuation);
        this.owner = owner;
        this.resourceName = resourceName;
        this.block = block;
    }
    
    @Override
    public final pv2 create(final pv2 continuation) {
        return new UseResourceCoroutine(this.owner, this.resourceName, this.block, continuation);
    }
    
    @Override
    public final Object invoke(final Object o) {
        return ((UseResourceCoroutine)this.create((pv2)o)).invokeSuspend(pjf.a);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resumption result is rethrown before the resource is opened.
        m89.throwIfFailure(result);
        // The handle is opened once per invocation and closed on both the success and failure
        // paths.
        final ResourceHandle handle = this.owner.source.open(this.resourceName);
        final Object value;
        try {
            value = this.block.invoke(handle);
        }
        catch (final Throwable t) {
            try {
                throw t;
            }
            finally {
                // The closer receives the pending error, and the original throwable still
                // propagates.
                ClipUtils.closeResource(handle, t);
            }
        }
        ClipUtils.closeResource(handle, null);
        return value;
    }
}
