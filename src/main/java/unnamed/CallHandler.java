package unnamed;

/**
 * Calls a method by name with named arguments and gives back its result.
 */
public interface CallHandler {
    Object call(String methodName, StringLookup arguments);
}
