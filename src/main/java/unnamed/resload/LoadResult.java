package unnamed.resload;

import kotlin.jvm.internal.Ref;

// Named only by ResourceLoader (built only by CreativeUtilsRest, which nothing calls): the result handle over the Ref the queued LoadTask fills; no members known.
public final class LoadResult implements ResourceFuture {
    public final Object loader;
    public final Ref.ObjectRef result;
    public final byte kind;

    public LoadResult(Object loader, Ref.ObjectRef result, byte kind) {
        this.loader = loader;
        this.result = result;
        this.kind = kind;
    }
}
