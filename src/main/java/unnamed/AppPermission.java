package unnamed;

/**
 * An Android runtime permission the app may ask for; getName gives its manifest name.
 */
public interface AppPermission {

    String getName();
}
