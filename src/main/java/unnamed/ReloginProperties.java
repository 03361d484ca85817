/*
 * Filled with the uid in first and the TokenController in second, then invoked on a properties
 * builder. It sets the builder's uid and the controller's theme, then fills a k with that theme,
 * the controller's account entity and the same uid. The k is passed through d.i and the result is
 * stored in the builder's c.
 */
package unnamed;

import kotlin.Unit;

/**
 * Split off DispatchingLambda: its kind 4 (fills the properties of a relogin for a passport uid),
 * which only AutologinActionHandler builds.
 */
public final class ReloginProperties implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;

    public ReloginProperties(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
                com.yandex.passport.api.PassportUid passportValue = (com.yandex.passport.api.PassportUid) first;
                // A first or second of another type makes these casts throw ClassCastException.
                TokenController callerContext = (TokenController) second;
                com.yandex.passport.internal.properties.b builder = (com.yandex.passport.internal.properties.b) p1;
                builder.a = passportValue;
                builder.b = callerContext.theme();

                com.yandex.passport.internal.properties.k limited = new com.yandex.passport.internal.properties.k();
                limited.f = callerContext.theme();
                limited.b_2 = (com.yandex.passport.internal.entities.j) callerContext.accountEntity;
                limited.h = passportValue;
                builder.c = com.yandex.passport.common.util.d.i(limited);

                return Unit.INSTANCE;
    }
}
