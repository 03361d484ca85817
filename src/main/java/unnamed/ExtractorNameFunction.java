package unnamed;

import com.google.common.base.Function;

/**
 * Names an extractor by its class's simple name, for messages that list the candidates. The byte
 * picks the mapping; 7 is the only one used.
 */
public final class ExtractorNameFunction implements Function {

    public final int kind;

    public ExtractorNameFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return input.getClass().getSimpleName();
    }
}
