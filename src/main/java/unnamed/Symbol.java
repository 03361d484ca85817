/*
 * A marker interface extending MteSubInterface that declares no members of its own.
 */
package unnamed;

public interface Symbol extends MteSubInterface {}
