package unnamed;

/**
 * One draw event passed to a DrawEventListener. It declares no members.
 */
public interface DrawEvent {
}
