package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of an ad activity launched for a result: drops the launch's registration
 * (id) from the callback service, so a cancelled caller is never resumed.
 */
public final class RemoveCallback implements Function1 {
    public final TypedHolder6 service;
    public final long id;
    public final byte kind;

    public RemoveCallback(TypedHolder6 service, long id, byte kind) {
        this.service = service;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        service.takeFromCache(id);
        return Unit.INSTANCE;
    }
}
