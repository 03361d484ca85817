package unnamed;

/** A selection handle's description; {@link Handle} is the one the text field keeps. */
public interface HandleSpec {
}
