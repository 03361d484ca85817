package unnamed.swipebg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

/**
 * The box TextRowHelper.SwipeBackground draws its spec's content in, which nothing builds: the
 * call it makes, no body known.
 */
public final class ContentBox {
    private ContentBox() {
    }

    public static void show(Function0 first, Object second, boolean flag, Fraction fraction, Object fifth,
            ContentOptions options, ComposableLambda content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("ContentBox.show: no body known");
    }
}
