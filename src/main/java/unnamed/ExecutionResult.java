package unnamed;

/**
 * What a NamedRequestExecutor answers for a request it ran.
 */
public interface ExecutionResult {
}
