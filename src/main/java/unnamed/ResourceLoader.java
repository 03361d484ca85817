/*
 * Serves resource requests by URL. Each call makes an empty Ref, posts a LoadTask holding that Ref
 * to the queue's main-thread runner, and returns a LoadResult built over the same Ref. load and
 * fetch run the same steps.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import unnamed.resload.DomExceptionFactory;
import unnamed.resload.ImageLoader;
import unnamed.resload.LoadResult;
import unnamed.resload.LoadTask;
import unnamed.resload.PushMessageHandler;
import unnamed.resload.ResourceFuture;

public final class ResourceLoader implements ImageLoader {

    public final EntryIndex index;
    public final ResourceHolder3 queue;

    public ResourceLoader(Context context) {
        // The entry index is resolved from the context once, at construction.
        this.index = (EntryIndex) PushMessageHandler.helper.resolve(context).value;
        this.queue = new ResourceHolder3((byte) 23);
    }

    @Override
    public final ResourceFuture load(String url, DomExceptionFactory request) {
        Ref.ObjectRef result = new Ref.ObjectRef();
        LoadTask task = new LoadTask(result, this, url, request, (byte) 8);
        this.queue.runOnMainThread(task);
        // The task and the LoadResult share the one Ref, which is how the task's outcome can reach
        // the returned handle.
        return new LoadResult(this, result, (byte) 2);
    }

    @Override
    public final ResourceFuture fetch(String url, DomExceptionFactory request) {
        // Same task kind 8 and result kind 2 as load, so the two calls act alike.
        Ref.ObjectRef result = new Ref.ObjectRef();
        LoadTask task = new LoadTask(result, this, url, request, (byte) 8);
        this.queue.runOnMainThread(task);
        return new LoadResult(this, result, (byte) 2);
    }
}
