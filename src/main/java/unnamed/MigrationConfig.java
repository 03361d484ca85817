package unnamed;

/**
 * The offline data migration as the app's components see it. Users cast it to the implementation
 * whose state they need.
 */
public interface MigrationConfig {
}
