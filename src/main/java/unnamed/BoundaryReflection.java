package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Wraps a WebView provider's invocation handler as a boundary interface of the support library.
 */
public final class BoundaryReflection {
    private BoundaryReflection() {
    }

    public static <T> T castTo(Class<T> boundaryInterface, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler);
    }
}
