/*
 * Holds the one shared DesignSingleton in INSTANCE.
 */
package unnamed;

public final class DesignSingleton extends AbstractSingleton {

    public static final DesignSingleton INSTANCE = new DesignSingleton();

}
