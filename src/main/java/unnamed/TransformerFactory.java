package unnamed;

/**
 * Runs a binary Alice action (AliceController, or ActionDispatcher forwarding to it). The
 * one-argument form runs it with default options; its two implementors name it execute and
 * sendRequestDefault.
 */
public interface TransformerFactory {
    DeserializeResult create(BinaryAction action, ExecuteActionOptions2 options);

    default DeserializeResult execute(BinaryAction action) {
        return create(action, new ExecuteActionOptions2());
    }

    default DeserializeResult sendRequestDefault(BinaryAction action) {
        return create(action, new ExecuteActionOptions2());
    }
}
