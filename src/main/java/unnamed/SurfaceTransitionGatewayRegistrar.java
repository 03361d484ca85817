/*
 * Kotlin function reference of arity 2 that names the setSurfaceTransitionGatewayRegistry setter,
 * with SurfaceTransitionGatewayRegistry as its owner. REGISTRY_SETTER is the shared instance built
 * with that name and JVM signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class SurfaceTransitionGatewayRegistrar extends FunctionReferenceImpl implements Function2 {
    /**
     * The last argument 0 is the flags value passed through to FunctionReferenceImpl.
     */
    public static final SurfaceTransitionGatewayRegistrar REGISTRY_SETTER = new SurfaceTransitionGatewayRegistrar(2, SurfaceTransitionGatewayRegistry.class, "setSurfaceTransitionGatewayRegistry", "setSurfaceTransitionGatewayRegistry(Lcom/yandex/quark/contracts/internal/surfacetransition/SurfaceTransitionGatewayRegistry;)V", 0);

    public SurfaceTransitionGatewayRegistrar(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        if (p1 == null) {
            GatewayHandle gatewayHandle = (GatewayHandle) p2;
            throw null;
        }
        throw new ClassCastException();
    }
}
