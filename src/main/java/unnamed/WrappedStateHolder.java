/*
 * StateHolderBase subclass that only carries the JsonPayload7 state given at construction.
 */
package unnamed;

public final class WrappedStateHolder extends StateHolderBase {

    public final JsonPayload7 state;

    public WrappedStateHolder(JsonPayload7 wrappedState) {
        this.state = wrappedState;
    }
}
