package unnamed.resload;

import kotlin.jvm.internal.Ref;

// Named only by ResourceLoader (built only by CreativeUtilsRest, which nothing calls): the task it queues on the main thread (kind 8); its body is not in the tree.
public final class LoadTask implements Runnable {
    public final Ref.ObjectRef result;
    public final Object loader;
    public final String url;
    public final DomExceptionFactory request;
    public final byte kind;

    public LoadTask(Ref.ObjectRef result, Object loader, String url, DomExceptionFactory request, byte kind) {
        this.result = result;
        this.loader = loader;
        this.url = url;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("LoadTask kind " + this.kind + " (ResourceLoader): body not in the tree");
    }
}
