package unnamed;

/**
 * The state owner of a view: a view may be one itself; otherwise InteropUtils.getOwnerView keeps
 * one ViewStateImpl per view in the view's tag holder.
 */
public interface ViewState2 {
}
