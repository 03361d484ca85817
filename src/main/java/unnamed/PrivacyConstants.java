/*
 * Exposes the shared PrivacyDefaults singleton as an interface constant.
 */
package unnamed;

public interface PrivacyConstants {
   PrivacyDefaults DEFAULTS = PrivacyDefaults.INSTANCE;
}
