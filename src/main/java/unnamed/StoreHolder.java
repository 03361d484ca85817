package unnamed;

/**
 * The type under which the main activity hands out the store of its hosted main screen; users
 * cast it to the concrete implementation they need.
 */
public interface StoreHolder {
}
