package unnamed;

/**
 * Marks a migration that left some items unmigrated.
 */
public final class MigrationException extends Exception {

    public MigrationException() {
        super();
    }
}
