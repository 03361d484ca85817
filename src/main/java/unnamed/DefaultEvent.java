package unnamed;

/**
 * The translator state's value before any screen event arrives.
 */
public final class DefaultEvent implements UiEvent {
    public static final DefaultEvent INSTANCE = new DefaultEvent();

    private DefaultEvent() {
    }
}
