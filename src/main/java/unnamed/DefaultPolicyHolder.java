/*
 * Exposes one shared DefaultPolicy, created when the interface is initialized.
 */
package unnamed;

public interface DefaultPolicyHolder {
    public static final DefaultPolicy DEFAULT = new DefaultPolicy();
}
