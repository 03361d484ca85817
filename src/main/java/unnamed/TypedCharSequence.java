/*
 * Wraps a CharSequence as a CredentialError. The form that takes a type reports an empty type and
 * then throws, and the int form ignores its number.
 */
package unnamed;

public final class TypedCharSequence extends CredentialError {
    public TypedCharSequence(CharSequence charSequence) {
        super(charSequence);
    }

    public TypedCharSequence(CharSequence charSequence, String type) {
        super(charSequence);
        if (type.length() <= 0) {
            ErrorReporter.report("type must not be empty");
            throw null;
        }
    }

    public TypedCharSequence(CharSequence charSequence, int ignored) {
        super(charSequence);
    }
}
