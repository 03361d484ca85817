package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ScopedHandler extends DelegateBase implements MessageLiteOrBuilder {

    /**
     * Adds nothing to DelegateBase; the ScopeOwner is passed straight through.
     */
    public ScopedHandler(ScopeOwner scopeOwner) {
        super(scopeOwner);
    }
}
