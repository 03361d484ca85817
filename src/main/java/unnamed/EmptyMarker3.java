/*
 * Declares an Event4 implementation with no fields and no methods.
 */
package unnamed;

public final class EmptyMarker3 implements Event4 {
}
