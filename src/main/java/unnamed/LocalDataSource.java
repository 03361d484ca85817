package unnamed;

/**
 * The on-device source of a collection's history that the collection history screen is given.
 * The screen holds it; no member is called through this type.
 */
public interface LocalDataSource {
}
