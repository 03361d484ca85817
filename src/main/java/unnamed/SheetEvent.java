/*
 * Declares an empty interface, usable only as a marker type by implementing classes.
 */
package unnamed;

public interface SheetEvent {
}
