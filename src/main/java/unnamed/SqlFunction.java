package unnamed;

/**
 * One step run against the event store's database: takes the input (for example the
 * SQLiteDatabase) and returns the step's result.
 */
public interface SqlFunction {
    Object apply(Object input);
}
