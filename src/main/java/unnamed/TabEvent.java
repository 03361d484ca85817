package unnamed;

/**
 * A tab selection or tab title click at the given position.
 */
public final class TabEvent {

    public final int position;

    public TabEvent(int position) {
        this.position = position;
    }
}
