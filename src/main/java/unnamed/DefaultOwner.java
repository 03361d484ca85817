package unnamed;

/**
 * The owner of a collection that has no owner name of its own (favorites); read as an empty name.
 */
public final class DefaultOwner extends UserState {
    public static final DefaultOwner INSTANCE = new DefaultOwner();

    private DefaultOwner() {
    }
}
