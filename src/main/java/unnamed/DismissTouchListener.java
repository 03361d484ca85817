package unnamed;

/** The touch listener of an MtUiDictView: it names the target that a touch over its anchor dismisses. */
public final class DismissTouchListener implements TouchEventListener {
    public final DismissTarget target;

    public DismissTouchListener(DismissTarget target) {
        this.target = target;
    }
}
