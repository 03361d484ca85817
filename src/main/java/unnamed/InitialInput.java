package unnamed;

/**
 * What the translate screen opens with: a website, a collection record, a stored translation or
 * plain text.
 */
public interface InitialInput {
}
