package unnamed;

/**
 * Where a collection or history action was started; its lower-case name is reported with the
 * action.
 */
public enum ViewPlacement {
    MENU,
    SWIPE,
    FLAG
}
