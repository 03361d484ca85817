/*
 * Forwards each action to a TransformerFactory fetched from the provider at call time. When the
 * provider yields null, it returns a NOT_INITIALIZED error result that names the action and
 * options. The single-argument execute supplies fresh default options.
 */
package unnamed;

public final class ActionDispatcher implements TransformerFactory {
    public final CallbackDispatcher2 quarkProvider;

    @Override
    public final DeserializeResult execute(BinaryAction action) {
        return create(action, new ExecuteActionOptions2());
    }

    @Override
    public final DeserializeResult create(BinaryAction action, ExecuteActionOptions2 options) {
        // The factory is fetched on each call and not stored, so a factory set on the provider
        // later is used on the next call.
        TransformerFactory dispatcher = ((TransformerFactory) quarkProvider.getValue());
        if (dispatcher == null) {
            String message = "Quark not initialized to execute action " + action + " with options " + options;
            return TextEditor.errorResult(ErrorCodes.NOT_INITIALIZED, message);
        } else {
            return dispatcher.create(action, options);
        }
    }

    public ActionDispatcher(CallbackDispatcher2 quarkProvider) {
        super();
        this.quarkProvider = quarkProvider;
    }
}
