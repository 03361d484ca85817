/*
 * Zero-argument task that posts an ErrorNotifier, carrying the owner and a JSON error, onto the
 * owner's executor and then returns Unit. The kind byte chooses which ErrorNotifier variant is
 * posted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.Executor;

import org.json.JSONException;

public final class ErrorDispatchTask extends Lambda implements ValueSupplier {
    public final byte kind;
    public final DispatchOwner owner;
    public final JSONException error;

    public ErrorDispatchTask(DispatchOwner dispatchOwner, JSONException jSONException, byte b) {
        super(0);
        this.kind = b;
        this.owner = dispatchOwner;
        this.error = jSONException;
    }

    @Override // unnamed.ValueSupplier
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        JSONException jSONException = this.error;
        DispatchOwner dispatchOwner = this.owner;
        // Kind 0 posts notifier variant 0, and every other kind posts variant 1.
        switch (kind) {
            case 0:
                Executor executor = dispatchOwner.executor;
                if (executor == null) {
                    executor = null;
                }
                // The notifier runs on the owner's executor; invoke only schedules it and does not
                // wait for it.
                executor.execute(new ErrorNotifier(dispatchOwner, jSONException, (byte) 0));
                return unit;
            default:
                Executor executor2 = dispatchOwner.executor;
                if (executor2 == null) {
                    executor2 = null;
                }
                executor2.execute(new ErrorNotifier(dispatchOwner, jSONException, (byte) 1));
                return unit;
        }
    }
}
