package unnamed;

/**
 * The value half of a StringKeyPair; pairs compare it with equals and hashCode.
 */
public interface PairValue {
}
