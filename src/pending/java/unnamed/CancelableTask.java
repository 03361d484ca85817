/*
 * Runs a cache writer as a cancellable load: compute performs the write and returns null, and
 * cancelling sets the writer's isCanceled flag.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class CancelableTask extends CancellableLoadFuture{
	
	public final CacheWriterTask loader;
	
	public CancelableTask(final CacheWriterTask loader){
		this.loader = loader;
    }
	
	@Override
    public final void onCancelled(){
		// Cancellation only sets a flag on the writer; nothing here interrupts the write.
		this.loader.writer.isCanceled = true;
    }
	
	@Override
    public final Object compute()
    throws InterruptedIOException, TaskException{
		this.loader.writer.write();
		return null;
    }
}
