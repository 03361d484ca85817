package unnamed;

/**
 * Which of a WebSocket's threads a MonitoredThread is; passed to the listeners' thread callbacks.
 * No value is named in the tree.
 */
public enum ThreadKind {
}
