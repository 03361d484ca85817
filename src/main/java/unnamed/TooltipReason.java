package unnamed;

/**
 * The collection screen's tooltip/error state: it starts hidden, and an unauthorized user who
 * asks for an action that needs an account gets USER_UNAUTHORIZED (shown with a sign-in action).
 */
public enum TooltipReason {
    HIDDEN,
    USER_UNAUTHORIZED
}
