/*
 * Base checked exception whose message is the CharSequence's text, or null.
 */
package unnamed;

public abstract class UiException extends Exception {
    public UiException(CharSequence charSequence) {
        super(charSequence != null ? charSequence.toString() : null);
    }
}
