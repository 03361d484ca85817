package unnamed;

/**
 * Callback that receives a result together with an associated value.
 */
public interface ResultConsumer {

  void accept(Result result, Object value);
}
