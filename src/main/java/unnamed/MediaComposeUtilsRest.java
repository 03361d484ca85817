/*
 * Holds six composable lambda constants, each a ComposableLambdaImpl built once when the class
 * loads. Each one wraps a content object chosen by its kind byte.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * What MediaComposeUtils held that nothing reads: composable lambda constants.
 */
public final class MediaComposeUtilsRest {
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda rippleLambda;
    public static final ComposableLambda selectionLambda;
    public static final ComposableLambda focusLambda;
    public static final ComposableLambda errorLambda;

    static {
        // The int is the lambda's fixed key. The false argument marks the lambda as untracked, so
        // the runtime does not record its reads for recomposition. The byte picks the content the
        // wrapper draws.
        headerLambda = new ComposableLambdaImpl(-1647790601, false, new SwitchingComposableLambda((byte) 21));
        footerLambda = new ComposableLambdaImpl(-1707489184, false, new SwitchingComposableLambda((byte) 22));
        rippleLambda = new ComposableLambdaImpl(-1077322065, false, new SwitchingComposableLambda((byte) 4));
        selectionLambda = new ComposableLambdaImpl(-62957431, false, new ComposeSwitchLambda((byte) 0));
        focusLambda = new ComposableLambdaImpl(-2025063508, false, new ComposableSingletonContent((byte) 3));
        errorLambda = new ComposableLambdaImpl(-1344243046, false, new ComposableSingletonContent((byte) 27));
    }

    /**
     * No instances; only the static fields are meant to be read.
     */
    private MediaComposeUtilsRest() {
    }
}
