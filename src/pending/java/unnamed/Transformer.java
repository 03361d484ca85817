package unnamed;

public interface Transformer {

  /**
   * Callers must pass a SuspendLambda as the continuation argument.
   */
  Object transform(TransformInput input, SuspendLambda continuation);
}
