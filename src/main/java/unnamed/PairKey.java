package unnamed;

/**
 * A key made of a name and a value; StringKeyPair is one. It declares no members.
 */
public interface PairKey {
}
