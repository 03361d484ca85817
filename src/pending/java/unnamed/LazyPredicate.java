/*
 * Supplies a Boolean: true when flag is set, otherwise whether the owner Session's options.mode is
 * 8. owner is cast only when flag is false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyPredicate implements Function0 {
    public final boolean flag;
    public final Object owner;

    public LazyPredicate(boolean z, Object obj) {
        this.flag = z;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.flag || ((Session) this.owner).options.mode == 8);
    }
}
