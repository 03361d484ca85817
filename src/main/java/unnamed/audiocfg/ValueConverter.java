package unnamed.audiocfg;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of the lazy config flow of AudioConfigLoader's no-argument constructor
 * (SET_MARK_FLAG_THIRD; unnamed.ValueConverter is a merged bag of one-argument converters). Nothing
 * reads the loader's configFlow, so it is never run, and its body is not in the tree.
 */
public final class ValueConverter implements Function0 {
    public static final ValueConverter SET_MARK_FLAG_THIRD = new ValueConverter();

    private ValueConverter() {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("AudioConfigLoader: the no-argument constructor's lazy config flow is not in the tree");
    }
}
