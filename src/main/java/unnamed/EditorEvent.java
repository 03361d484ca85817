/*
 * Declares no members; it only marks types as editor events.
 */
package unnamed;

public interface EditorEvent {
}
