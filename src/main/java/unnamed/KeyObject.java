package unnamed;

/** The key a KeyWrapper compares and hashes by. */
public class KeyObject {
}
