package unnamed.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import unnamed.ComposableCache;

/**
 * InteropUtils' name for the remembered composable lambda (as ComposableCache.remember). The
 * unnamed package's LambdaFactory is a merged lambda class of MediaComposeUtils.
 */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return ComposableCache.remember(key, block, composer);
    }
}
