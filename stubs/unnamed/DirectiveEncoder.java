// Stand-in for the voice assistant SDK's directive proto encoder (the SDK's generated proto code is not available).
package unnamed;

/**
 * Encodes a directive for native code. Without the SDK's proto code it gives empty bytes.
 */
public final class DirectiveEncoder {
    public final Directive directive;

    private DirectiveEncoder(Directive directive) {
        this.directive = directive;
    }

    public static DirectiveEncoder from(Directive directive) {
        return new DirectiveEncoder(directive);
    }

    public byte[] encode() {
        return new byte[0];
    }
}
