// Stand-in for the voice assistant (quark) SDK's empty directive handler storage (the SDK is not in the tree): every registration fails.
package unnamed;

public final class EmptyDirectiveHandlerStorage implements DirectiveHandlerRegistry {
    @Override
    public DeserializeResult registerDirectiveHandler(DirectiveHandler2 directiveHandler) {
        return new Failure2(new ErrorInfo(null, "No directive handler storage"));
    }
}
