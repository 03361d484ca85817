package unnamed;

/** The bottom navigation's text action (on when "bottom_navigation_text_action" is set). */
public interface NavigationTextAction {
    /**
     * Sets the action up once the translation screen's view exists (the fragment calls it from
     * onCreateView, R8 name a).
     */
    void a();
}
