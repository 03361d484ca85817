package unnamed;

/**
 * The chat request that SuspendStateMachine2 keeps across suspension points.
 */
public interface ChatRequest {
}
