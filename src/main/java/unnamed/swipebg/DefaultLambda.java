package unnamed.swipebg;

import kotlin.jvm.functions.Function0;

/**
 * TextRowHelper.SwipeBackground's remembered defaults, kinds 14 (the end-to-start spec) and 15 (the
 * box's first argument); nothing builds SwipeBackground: no body known.
 */
public final class DefaultLambda implements Function0 {
    private final byte kind;

    public DefaultLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("DefaultLambda kind " + kind + ": no body known");
    }
}
