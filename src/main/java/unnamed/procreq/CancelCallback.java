package unnamed.procreq;

import java.util.UUID;
import kotlin.jvm.functions.Function1;
import unnamed.RequestAndProcessHelper;

/**
 * Run when requestString's caller is cancelled (kind 7), with the request's tag (not
 * unnamed.CancelCallback). Nothing in the tree calls requestString; the tree holds no body for
 * this kind.
 */
public final class CancelCallback implements Function1 {
    public final RequestAndProcessHelper helper;
    public final UUID requestId;
    public final byte kind;

    public CancelCallback(RequestAndProcessHelper helper, UUID requestId, byte kind) {
        this.helper = helper;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        throw new UnsupportedOperationException("CancelCallback kind " + this.kind + ": body not in the tree");
    }
}
