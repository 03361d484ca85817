/*
 * A singleton state object. Its only behaviour is the fixed text "Valid signature" returned from
 * toString.
 */
package unnamed;

public final class ValidSignatureState extends TranslateHelpers {

    public static final ValidSignatureState INSTANCE = new ValidSignatureState();

    public final String toString() {
        return "Valid signature";
    }
}
