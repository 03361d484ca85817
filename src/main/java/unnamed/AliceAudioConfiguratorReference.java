/*
 * Kotlin function reference to setAliceAudioInputConfigurator on AudioConfiguratorHost, shared as
 * one INSTANCE; FunctionReferenceImpl keeps its arity of 2, owner class, name and JVM signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class AliceAudioConfiguratorReference extends FunctionReferenceImpl implements Function2 {
    public static final AliceAudioConfiguratorReference INSTANCE = new AliceAudioConfiguratorReference(2, AudioConfiguratorHost.class, "setAliceAudioInputConfigurator", "setAliceAudioInputConfigurator(Lcom/yandex/quark/contracts/internal/audio/AliceAudioInputConfigurator;)V", 0);

    public AliceAudioConfiguratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Calls through this reference always fail.
    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        // With a null first argument, the second is cast to AudioInputConfigurator and then throw
        // null raises NullPointerException; any other first argument gives ClassCastException.
        if (p1 == null) {
            AudioInputConfigurator configurator = (AudioInputConfigurator) p2;
            throw null;
        }
        throw new ClassCastException();
    }
}
