package unnamed;

/**
 * A close or clear request that carries no data: the translation feedback panel's close button
 * (ActionDispatcher2 kind 17), a text field's clear, a collection screen's reset.
 */
public final class ClearEvent {
    public static final ClearEvent INSTANCE = new ClearEvent();

    private ClearEvent() {
    }
}
