package unnamed.crmic;

import kotlin.jvm.functions.Function2;

/**
 * Named only by ColorResolver.MicrophoneButton (kind 5, with the button's spoken description), which
 * only its own restart block calls: the content of the voice action button; no body in the tree.
 */
public final class TextContent implements Function2 {
    public final byte kind;
    public final Object value;

    public TextContent(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("TextContent kind " + kind + " (ColorResolver.MicrophoneButton): no body in the tree");
    }
}
