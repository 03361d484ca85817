package unnamed;

/**
 * Registers directive handlers. A successful registration gives a Disposable that removes the
 * handler again; a failed one gives an ErrorInfo.
 */
public interface DirectiveHandlerRegistry {
    DeserializeResult registerDirectiveHandler(DirectiveHandler2 directiveHandler);
}
