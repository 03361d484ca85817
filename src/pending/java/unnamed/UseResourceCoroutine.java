/*
 * Suspend lambda that opens the named resource from the owner's source and runs the block on the
 * handle. It closes the handle whether the block returns or throws, and returns the block's
 * result. It has no suspension points of its own, so it runs to completion in one pass.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UseResourceCoroutine extends SuspendLambda implements Function1<Object, Object>
{
    public final ResourceRepository owner;
    public final String resourceName;
    public final Function1 block;
    
    public UseResourceCoroutine(final ResourceRepository owner, final String resourceName, final Function1 block, final Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.resourceName = resourceName;
        this.block = block;
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        return new UseResourceCoroutine(this.owner, this.resourceName, this.block, continuation);
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Binds a fresh copy to the given continuation and runs it with Unit as the initial
        // result.
        return ((UseResourceCoroutine)this.create((Continuation)o)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed result passed in on resume is rethrown here before the resource is opened.
        ResultKt.throwOnFailure(result);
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
                // When the block throws, the handle is closed with that throwable available to
                // closeResource, and the throwable is then rethrown.
                ClipUtils.closeResource(handle, t);
            }
        }
        // On normal completion the handle is closed with no cause before the value is returned.
        ClipUtils.closeResource(handle, null);
        return value;
    }
}
