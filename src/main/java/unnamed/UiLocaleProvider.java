/*
 * Kotlin function reference to ComposableCache.getUiLocale. Invoking it with no arguments returns
 * whatever that method returns, and reflection sees it by the given name and signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class UiLocaleProvider extends FunctionReferenceImpl implements Function0 {
    public static final int DEFAULT_INDEX;

    public UiLocaleProvider(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        DEFAULT_INDEX = 0;
        new UiLocaleProvider(0, ComposableCache.class, "getUiLocale", "getUiLocale()Ljava/lang/String;", 0);
    }

    @Override
    public final Object invoke() {
        // The string result is returned as an Object to fit Function0.
        return ComposableCache.getUiLocale();
    }
}
