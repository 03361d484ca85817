package unnamed;

/**
 * The outcome of an operation, such as an error result holding its exception.
 */
public interface ResultType {
}
