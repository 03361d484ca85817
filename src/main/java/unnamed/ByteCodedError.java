/*
 * A CodedMessage whose code is a byte. The code and text go straight to the parent constructor.
 */
package unnamed;

public final class ByteCodedError extends CodedMessage {
    public ByteCodedError(byte code, String text) {
        super(code, text);
    }
}
