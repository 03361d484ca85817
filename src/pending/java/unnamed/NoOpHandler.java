package unnamed;

/**
 * Layout listener that ignores every callback.
 */
public final class NoOpHandler implements LayoutListener {
    @Override
    public final void onLayout(ViewHolderRef cardView, int position) {
    }
}
