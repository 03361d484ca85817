package unnamed;

/**
 * An event a NavEntry is asked to dispatch.
 */
public interface DispatchEvent {
}
