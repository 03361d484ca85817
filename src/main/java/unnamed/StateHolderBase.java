package unnamed;

/**
 * Base of the state holders that wrap one state value, such as WrappedStateHolder. It holds
 * nothing itself.
 */
public abstract class StateHolderBase {
}
