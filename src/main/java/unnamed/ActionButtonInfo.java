package unnamed;

/**
 * What the camera language bar's action button shows. The realtime camera hands in a plain one,
 * and the bar keeps its own icon and description for it.
 */
public final class ActionButtonInfo {
}
