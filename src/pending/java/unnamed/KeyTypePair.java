package unnamed;

/**
 * Plain holder. The options are stored but no getter exposes them.
 */
public final class KeyTypePair implements TypedKey {
    public final UnaryFunction key;
    public final UnaryFunction type;
    public final PairOptions options;

    public KeyTypePair(UnaryFunction key, UnaryFunction type, PairOptions options) {
        this.key = key;
        this.type = type;
        this.options = options;
    }

    @Override
    public final UnaryFunction getKey() {
        return this.key;
    }

    @Override
    public final UnaryFunction getType() {
        return this.type;
    }
}
