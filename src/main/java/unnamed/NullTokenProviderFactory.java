/*
 * A zero-argument Kotlin function reference to the NullDeviceValidationTokenProvider constructor;
 * the shared FACTORY instance creates a new provider on every invoke.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import com.yandex.quark.antirobot.NullDeviceValidationTokenProvider;

public final class NullTokenProviderFactory extends FunctionReferenceImpl implements Function0 {
    /**
     * The arity 0 and the <init>()V signature describe the no-argument constructor that invoke
     * calls.
     */
    public static final NullTokenProviderFactory FACTORY = new NullTokenProviderFactory(0, NullDeviceValidationTokenProvider.class, "<init>", "<init>()V", 0);

    public NullTokenProviderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new NullDeviceValidationTokenProvider();
    }
}
