/*
 * Base for argument holders that passes null or zero for every ArgsHolder constructor argument.
 */
package unnamed;

public abstract class NullArgsBase extends ArgsHolder {
    protected NullArgsBase() {
        super(null, null, 0, null, null, null);
    }
}
