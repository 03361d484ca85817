/*
 * One-argument callback whose behavior is picked by caseId: case 1 attaches a binding entry's
 * index to the context, while case 0 and every other id wrap the argument string in a
 * RuntimeException and report it to the context as an error.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DivContextCallback extends Lambda implements Function1 {
    public final byte caseId;
    public final DivContext divContext;

    public DivContextCallback(DivContext divContext, byte caseId) {
        super(1);
        this.caseId = caseId;
        this.divContext = divContext;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseId) {
            case 0: {
                this.divContext.reportError(new RuntimeException((String) object));
                return Unit.INSTANCE;
            }
            case 1: {
                EntryIndex entryIndex = ((BindingEntry) object).index;
                // An entry without an index is skipped silently rather than reported.
                if (entryIndex != null) {
                    entryIndex.attach(this.divContext);
                }
                return Unit.INSTANCE;
            }
            default: {
                this.divContext.reportError(new RuntimeException((String) object));
                return Unit.INSTANCE;
            }
        }
    }
}
