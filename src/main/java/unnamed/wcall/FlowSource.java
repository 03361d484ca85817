package unnamed.wcall;

import unnamed.WrappedCall;

/**
 * The source TypeAdapterE's delegate completes and emits into (another meaning than the sign-in
 * flag's unnamed.FlowSource): a wrapped call.
 */
public interface FlowSource extends WrappedCall {
}
