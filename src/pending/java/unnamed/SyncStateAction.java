/*
 * No-argument callback whose byte selects one of three actions on the controller's sync model,
 * each returning Unit. Actions 0 and 1 replace the state with a copy whose first flag is true or
 * false. Any other value submits a payload built with true and, only when that submit fails with a
 * transaction-too-large error, submits one built with false.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncStateAction extends Lambda implements Function0 {
    public final byte action;
    public final SyncController owner;

    public SyncStateAction(SyncController owner, byte b) {
        super(0);
        this.action = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.action;
        Unit unit = Unit.INSTANCE;
        SyncController owner = this.owner;
        switch (b) {
            case 0: {
                SyncModel model = owner.model;
                model.setState(SyncUiState.copy(model.state, true, false, null, null, null, 30));
                return unit;
            }
            case 1: {
                SyncModel model = owner.model;
                model.setState(SyncUiState.copy(model.state, false, false, null, null, null, 30));
                return unit;
            }
            default: {
                SyncModel model = owner.model;
                // A null error means success and skips the retry; other errors are dropped without
                // a retry.
                Throwable error = ResultBox.exceptionOf(model.submit(model.createPayload(true)));
                // Retry with the reduced payload when the first attempt was too large.
                if (!(error == null || !DivRenderUtils.isTransactionTooLarge(error))) {
                    model.submit(model.createPayload(false));
                }
                return unit;
            }
        }
    }
}
