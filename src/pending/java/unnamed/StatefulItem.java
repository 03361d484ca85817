package unnamed;

/**
 * Result wrapper carrying one ItemState and adding no other behaviour.
 */
public final class StatefulItem extends WrappedResult {
    public final ItemState state;

    public StatefulItem(ItemState state) {
        this.state = state;
    }
}
