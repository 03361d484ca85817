/*
 * Exposes Setting.DEFAULT as the interface constant defaultValue.
 */
package unnamed;

public interface ConstantsHolder {
    public static final Setting defaultValue = Setting.DEFAULT;
}
