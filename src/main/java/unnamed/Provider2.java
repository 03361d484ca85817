package unnamed;

/**
 * A provider read through get(); every ValueProvider4 is one.
 */
public interface Provider2 {
    Object get();
}
