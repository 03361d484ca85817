package unnamed;

/** The bottom navigation's text action (on when "bottom_navigation_text_action" is set). */
public interface NavigationTextAction {
}
