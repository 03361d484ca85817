/*
 * A shared constant: a MultiRoleHelperRest built with variant byte 6, exposed as
 * DEFAULT_TRANSFORMER.
 */
package unnamed;

public interface Defaults {
    MultiRoleHelperRest DEFAULT_TRANSFORMER = new MultiRoleHelperRest((byte) 6);
}
