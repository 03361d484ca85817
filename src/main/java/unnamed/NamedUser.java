package unnamed;

/**
 * A collection owner with a display name.
 */
public final class NamedUser extends UserState {
    public final String name;

    public NamedUser(String name) {
        this.name = name;
    }
}
