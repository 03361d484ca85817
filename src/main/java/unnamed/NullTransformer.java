package unnamed;

import unnamed.transformmarker.Transformer;

public final class NullTransformer implements Transformer {
    /**
     * Shared instance; this class adds no fields or methods.
     */
    public static final NullTransformer INSTANCE = new NullTransformer();
}
