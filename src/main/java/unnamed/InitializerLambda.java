package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializer of AuthViewModel, picked by kind. Kind 2 makes the sign-in API on first use,
 * which is the signed-out stand-in.
 */
public final class InitializerLambda implements Function0<Object> {

    public final Object owner;
    public final byte kind;

    public InitializerLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new com.yandex.passport.api.g();
    }
}
