package unnamed;

/**
 * The feedback given on an assistant message (ContentState.extra); null when none was given.
 */
public interface ContentExtra {
}
