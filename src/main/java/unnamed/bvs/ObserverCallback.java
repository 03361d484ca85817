package unnamed.bvs;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Named only by BaseViewState.bindDivData (DivKit code merged in), which nothing calls: the
 * observer it hands the binder (kind 0), no body known.
 */
public final class ObserverCallback {
    public final ObjectRef variableName;
    public final ViewCallback viewCallback;
    public final byte kind;

    public ObserverCallback(ObjectRef variableName, ViewCallback viewCallback, byte kind) {
        this.variableName = variableName;
        this.viewCallback = viewCallback;
        this.kind = kind;
    }
}
