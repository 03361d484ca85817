package unnamed.ocrscreen;

/**
 * ScreenComponent's ScopeProvider kind 29 as ScreenFlowFactory reads it; what it is, is not shown.
 * Readers only cast it and pass it on.
 */
public interface FlowTracker {
}
