package unnamed.storageconfig;

/**
 * The database a ConfigHolder pairs with its retry policy. Nothing in the tree builds a
 * ConfigHolder over one or reads it back, so it has no members here; unnamed's Database users
 * (DatabaseTask2, SchedulerUtils, ...) mean other databases.
 */
public interface Database {
}
