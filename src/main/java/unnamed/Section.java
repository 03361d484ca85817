package unnamed;

/**
 * A section of the navigation drawer: the ones ComposeContentLambda2 marks as current and the one
 * CallDispatcher kind 7 navigates to. The tree does not give their declaration order.
 */
public enum Section {
    TRANSLATOR,
    AI_CHAT,
    PHOTO,
    DIALOG,
    COLLECTIONS,
    FAVORITES,
    SITE_TRANSLATION,
    TUTOR,
    OFFLINE
}
