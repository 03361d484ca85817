package unnamed.acu;

/** Named only by AppComposeUtils.DrawSurface, which nothing calls: the handle's drag state, no member used. */
public interface DragState {
}
