/*
 * Holds two shared instances: its own singleton and one SharedInstance.
 */
package unnamed;

public final class Singletons {
    public static final Singletons INSTANCE = new Singletons();
    public static final SharedInstance PROTO_INSTANCE = new SharedInstance();
}
