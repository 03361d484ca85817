package unnamed;

/**
 * Takes text from the UI: StringConsumer passes a message with a null first argument and the flag
 * set (the C3PO dialog opener of a ContentPanel), and a TextHandlerHost passes plain text.
 */
public interface TextHandler {
    void handle(String first, String message, boolean flag);

    void handle(String text);
}
