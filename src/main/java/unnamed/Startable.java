/*
 * Interface whose constant started is set by begin() at interface initialization. begin touches
 * StartupConfig.INSTANCE and always returns true.
 */
package unnamed;

public interface Startable {
    boolean started = begin();

    static boolean begin() {
        StartupConfig config = StartupConfig.INSTANCE;
        return true;
    }
}
