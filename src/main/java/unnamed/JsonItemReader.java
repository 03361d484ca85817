package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reads the cards of JsonListParser's "cards" field with the parser's field parsers (kind 2): given
 * the reader, it returns the cards as a Collection. The tree holds no body for this kind.
 */
public final class JsonItemReader implements Function1 {
    public final Object payload;
    public final byte kind;

    public JsonItemReader(Object payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        throw new UnsupportedOperationException("JsonItemReader kind " + this.kind + ": body not in the tree");
    }
}
