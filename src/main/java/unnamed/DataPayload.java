package unnamed;

/**
 * The data a DataProvider2 hands out. It declares no members.
 */
public interface DataPayload {
}
