package unnamed;

/**
 * The ContentSource handed to the component builder (setOther); GUESS: a plain ContentSource.
 */
public interface ContentManager extends ContentSource {
}
