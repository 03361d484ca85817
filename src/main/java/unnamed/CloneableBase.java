/*
 * Empty abstract base that gives every subclass the Cloneable marker, so Object.clone does not
 * reject them.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable {}
