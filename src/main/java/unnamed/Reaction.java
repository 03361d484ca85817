/*
 * Four reaction states: like, dislike, and a cancel for each.
 */
package unnamed;

public enum Reaction {
    LIKE,
    LIKE_CANCEL,
    DISLIKE,
    DISLIKE_CANCEL,
}
