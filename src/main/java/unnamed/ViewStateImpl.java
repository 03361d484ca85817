package unnamed;

/**
 * The state owner InteropUtils.getOwnerView creates for a view that is not one itself.
 */
public final class ViewStateImpl implements ViewState2 {
}
