/*
 * A TypedString subtype whose only constructor passes its string straight to the superclass.
 */
package unnamed;

public final class MessageException extends TypedString {
    public MessageException(String str) {
        super(str);
    }
}
