package unnamed;

/** The text action used while the "bottom_navigation_text_action" flag is off: it does nothing. */
public final class NavigationTextActionStub implements NavigationTextAction {
    public static final NavigationTextActionStub INSTANCE = new NavigationTextActionStub();

    private NavigationTextActionStub() {
    }

    @Override
    public void a() {
    }
}
