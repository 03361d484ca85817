/*
 * Abstract base that adds nothing to ConfigurationUtil beyond a no-argument constructor.
 */
package unnamed;

public abstract class AbstractSettings extends ConfigurationUtil {
    public AbstractSettings() {
    }
}
